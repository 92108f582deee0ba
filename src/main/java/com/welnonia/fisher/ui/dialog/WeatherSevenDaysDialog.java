/*
 * Full-screen dialog showing a scrollable block of text and a refresh-time line, both set by the
 * caller after construction. Tapping the close icon or the root view dismisses it.
 */
package com.welnonia.fisher.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welnonia.fisher.R;

public class WeatherSevenDaysDialog extends Dialog {

    private final TextView mTextView;
    private final TextView mTxtRefreshTime;

    public WeatherSevenDaysDialog(Context context) {
        super(context, R.style.TranslucentDialog);

        // The layout must be set before the findViewById calls below, which return null without
        // it.
        setContentView(R.layout.layout_weather_seven_days);

        Window window = getWindow();

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.rl_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTextView = (TextView) findViewById(R.id.txt_content);
        // Lets the content TextView scroll its own text when it is taller than the view.
        mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTxtRefreshTime = (TextView) findViewById(R.id.txt_refresh_content);

        // The window is sized to the full display width and height in pixels and centered, so the
        // dialog covers the screen.
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        int width = display.widthPixels;
        int height = display.heightPixels;
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = width;
        p.height = height;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    public void setContent(String content) {
        mTextView.setText(content);
    }

    public void setRrfreshTime(String publishDate) {
        mTxtRefreshTime.setText(publishDate);
    }
}
