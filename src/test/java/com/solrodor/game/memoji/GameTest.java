/*
 * End-to-end tests of the game, starting from the menu. They tap through theme and level and flip
 * cards by index, using the pairing read from the game controller. They move the clock with later
 * to check the flip-back, vanish and result delays, and the stars earned against the time limit.
 * They also cover stored best scores, back navigation, pause and the interstitial. finish plays
 * out a whole level at a chosen time, and most tests use it to reach the result.
 */
package com.solrodor.game.memoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.a.ScoreStore;
import com.solrodor.game.memoji.d.DifficultyScreen;
import com.solrodor.game.memoji.d.GameScreen;
import com.solrodor.game.memoji.d.MenuScreen;
import com.solrodor.game.memoji.d.ThemeSelectScreen;
import com.solrodor.game.memoji.e.CardPairing;
import com.solrodor.game.memoji.e.GameResult;
import com.solrodor.game.memoji.g.GameTimer;
import com.solrodor.game.memoji.ui.Popup;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class GameTest extends AppTest {

    /**
     * Tests use "Faces" as the button text of the first theme.
     */
    private void startLevel(int level) {
        tap("Play");
        tap("Faces");
        tap("Level " + level);
    }

    // The grid of cards: the last view of the game screen
    private ViewGroup cards() {
        View view = screen().getView();
        while (!(view instanceof GridLayout)) {
            // Descends into the last child at each level until it reaches the GridLayout. This
            // relies on the grid being the last view added.
            view = ((ViewGroup) view).getChildAt(((ViewGroup) view).getChildCount() - 1);
        }
        return (ViewGroup) view;
    }

    private boolean faceDown(int index) {
        ImageView card = (ImageView) cards().getChildAt(index);
        // A card counts as face down when Robolectric recorded that its drawable was created from
        // R.drawable.card_back.
        return shadowOf(card.getDrawable()).getCreatedFromResId() == R.drawable.card_back;
    }

    private void flip(int index) {
        cards().getChildAt(index).performClick();
        idle();
    }

    // Turns up every pair at the given time after the start, and waits for the result
    private GameResult finish(long millis) {
        // The clock moves first, so the result's time reflects millis. Each pair is flipped once,
        // lowest index first. For example, with pairs 0↔2 and 1↔3, i = 0 flips 0 and 2, i = 1
        // flips 1 and 3, and i = 2 and 3 are skipped.
        later(millis);
        CardPairing pairing = AppState.gameController.getGame().pairing;
        for (int i = 0; i < pairing.pairs.size(); i++) {
            if (i < pairing.pairs.get(i)) {
                flip(i);
                flip(pairing.pairs.get(i));
            }
        }
        // Waits 1200 ms, longer than the 1 s before a matched pair vanishes, and then reads the
        // result.
        later(1200);
        return AppState.gameController.getGame().result;
    }

    @Test
    public void playThroughThemeLevelCardsResultAndNext() {
        tap("Play");
        assertTrue(screen() instanceof ThemeSelectScreen);
        tap("Faces");
        assertTrue(screen() instanceof DifficultyScreen);
        ImageView background = (ImageView) this.activity.findViewById(R.id.background_image);
        assertTrue(background.getDrawable() instanceof TransitionDrawable);

        tap("Level 1");
        assertTrue(screen() instanceof GameScreen);
        assertEquals(4, cards().getChildCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(faceDown(i));
        }
        // A new view of the screen: taps turn the cards shown
        this.activity.getSupportFragmentManager().beginTransaction().detach(screen()).attach(screen()).commit();
        idle();

        // A mismatch turns back after 0.5 s; taps wait while it is up
        CardPairing pairing = AppState.gameController.getGame().pairing;
        // The four card indices add up to 6, so once pair and other are chosen, last is 6 - pair -
        // other. other is 1 unless pair is 1. For example, pair 2 gives other 1 and last 3.
        int pair = pairing.pairs.get(0);
        int other = pair == 1 ? 2 : 1;
        int last = 6 - pair - other;
        flip(0);
        flip(other);
        // This third tap comes while 0 and other are open and mismatched, so it is ignored and
        // last stays face down.
        flip(last);
        assertFalse(faceDown(0));
        assertTrue(faceDown(last));
        later(500);
        assertTrue(faceDown(0) && faceDown(other));

        // A matched pair vanishes after 1 s
        flip(0);
        flip(pair);
        // At 999 ms the pair still shows. One more millisecond reaches 1 s, and both cards vanish.
        later(999);
        assertEquals(View.VISIBLE, cards().getChildAt(pair).getVisibility());
        later(1);
        assertEquals(View.INVISIBLE, cards().getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, cards().getChildAt(pair).getVisibility());

        flip(other);
        flip(last);
        later(1200);
        assertTrue(Popup.isShowing());
        assertNotNull(find(this.activity.getWindow().getDecorView(), "3 stars\nScore 19\nTime 1 s"));

        // Levels, then a slower game: the best stars and time stay
        tap("Levels");
        assertFalse(Popup.isShowing());
        assertNotNull(find(screen().getView(), "Level 1: 3 stars, best time 1 s"));
        tap("Level 1");
        // The 17 s game earns 1 star, yet the stored stars stay 3 and the stored time stays 1 s,
        // because only better results replace them.
        assertEquals(1, finish(17000).stars);
        assertEquals(3, ScoreStore.getStars(1, 1));
        assertEquals(1, ScoreStore.getTime(1, 1));

        tap("Next");
        assertFalse(Popup.isShowing());
        // Next moves on to level 2, which has 6 cards.
        assertEquals(6, cards().getChildCount());
    }

    @Test
    public void starsFollowTheTimeLimit() {
        tap("Play");
        tap("Faces");
        // Level 1: 4 cards, 20 s
        int[][] cases = {{10000, 3}, {11000, 2}, {16000, 2}, {17000, 1}, {19999, 1}, {20000, 0}};
        for (int[] c : cases) {
            tap("Level 1");
            GameResult result = finish(c[0]);
            assertEquals(c[1], result.stars);
            // "Levels" returns to the level list, so the next case starts a new game of level 1.
            tap("Levels");
        }
    }

    @Test
    public void lastLevelPairsEveryCardAndStaysLast() {
        startLevel(6);
        CardPairing pairing = AppState.gameController.getGame().pairing;
        Set<Integer> symbols = new HashSet<Integer>();
        // Level 6 has 14 cards. Every card's partner must show the same image, and 7 distinct
        // images means each pair has its own symbol.
        for (int i = 0; i < 14; i++) {
            int pair = pairing.pairs.get(i);
            assertEquals(pairing.images.get(i), pairing.images.get(pair));
            symbols.add(pairing.images.get(i));
        }
        assertEquals(7, symbols.size());
        finish(0);
        tap("Next");
        // Next after level 6 starts level 6 again.
        assertEquals(6, AppState.gameController.getGame().board.level);
    }

    @Test
    public void backFollowsTheStackAndFadesTheBackground() {
        // Back before the theme's background is ready
        tap("Play");
        // performClick without idle leaves the work the tap posted still queued when back runs.
        find(screen().getView(), "Faces").performClick();
        back();
        assertTrue(screen() instanceof ThemeSelectScreen);
        tap("Faces");
        tap("Level 1");
        finish(0);
        // Game over game is replaced
        tap("Next");
        back();
        assertTrue(screen() instanceof DifficultyScreen);
        // Difficulty over game drops both
        tap("Level 1");
        finish(0);
        tap("Levels");
        back();
        assertTrue(screen() instanceof ThemeSelectScreen);
        ImageView background = (ImageView) this.activity.findViewById(R.id.background_image);
        // mReverse is a private field of TransitionDrawable, read by reflection. The test expects
        // it to be true after going back from the level list, and still true at the menu.
        assertTrue((Boolean) ReflectionHelpers.getField(background.getDrawable(), "mReverse"));
        back();
        assertTrue(screen() instanceof MenuScreen);
        assertTrue((Boolean) ReflectionHelpers.getField(background.getDrawable(), "mReverse"));
        back();
        // Back on the menu, the last screen on the stack, finishes the activity.
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void pauseStopsTheClockAndBackResumesIt() {
        startLevel(1);
        // One second runs, 5 s pass under the pause popup, back closes the popup and resumes, and
        // 1 s more runs. Elapsed is then 2000 ms, so paused time is not counted.
        later(1000);
        tap("Pause");
        assertTrue(Popup.isShowing());
        later(5000);
        back();
        assertFalse(Popup.isShowing());
        assertTrue(screen() instanceof GameScreen);
        later(1000);
        assertEquals(2000, GameTimer.getInstance().elapsed());
        // A stopped timer is not resumed
        finish(0);
        back();
        later(1000);
        assertEquals(2000, GameTimer.getInstance().elapsed());
    }

    @Test
    public void interstitialShowsAfterResult() {
        // A Mockito spy over the stub lets show be verified while its real code still runs.
        AppState.interstitialAd = spy(AppState.interstitialAd);
        startLevel(1);
        finish(0);
        verify(AppState.interstitialAd).show();
        // Closed: the next ad is loaded and the music plays again
        assertTrue(AppState.interstitialAd.isLoaded());
        assertTrue(AppState.mediaPlayer.isPlaying());
        // Opened: the music pauses
        ((AdListener) ReflectionHelpers.getField(AppState.interstitialAd, "listener")).onAdOpened();
        assertFalse(AppState.mediaPlayer.isPlaying());
    }
}
