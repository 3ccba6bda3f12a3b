/*
 * Shows one game level as a grid of card images and turns taps into flips. flip keeps a face-up
 * flag per card and the list of open, unmatched cards, then posts a CardFlipEvent to the bus.
 * Replies come back through the listener that onCreateView subscribes. A flip-back hands two cards
 * to CardHider, a mismatch turns the open cards face down, a result opens the result popup, and a
 * resume restarts the timer. onCreateView and onDestroyView subscribe and unsubscribe as a pair,
 * so the listener only receives events while the view exists.
 */
package com.solrodor.game.memoji.d;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrodor.game.memoji.R;
import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.a.CardHider;
import com.solrodor.game.memoji.c.EventListener;
import com.solrodor.game.memoji.c.a.FlipBackEvent;
import com.solrodor.game.memoji.c.a.MismatchEvent;
import com.solrodor.game.memoji.c.a.ResultEvent;
import com.solrodor.game.memoji.c.b.CardFlipEvent;
import com.solrodor.game.memoji.c.b.NextLevelEvent;
import com.solrodor.game.memoji.c.b.PlayRequestedEvent;
import com.solrodor.game.memoji.c.b.ResumeEvent;
import com.solrodor.game.memoji.e.GameResult;
import com.solrodor.game.memoji.e.GameState;
import com.solrodor.game.memoji.g.GameTimer;
import com.solrodor.game.memoji.ui.Popup;
import com.solrodor.game.memoji.util.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class GameScreen extends Fragment {

    /**
     * These are the types the listener is subscribed to and unsubscribed from. A handler added to
     * the listener also needs its type listed here, or it is never called.
     */
    private static final String[] TYPES = {FlipBackEvent.TYPE, MismatchEvent.TYPE, ResultEvent.TYPE, ResumeEvent.TYPE};

    private GameState game;
    private final List<ImageView> cards = new ArrayList<ImageView>();
    /**
     * One flag per card, sized in onCreateView to the board's card count. A flag is true while
     * that card shows its face.
     */
    private boolean[] up;
    // Cards up and not matched
    private final List<Integer> open = new ArrayList<Integer>();

    private final EventListener listener = new EventListener() {
        @Override
        public void onFlipBack(FlipBackEvent event) {
            // first and second are indices into cards.
            CardHider.hold(cards.get(event.first), cards.get(event.second));
        }

        @Override
        public void onMismatch(MismatchEvent event) {
            // Only the cards still in open are turned back. flip already took a matched pair out
            // of open, so a matched pair stays up.
            for (int index : open) {
                up[index] = false;
                cards.get(index).setImageResource(R.drawable.card_back);
            }
            open.clear();
        }

        @Override
        public void onResult(ResultEvent event) {
            showResult(event.result);
        }

        @Override
        public void onResume(ResumeEvent event) {
            GameTimer.getInstance().resume();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        game = AppState.gameController.getGame();
        LinearLayout view = Views.column(getActivity());
        // Pause stops the timer and covers the screen with a popup. Nothing here resumes the
        // timer; that happens when a ResumeEvent arrives.
        Views.button(view, getString(R.string.pause), v -> {
            GameTimer.getInstance().pause();
            TextView paused = new TextView(getActivity());
            paused.setText(R.string.paused);
            Popup.show(paused);
        });

        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(4);
        // Each card is a square one fifth of the screen width, with four to a row. For example, a
        // 1080 px wide screen gives 216 px cards, and a row takes 864 px.
        int size = BitmapUtils.screenWidth() / 5;
        up = new boolean[game.board.cardCount];
        // cards outlives the view, so it is cleared before a recreated view adds fresh ImageViews.
        // Without this, indices would keep pointing at the old, detached views.
        cards.clear();
        for (int i = 0; i < game.board.cardCount; i++) {
            final int index = i;
            ImageView card = new ImageView(getActivity());
            card.setImageResource(R.drawable.card_back);
            card.setOnClickListener(v -> flip(index));
            cards.add(card);
            grid.addView(card, size, size);
        }
        view.addView(grid);

        for (String type : TYPES) {
            AppState.eventBus.subscribe(type, listener);
        }
        // The timer starts again each time the view is created.
        GameTimer.getInstance().start();
        return view;
    }

    private void flip(int index) {
        // Taps wait while two unmatched cards are up
        if (up[index] || open.size() == 2) {
            return;
        }
        up[index] = true;
        cards.get(index).setImageResource(game.pairing.images.get(index));
        open.add(index);
        // A matched pair stays up until it vanishes
        if (open.size() == 2 && game.pairing.isMatch(open.get(0), index)) {
            open.clear();
        }
        // The event is posted after the local state has changed, so a listener that reacts
        // synchronously already sees the card as up.
        AppState.eventBus.post(new CardFlipEvent(index));
    }

    private void showResult(GameResult result) {
        LinearLayout popup = Views.column(getActivity());
        TextView text = new TextView(getActivity());
        text.setText(getString(R.string.result, result.stars, result.score, result.elapsed));
        popup.addView(text);
        Views.button(popup, getString(R.string.next), v -> AppState.eventBus.post(new NextLevelEvent()));
        Views.button(popup, getString(R.string.levels), v -> AppState.eventBus.post(new PlayRequestedEvent()));
        Popup.show(popup);
        // The interstitial is shown over the result popup only if one has loaded; otherwise this
        // step is skipped.
        if (AppState.interstitialAd.isLoaded()) {
            AppState.interstitialAd.show();
        }
    }

    @Override
    public void onDestroyView() {
        for (String type : TYPES) {
            // Unsubscribing here keeps a destroyed view's listener from touching its old cards. A
            // view recreated later subscribes again in onCreateView.
            AppState.eventBus.unsubscribe(type, listener);
        }
        super.onDestroyView();
    }

}
