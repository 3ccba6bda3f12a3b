/*
 * Runs the memory game as one event listener. Theme, play, start, flip, next-level and background
 * events arrive through the shared event bus, and it answers by switching screens, building a
 * shuffled pairing, scoring a finished board and posting follow-up events. A theme must be chosen
 * before a game starts, because each new GameState copies the stored theme and buildPairs reads
 * its symbols. Flip progress lives in firstFlippedCard and pairsLeft, which onGameStarted resets.
 * registerEvents must run before handlers can fire, and unregisterEvents tears the singleton down
 * so the next getInstance builds a fresh one.
 */
package com.solrodor.game.memoji.b;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import com.solrodor.game.memoji.R;
import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.a.CardHider;
import com.solrodor.game.memoji.a.ScoreStore;
import com.solrodor.game.memoji.b.ScreenNavigator.Screen;
import com.solrodor.game.memoji.c.EventListener;
import com.solrodor.game.memoji.c.a.FlipBackEvent;
import com.solrodor.game.memoji.c.a.MismatchEvent;
import com.solrodor.game.memoji.c.a.ResultEvent;
import com.solrodor.game.memoji.c.b.BackgroundRequestedEvent;
import com.solrodor.game.memoji.c.b.CardFlipEvent;
import com.solrodor.game.memoji.c.b.GameStartEvent;
import com.solrodor.game.memoji.c.b.NextLevelEvent;
import com.solrodor.game.memoji.c.b.PlayRequestedEvent;
import com.solrodor.game.memoji.c.b.ThemeChosenEvent;
import com.solrodor.game.memoji.c.b.ThemeSelectRequestedEvent;
import com.solrodor.game.memoji.e.BoardLayout;
import com.solrodor.game.memoji.e.CardPairing;
import com.solrodor.game.memoji.e.GameResult;
import com.solrodor.game.memoji.e.GameState;
import com.solrodor.game.memoji.f.Theme;
import com.solrodor.game.memoji.f.ThemeResolver;
import com.solrodor.game.memoji.util.BitmapUtils;
import com.solrodor.game.memoji.g.GameTimer;
import com.solrodor.game.memoji.ui.Popup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GameController extends EventListener {

    /**
     * Cleared by unregisterEvents, so a later getInstance returns a new controller with a new
     * handler.
     */
    private static GameController instance = null;
    private ImageView background;
    /**
     * Null until the first GameStartEvent and again after unregisterEvents; onCardFlipped and
     * onNextLevel read it without a check.
     */
    public GameState game = null;
    /**
     * Index of the first card turned in the current attempt, or -1 while no card waits for its
     * partner.
     */
    private int firstFlippedCard = -1;
    /**
     * Starts at the board's cardCount and drops by 2 per match, so it reaches 0 once every card of
     * an even-sized board is matched.
     */
    private int pairsLeft = -1;
    private Theme theme;
    private ScreenNavigator navigator = ScreenNavigator.getInstance();
    /**
     * Bound to the looper of the thread that first calls getInstance; it runs the delayed card
     * hiding.
     */
    private Handler handler = new Handler();

    private GameController() {
        // Singleton
    }

    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController();
        }
        return instance;
    }

    /**
     * Pairs neighbours in a shuffled list of card indices and gives each pair the next symbol from
     * the theme's list, which is shuffled in place; both directions are stored so either card
     * finds its partner. For cardCount 4 and shuffled cards [2, 0, 3, 1], pairs are 2↔0 and 3↔1,
     * with 2 and 0 showing symbols[0] and 3 and 1 showing symbols[1]. The theme needs at least
     * cardCount / 2 symbols, or symbols.get throws.
     */
    private void buildPairs() {
        BoardLayout board = game.board;

        CardPairing pairing = new CardPairing();

        List<Integer> cards = new ArrayList<Integer>();
        int cardNum = 0;
        while (cardNum < board.cardCount) {
            cards.add(cardNum);
            cardNum++;
        }
        Collections.shuffle(cards);

        List<Integer> symbols = game.theme.symbols;
        Collections.shuffle(symbols);
        int symbolNum = 0;

        pairing.pairs = new HashMap<Integer, Integer>();
        pairing.images = new HashMap<Integer, Integer>();
        int i = 0;
        // i advances two per pair; with an odd count the last index fails the i + 1 check and gets
        // no partner or image.
        while (i < cards.size()) {
            if (i + 1 < cards.size()) {
                pairing.pairs.put(cards.get(i), cards.get(i + 1));
                pairing.pairs.put(cards.get(i + 1), cards.get(i));
                pairing.images.put(cards.get(i), symbols.get(symbolNum));
                pairing.images.put(cards.get(i + 1), symbols.get(symbolNum));
                symbolNum++;
                i++;
            }
            i++;
        }

        game.pairing = pairing;

    }

    /**
     * Must be called before any background event, since both background handlers use this view
     * without a null check.
     */
    public void setBackground(ImageView background) {
        this.background = background;
    }

    @Override
    public void onPlayRequested(PlayRequestedEvent event) {
        Popup.hide();

        navigator.navigateTo(Screen.DIFFICULTY);
    }

    @Override
    public void onGameStarted(GameStartEvent event) {
        firstFlippedCard = -1;

        game = new GameState();
        game.board = new BoardLayout(event.level);
        game.theme = theme;
        pairsLeft = game.board.cardCount;
        buildPairs();
        // Navigating to GAME while GAME is on top makes ScreenNavigator replace that entry, so
        // replayed levels do not pile up.
        navigator.navigateTo(Screen.GAME);
    }

    @Override
    public void onCardFlipped(CardFlipEvent event) {
        int flippedCardIndex = event.index;

        // If first card flipped
        if (firstFlippedCard == -1) {
            // The first card is only remembered; nothing is posted until its partner turns.
            firstFlippedCard = flippedCardIndex;
        }
        // Second card flipped
        else {
            // Compare with card flipped first
            if (game.pairing.isMatch(firstFlippedCard, flippedCardIndex)) {

                // Announce the matched pair
                AppState.eventBus.post(new FlipBackEvent(firstFlippedCard, flippedCardIndex), 1000);

                // Hide the matched cards
                handler.postDelayed(new Runnable() {
                    // Runs after 1000 ms, the same value passed with FlipBackEvent;
                    // unregisterEvents removes it if still pending.
                    public void run() {
                        CardHider.hideFlippedCards();
                    }
                }, 1000);

                // Count pairs left
                pairsLeft -= 2;

                // If all pairs are flipped, end the game.
                if (pairsLeft == 0) {
                    // Stop timer
                    int elapsed = (int) (GameTimer.getInstance().elapsed() / 1000);

                    // Elapsed was read before this stop and cut to whole seconds by integer
                    // division, so 42900 ms gives 42.
                    GameTimer.getInstance().stop();

                    // Compute result
                    int maxTime = game.board.timeLimit;

                    GameResult result = new GameResult();
                    game.result = result;

                    // Time left
                    result.timeLeft = maxTime - elapsed;
                    result.elapsed = elapsed;

                    // Stars
                    if (elapsed <= maxTime / 2) {
                        // With integer division and timeLimit 60: elapsed up to 30 gives 3 stars,
                        // up to 48 gives 2, under 60 gives 1, otherwise 0; for 55 the cut-offs are
                        // 27 and 44.
                        result.stars = 3;
                    } else if (elapsed <= maxTime - maxTime / 5) {
                        result.stars = 2;
                    } else if (elapsed < maxTime) {
                        result.stars = 1;
                    } else {
                        result.stars = 0;
                    }

                    // Final score
                    result.score = game.board.level * result.timeLeft * game.theme.id;

                    // Store results
                    ScoreStore.recordStars(game.theme.id, game.board.level, result.stars);
                    // Only stars and elapsed seconds are stored, keyed by theme id and level. The
                    // score is level × timeLeft × theme id, so level 2, 20 s left and theme id 3
                    // give 120; over the limit timeLeft and score go negative.
                    ScoreStore.recordTime(game.theme.id, game.board.level, result.elapsed);

                    // Post the result
                    AppState.eventBus.post(new ResultEvent(result), 1200);
                }
            } else {
                // Flip all cards back after half a second
                AppState.eventBus.post(new MismatchEvent(), 500);
            }
            // Reset after every second card, match or not, so the next flip starts a new attempt.
            firstFlippedCard = -1;
        }
    }

    @Override
    public void onNextLevel(NextLevelEvent event) {
        Popup.hide();

        // Capped at 6, so finishing level 6 replays it; the posted GameStartEvent returns to
        // onGameStarted because this controller subscribes to it.
        int level = game.board.level;
        if (level < 6)
            level++;
        AppState.eventBus.post(new GameStartEvent(level));
    }

    @Override
    public void onBackgroundRequested(BackgroundRequestedEvent event) {
        // A TransitionDrawable here was installed by onThemeChosen, and reversing it fades over
        // 2000 ms back to layer 0, the default background. Otherwise the default background is
        // decoded at screen size on a worker thread and set on the UI thread in onPostExecute.
        Drawable currentDrawable = background.getDrawable();

        if (currentDrawable instanceof TransitionDrawable) {
            TransitionDrawable transition = (TransitionDrawable) currentDrawable;
            transition.reverseTransition(2000);
        } else {
            new AsyncTask<Void, Void, Bitmap>() {

                protected Bitmap loadBitmap(Void... arg0) {
                    return BitmapUtils.decode(R.drawable.background, BitmapUtils.screenWidth(), BitmapUtils.screenHeight());
                }

                protected void onBitmapLoaded(Bitmap result) {
                    background.setImageBitmap(result);
                }

                @Override
                protected Bitmap doInBackground(Void... arg0) {
                    return loadBitmap(arg0);
                }

                @Override
                protected void onPostExecute(Bitmap result) {
                    onBitmapLoaded(result);
                }

            }.execute();

        }

    }

    @Override
    public void onThemeSelectRequested(ThemeSelectRequestedEvent event) {
        navigator.navigateTo(Screen.THEME_SELECT);
    }

    @Override
    public void onThemeChosen(ThemeChosenEvent event) {
        // Kept for the next onGameStarted, which copies it into the new GameState.
        theme = event.theme;

        navigator.navigateTo(Screen.DIFFICULTY);

        new AsyncTask<Void, Void, TransitionDrawable>() {
            protected TransitionDrawable buildTransition(Void... arg0) {
                // Layer 0 is the default background and layer 1 the theme's image, so
                // startTransition fades toward the theme and onBackgroundRequested can reverse it.
                Bitmap background0 = BitmapUtils.decode(R.drawable.background, BitmapUtils.screenWidth(), BitmapUtils.screenHeight());
                Bitmap background1 = BitmapUtils.decode(ThemeResolver.resolve(theme), BitmapUtils.screenHeight(), BitmapUtils.screenWidth());

                Drawable[] layers = new Drawable[2];
                layers[0] = new BitmapDrawable(AppState.context.getResources(), background0);
                layers[1] = new BitmapDrawable(AppState.context.getResources(), background1);

                return new TransitionDrawable(layers);
            }

            protected void showTransition(TransitionDrawable result) {
                super.onPostExecute(result);

                background.setImageDrawable(result);
                result.startTransition(2000);
            }

            @Override
            protected TransitionDrawable doInBackground(Void... arg0) {
                return buildTransition(arg0);
            }

            @Override
            protected void onPostExecute(TransitionDrawable result) {
                showTransition(result);
            }
        }.execute();

    }

    /**
     * Each of these seven types has a handler above and a matching unsubscribe in
     * unregisterEvents.
     */
    public void registerEvents() {
        // General game-related events
        AppState.eventBus.subscribe(GameStartEvent.TYPE, this);
        AppState.eventBus.subscribe(CardFlipEvent.TYPE, this);
        AppState.eventBus.subscribe(ThemeSelectRequestedEvent.TYPE, this);
        AppState.eventBus.subscribe(ThemeChosenEvent.TYPE, this);
        AppState.eventBus.subscribe(PlayRequestedEvent.TYPE, this);
        AppState.eventBus.subscribe(NextLevelEvent.TYPE, this);
        AppState.eventBus.subscribe(BackgroundRequestedEvent.TYPE, this);
    }

    /**
     * After this the object is unusable, since handler and background are null; passing null to
     * removeCallbacksAndMessages drops every pending callback, including the delayed card hiding.
     */
    public void unregisterEvents() {
        game = null;
        background.setImageDrawable(null);
        background = null;

        handler.removeCallbacksAndMessages(null);
        handler = null;

        // General game-related events
        AppState.eventBus.unsubscribe(GameStartEvent.TYPE, this);
        AppState.eventBus.unsubscribe(CardFlipEvent.TYPE, this);
        AppState.eventBus.unsubscribe(ThemeSelectRequestedEvent.TYPE, this);
        AppState.eventBus.unsubscribe(ThemeChosenEvent.TYPE, this);
        AppState.eventBus.unsubscribe(PlayRequestedEvent.TYPE, this);
        AppState.eventBus.unsubscribe(NextLevelEvent.TYPE, this);
        AppState.eventBus.unsubscribe(BackgroundRequestedEvent.TYPE, this);

        instance = null;
    }

    public GameState getGame() {
        return game;
    }

    public Theme getTheme() {
        return theme;
    }

}
