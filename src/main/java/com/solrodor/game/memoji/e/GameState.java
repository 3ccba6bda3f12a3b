/*
 * Groups one game's board, theme, card pairing and result as public mutable fields.
 */
package com.solrodor.game.memoji.e;

import com.solrodor.game.memoji.f.Theme;

public class GameState {

    public BoardLayout board;
    public Theme theme;
    public CardPairing pairing;
    public GameResult result;

}
