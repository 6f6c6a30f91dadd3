/*
 * Wraps view styling calls whose API changed across Android versions, choosing the old or new
 * method at run time from the stored SDK level.
 */
package com.dramelin.weworkremotely.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

public class ViewUtils {

    /**
     * Read once when the class loads, which is enough because the device API level does not change
     * while the app runs.
     */
    public static final int SDK = Build.VERSION.SDK_INT;

    /**
     * The deprecated setBackgroundDrawable is used below API 16. The lint suppression is needed
     * because setBackground is guarded by this run-time check rather than by annotations.
     */
    @SuppressLint("NewApi")
    public static void setDrawableBackground(View view, Context context, int drawable) {
        if (SDK < 16) {
            view.setBackgroundDrawable(context.getResources().getDrawable(drawable));
        } else {
            view.setBackground(ContextCompat.getDrawable(context,drawable));
        }
    }

    @SuppressLint("NewApi")
    public static void setDrawableBackground(View view, Context context, Drawable drawable) {
        if (SDK < 16) {
            view.setBackgroundDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
    }

    @SuppressLint("NewApi")
    public static void setTextAppearance(TextView textView, Context context, int textAppearanceId) {
        // The one-argument setTextAppearance exists only from API 23, so older devices use the
        // Context form.
        if (SDK < 23) {
            textView.setTextAppearance(context, textAppearanceId);
        } else {
            textView.setTextAppearance(textAppearanceId);
        }
    }
}
