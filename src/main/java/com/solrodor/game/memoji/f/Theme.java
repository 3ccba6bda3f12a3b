/*
 * Pairs a theme id with its symbol drawable ids; the id also keys stored scores and picks the
 * background.
 */
package com.solrodor.game.memoji.f;

import java.util.List;

public class Theme {

    public final int id;
    // Drawable ids
    public final List<Integer> symbols;

    public Theme(int id, List<Integer> symbols) {
        this.id = id;
        this.symbols = symbols;
    }

}
