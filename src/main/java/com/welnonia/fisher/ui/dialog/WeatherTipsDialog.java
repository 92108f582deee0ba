/*
 * A weather notice dialog whose layout is built in code. It has a text line and a centered button
 * in a white, vertical, padded column, and the button only dismisses it.
 */
package com.welnonia.fisher.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tips shown after the guide of the weather list: a short notice and a button that closes it.
 */
public class WeatherTipsDialog extends Dialog {

    public WeatherTipsDialog(Context context) {
        super(context);
        // 16 dp turned into pixels; for example, density 3 gives 48 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView content = new TextView(context);
        content.setText("气象信息仅供参考，出海请以官方发布的预报和预警为准。");
        content.setTextColor(Color.parseColor("#383838"));
        root.addView(content);

        TextView confirm = new TextView(context);
        confirm.setText("我知道了");
        confirm.setTextColor(Color.parseColor("#4385FC"));
        confirm.setGravity(Gravity.CENTER);
        // The button has no bottom padding because the root's padding already gives that space.
        confirm.setPadding(padding, padding, padding, 0);
        confirm.setOnClickListener(v -> dismiss());
        root.addView(confirm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }
}
