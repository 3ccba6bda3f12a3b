/*
 * Swaps the fragment in the activity's container and keeps a static back stack of Screen values
 * that goBack replays. navigateTo trims the stack so GAME never sits on GAME and leaving a game
 * for difficulty drops two entries, then pushes the new screen; goBack pops twice and
 * re-navigates, asking for the default background when backing out of DIFFICULTY or GAME to
 * THEME_SELECT or MENU.
 */
package com.solrodor.game.memoji.b;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.solrodor.game.memoji.R;
import com.solrodor.game.memoji.a.AppState;
import com.solrodor.game.memoji.c.b.BackgroundRequestedEvent;
import com.solrodor.game.memoji.d.DifficultyScreen;
import com.solrodor.game.memoji.d.GameScreen;
import com.solrodor.game.memoji.d.MenuScreen;
import com.solrodor.game.memoji.d.ThemeSelectScreen;

import java.util.ArrayList;
import java.util.List;

public class ScreenNavigator {

    public enum Screen {
        MENU, GAME, DIFFICULTY, THEME_SELECT
    }

    private FragmentManager fragmentManager;

    /**
     * Static, so it outlives the singleton; the last entry is the visible screen.
     */
    private static List<Screen> backStack = new ArrayList<Screen>();

    private static ScreenNavigator instance = null;

    private ScreenNavigator() {
        fragmentManager = null;
    }

    public static ScreenNavigator getInstance() {
        if (instance == null) {
            instance = new ScreenNavigator();
        }
        return instance;
    }

    private Fragment createFragment(Screen screen) {
        Fragment fragment = null;
        switch (screen) {
            case MENU:
                fragment = new MenuScreen();
                break;
            case GAME:
                fragment = new GameScreen();
                break;
            case DIFFICULTY:
                fragment = new DifficultyScreen();
                break;
            case THEME_SELECT:
                fragment = new ThemeSelectScreen();
                break;
        }
        return fragment;
    }

    public static Screen currentScreen() {
        // Throws IndexOutOfBoundsException on an empty stack.
        return backStack.get(backStack.size() - 1);
    }

    public void navigateTo(Screen screen) {
        // Fetched on each call so it follows whichever activity AppState holds. On an empty stack
        // only MENU or THEME_SELECT may come first, because targets GAME or DIFFICULTY read the
        // top entry.
        fragmentManager = AppState.activity.getSupportFragmentManager();

        // Don't allow to exist screens of the same type or screens two steps back into the past
        if (screen == Screen.GAME && backStack.get(backStack.size() - 1) == Screen.GAME) {
            backStack.remove(backStack.size() - 1);
        } else if (screen == Screen.DIFFICULTY && backStack.get(backStack.size() - 1) == Screen.GAME) {
            // [MENU, THEME_SELECT, DIFFICULTY, GAME] plus DIFFICULTY pops GAME and the DIFFICULTY
            // beneath, then pushes DIFFICULTY again.
            backStack.remove(backStack.size() - 1);
            backStack.remove(backStack.size() - 1);
        }

        Fragment fragment = createFragment(screen);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();

        backStack.add(screen);
    }

    // Navigates back and returns if exiting
    public boolean goBack() {
        if (backStack.size() > 0) {
            Screen fromBackScreen = backStack.get(backStack.size() - 1);
            backStack.remove(backStack.size() - 1);
            if (backStack.size() == 0) {
                // Exit from the app
                return true;
            } else {
                Screen toBackScreen = backStack.get(backStack.size() - 1);
                // Popped too because navigateTo pushes it back: [MENU, THEME_SELECT, DIFFICULTY]
                // becomes [MENU, THEME_SELECT], and this case also posts the background event.
                backStack.remove(backStack.size() - 1);
                navigateTo(toBackScreen);
                // Change background if appropriate
                if ((toBackScreen == Screen.THEME_SELECT || toBackScreen == Screen.MENU)
                        && (fromBackScreen == Screen.DIFFICULTY || fromBackScreen == Screen.GAME)) {
                    AppState.eventBus.post(new BackgroundRequestedEvent());
                }
            }
            return false;
        }
        return true;
    }

}
