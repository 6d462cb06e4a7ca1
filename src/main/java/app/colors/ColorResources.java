package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.s0_2;
import androidx.core.content.ContextCompat;

/**
 * Static wrappers that resolve resources by id; color state lists go through ContextCompat for
 * theme-aware lookup on every API level.
 */
public abstract class ColorResources {
    public static ColorStateList getColorStateList(Context context, int i) {
        return ContextCompat.getColorStateList(context, i);
    }

    public static Drawable getDrawable(Context context, int i) {
        return s0_2.g().i(context, i);
    }
}
