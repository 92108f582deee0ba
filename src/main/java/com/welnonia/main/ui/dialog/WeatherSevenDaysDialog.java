/*
 * Full-screen dialog in the translucent style that shows scrollable text and a refresh-time line.
 * Callers fill both through the setters after construction. Tapping the close image or the root
 * view dismisses it. The constructor sizes the window to the display's pixel width and height and
 * centers it.
 */
package com.welnonia.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welnonia.main.R;

public class WeatherSevenDaysDialog extends Dialog {

    private final TextView mTextView;
    private final TextView mTxtRefreshTime;

    public WeatherSevenDaysDialog(@NonNull Context context) {
        super(context, R.style.TranslucentDialog);
        setContentView(R.layout.layout_weather_seven_days);
        final Window window = getWindow();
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
        mTextView = findViewById(R.id.txt_content);
        // Lets this TextView scroll its own text when the content is taller than the view.
        mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTxtRefreshTime = findViewById(R.id.txt_refresh_content);

        //设置窗口大小
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        //宽高均布满全屏
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Width and height come from the display metrics read at construction, and setAttributes
        // applies them together with centered gravity.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public void setContent(String content) {
        mTextView.setText(content);
    }

    /**
     * Both views are looked up in the constructor, so either setter can be called at any time
     * after construction, before or after show().
     */
    public void setRrfreshTime(String str) {
        mTxtRefreshTime.setText(str);
    }
}
