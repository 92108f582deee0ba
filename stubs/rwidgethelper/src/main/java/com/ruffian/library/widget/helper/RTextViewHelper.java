// Stand-in for the RWidgetHelper library by ruffian (not served by any registry here): only the members this project calls.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/** Paints the view's background with a solid colour, keeping the corners of a shape background. */
public class RTextViewHelper {

    private final TextView view;

    public RTextViewHelper(TextView view) {
        this.view = view;
    }

    public RTextViewHelper setBackgroundColorNormal(int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background.mutate();
            shape.setColor(color);
            view.setBackground(shape);
        } else {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            view.setBackground(shape);
        }
        return this;
    }
}
