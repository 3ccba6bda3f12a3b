/*
 * Collects matched card views two at a time in one static list, and hides all held views at once
 * when hideFlippedCards runs.
 */
package com.solrodor.game.memoji.a;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CardHider {

    // Card views of matched pairs, until they vanish
    private static List<View> cards = new ArrayList<View>();

    public static void hold(View first, View second) {
        cards.add(first);
        cards.add(second);
    }

    public static void hideFlippedCards() {
        for (View card : cards) {
            // INVISIBLE keeps each card's space in the layout, so the grid does not shift.
            card.setVisibility(View.INVISIBLE);
        }
        cards.clear();
    }

}
