/*
 * Replaces one of Typeface's static fields with a font loaded from the app's assets, using
 * reflection, so later readers of that field get that font.
 */
package com.solvatix.mathematics.solveequation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontHelper {
    /**
     * Puts the font from the assets into the static Typeface field of that name, so that every
     * view using that typeface shows the font.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // A null receiver suits a static field; a wrong name or refused access only logs,
            // leaving the field unchanged.
            field.set(null, font);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("FontHelper", "Can't set " + staticTypefaceFieldName, e);
        }
    }
}
