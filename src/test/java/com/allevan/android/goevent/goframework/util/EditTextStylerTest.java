/*
 * Checks that EditTextStyler.styleEditText colours an EditText from app colour resources, gives it
 * an outlined background, and accepts null.
 */
package com.allevan.android.goevent.goframework.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import com.allevan.goldensky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTextStylerTest {

    @Test
    public void styleEditTextOutlinesAndColoursFromTheTheme() {
        Context context = RuntimeEnvironment.getApplication();
        EditText editText = new EditText(context);
        EditTextStyler.styleEditText(editText);

        assertEquals(context.getColor(R.color.holo_theme), editText.getCurrentTextColor());
        assertEquals(context.getColor(R.color.text_hint), editText.getCurrentHintTextColor());
        // The background must be a GradientDrawable or the cast fails; Robolectric's shadow
        // exposes its stroke colour and width.
        GradientDrawable outline = (GradientDrawable) editText.getBackground();
        assertEquals(context.getColor(R.color.button_background_disabled), shadowOf(outline).getStrokeColor());
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.edit_text_size), shadowOf(outline).getStrokeWidth());

        // This passes only if no exception is thrown; there is no assertion.
        EditTextStyler.styleEditText(null);
    }
}
