/*
 * Checks under Robolectric that ColorResources turns resource ids from the app's R class into real
 * objects: a color id into a ColorStateList and a drawable id into a Drawable, both looked up
 * through the application context.
 */
package app.colors;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.garvodex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorResourcesTest {
    @Test
    public void colorsAndDrawablesResolveByTheirIds() {
        Context context = RuntimeEnvironment.getApplication();
        // The success color's default must be exactly opaque 0xFF1E8E3E, and the refresh drawable
        // must come back as a GradientDrawable.
        assertEquals(0xFF1E8E3E, ColorResources.getColorStateList(context, R.color.Semantic_Success_Main).getDefaultColor());
        assertEquals(GradientDrawable.class, ColorResources.getDrawable(context, R.drawable.refresh).getClass());
    }
}
