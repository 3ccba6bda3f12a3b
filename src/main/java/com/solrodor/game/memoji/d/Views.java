/*
 * Builds the centred vertical column and the buttons that the menu and difficulty screens fill.
 * button appends each new Button to its parent, so the order of calls sets the order on screen.
 */
package com.solrodor.game.memoji.d;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

// The screens' plain views
class Views {

    static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Centres the buttons both ways inside the column.
        column.setGravity(Gravity.CENTER);
        return column;
    }

    static void button(LinearLayout parent, CharSequence text, View.OnClickListener listener) {
        Button button = new Button(parent.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
    }

}
