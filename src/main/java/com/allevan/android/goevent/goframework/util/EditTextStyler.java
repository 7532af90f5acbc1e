/*
 * Gives an EditText a themed look: a transparent rectangle outlined with a stroke becomes its
 * background, and its text and hint colours are set, with each colour fetched from ThemeManager by
 * key for the field's own context.
 */
package com.allevan.android.goevent.goframework.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import com.allevan.android.goevent.gcframework.util.GcStyleUtils;
import com.allevan.android.goevent.goframework.manager.ThemeManager;
import com.allevan.goldensky.R;

public class EditTextStyler {

    private static Drawable createStrokeDrawable(Context context, int strokeColor) {
        GradientDrawable strokeDrawable = new GradientDrawable();
        // A transparent fill leaves only the outline visible, so whatever lies behind the field
        // shows through.
        strokeDrawable.setColor(Color.TRANSPARENT);
        strokeDrawable.setShape(GradientDrawable.RECTANGLE);

        // The stroke width is read in whole pixels from the edit_text_size resource.
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.edit_text_size);
        strokeDrawable.setStroke(strokeWidth, strokeColor);

        return strokeDrawable;
    }

    public static final void styleEditText(EditText editText) {
        // A null field makes the call do nothing.
        if(editText == null) return;
        GcStyleUtils.setBackground(editText, createStrokeDrawable(editText.getContext(), ThemeManager.getInstance(editText.getContext()).getColor("button_background_disabled")));
        editText.setTextColor(ThemeManager.getInstance(editText.getContext()).getColor("holo_theme"));
        editText.setHintTextColor(ThemeManager.getInstance(editText.getContext()).getColor("text_hint"));
    }
}
