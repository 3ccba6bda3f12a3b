/*
 * Decodes drawables at a reduced power-of-two sample size close to a target size, rescales
 * bitmaps, and reads the screen size in pixels. Every method uses AppState.context's resources, so
 * that context must be set first.
 */
package com.solrodor.game.memoji.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solrodor.game.memoji.a.AppState;

public class BitmapUtils {

    // Decodes a drawable sampled down to about width x height
    public static Bitmap decode(int resId, int width, int height) {
        Resources resources = AppState.context.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size into outWidth and outHeight, without decoding
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        int sampleSize = 1;
        // Doubles only while one more halving still meets the target in both dimensions. A
        // 1000x800 image with a 200x200 target stops at 4, about 250x200, because at 8 the width
        // would be 125.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        // The second pass decodes the real pixels at the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap scaleDown(Bitmap bitmap, int factor) {
        // Integer division, so a factor of 0 throws ArithmeticException and sizes round down, for
        // example 101 / 2 gives 50.
        return resize(bitmap, bitmap.getWidth() / factor, bitmap.getHeight() / factor);
    }

    /**
     * Current display metrics, so the value follows the orientation at the time of the call.
     */
    public static int screenWidth() {
        return AppState.context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight() {
        return AppState.context.getResources().getDisplayMetrics().heightPixels;
    }

}
