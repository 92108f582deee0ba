/*
 * Shows one flow figure as a formatted amount followed by a smaller time string, with a caption
 * and a warning icon that can be toggled. The constructor inflates the layout and applies a
 * condensed font from assets to the figure. setFlowText, setFlowDes and the warning methods then
 * each update their own child views independently.
 */
package com.welnonia.main.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welnonia.main.R;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.core.utils.FakeBoldSpan;

import java.text.DecimalFormat;

public class ItemMainFlow extends FrameLayout {

    private Context mContext;

    private CheckedTextView mCheckedTextView;
    private TextView mTextView;
    private ImageView mImageView;

    public ItemMainFlow(@NonNull Context context) {
        this(context, null);
    }

    public ItemMainFlow(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_main_item_flow, this, true);
        mCheckedTextView = findViewById(R.id.ctv_flow);
        mTextView = findViewById(R.id.tv_des);
        mImageView = findViewById(R.id.img_flow_warning);
        // The typeface is loaded from assets on every construction.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/PT_DIN_Condensed_Cyrillic.ttf");
        mCheckedTextView.setTypeface(typeface);
    }

    public void setFlowText(String data, String time, int status, boolean flag) {
        // The amount and the time are separate segments, and the half-size span set after
        // appending the time applies to the time segment.
        SpannableStringBuilder builder = new SpanUtils()
                .append(formatData(data)).setSpans(FakeBoldSpan.newFakeBoldSpan())
                .append(time).setSpans(FakeBoldSpan.newFakeBoldSpan())
                .setSpans(new RelativeSizeSpan(0.5f))
                .create();
        mCheckedTextView.setText(builder);
        // With flag false the colour is left as it was; status 1 and 2 pick the two accent
        // colours, and any other value picks the default item colour.
        if (flag) {
            if (status == 1) {
                mCheckedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff4b4b));
            } else if (status == 2) {
                mCheckedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff8c30));
            }else {
                mCheckedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.main_item_flow_color));
            }
        }
    }

    private String formatData(String data) {
        // Empty strings and the "--" placeholder are returned as they are; any other input must
        // parse as a double, or parseDouble throws NumberFormatException.
        if (!StringUtils.isEmpty(data) && !"--".equals(data)) {
            DecimalFormat decimalFormat = new DecimalFormat();
            // This gives two fixed decimals with grouping, so "1234.5" becomes "1,234.50"; the
            // separators follow the default locale.
            decimalFormat.applyPattern(",##0.00");
            data = decimalFormat.format(Double.parseDouble(data));
        }
        return data;
    }

    public void setFlowDes(String flagDes) {
        mTextView.setText(flagDes);
    }

    public void showFlowWarningFlag() {
        mImageView.setVisibility(VISIBLE);
        // The icon and the figure's checked state are switched together, here and in
        // hideFlowWarningFlag.
        mCheckedTextView.setChecked(true);
    }

    public void hideFlowWarningFlag() {
        mImageView.setVisibility(GONE);
        mCheckedTextView.setChecked(false);
    }
}
