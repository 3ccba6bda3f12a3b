package com.solrodor.game.memoji.e;

import java.util.Map;

public class CardPairing {

    // Card index to the index of its pair
    public Map<Integer, Integer> pairs;
    // Card index to its symbol's drawable id
    public Map<Integer, Integer> images;

    public boolean isMatch(int first, int second) {
        return pairs.get(first) == second;
    }

}
