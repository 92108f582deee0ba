// Stand-in for the titlebar library by wuhenzhizao (not served by any registry here): only the members this project calls.
package com.wuhenzhizao.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

/**
 * Title bar built in code: a back button on the left, a centred title, a right area that shows a
 * text, an image button or a custom view, and a thin line along the bottom.
 */
public class CommonTitleBar extends RelativeLayout {

    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    /** Right area contents for {@link #initMainRightViews(int)}. */
    public static final int TYPE_RIGHT_NONE = 0;
    public static final int TYPE_RIGHT_TEXTVIEW = 1;
    public static final int TYPE_RIGHT_IMAGEBUTTON = 2;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final LinearLayout rightContainer;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    private final View bottomLine;
    private OnTitleBarListener listener;
    private boolean lightStatusBar;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = dp(48);
        if (getBackground() == null) {
            TypedValue value = new TypedValue();
            boolean found = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
            setBackgroundColor(found && value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT ? value.data : Color.DKGRAY);
        }

        leftImageButton = new ImageButton(context);
        leftImageButton.setBackgroundColor(Color.TRANSPARENT);
        leftImageButton.setImageDrawable(new BackArrowDrawable(dp(2), dp(20)));
        leftImageButton.setPadding(dp(14), dp(14), dp(14), dp(14));
        leftImageButton.setOnClickListener(v -> dispatch(v, ACTION_LEFT_BUTTON));
        LayoutParams leftParams = new LayoutParams(barHeight, barHeight);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImageButton, leftParams);

        centerTextView = new TextView(context);
        centerTextView.setTextColor(Color.WHITE);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setMaxWidth(getResources().getDisplayMetrics().widthPixels - 4 * barHeight);
        LayoutParams centerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerTextView, centerParams);

        rightContainer = new LinearLayout(context);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightContainer, rightParams);

        rightTextView = new TextView(context);
        rightTextView.setTextColor(Color.WHITE);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightTextView.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_TEXT));

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackgroundColor(Color.TRANSPARENT);
        rightImageButton.setOnClickListener(v -> dispatch(v, ACTION_RIGHT_BUTTON));
        // The right area starts empty whatever the layout says: this stub reads only
        // app:centerText and app:rightText, while the library also reads attributes such as
        // app:rightType from the layout. So a right text or button set in XML shows only after
        // initMainRightViews is called with TYPE_RIGHT_TEXTVIEW or TYPE_RIGHT_IMAGEBUTTON.
        initMainRightViews(TYPE_RIGHT_NONE);

        centerTextView.setText(text(context, attrs, "centerText"));
        rightTextView.setText(text(context, attrs, "rightText"));

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        LayoutParams lineParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, lineParams);
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getBottomLine() {
        return bottomLine;
    }

    /** Fills the right area with the text view, the image button or nothing (TYPE_RIGHT_*). */
    public void initMainRightViews(int type) {
        rightContainer.removeAllViews();
        rightContainer.addView(rightTextView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int size = dp(48);
        rightContainer.addView(rightImageButton, new LinearLayout.LayoutParams(size, size));
        rightTextView.setVisibility(type == TYPE_RIGHT_TEXTVIEW ? VISIBLE : GONE);
        rightImageButton.setVisibility(type == TYPE_RIGHT_IMAGEBUTTON ? VISIBLE : GONE);
    }

    /** Replaces whatever the right area shows with the given view. */
    public void setRightView(View view) {
        rightContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        rightContainer.addView(view, new LinearLayout.LayoutParams(
                params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 1 gives dark status bar icons (for a light bar); any other value gives light icons. */
    public void setStatusBarMode(int mode) {
        lightStatusBar = mode == 1;
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        if (lightStatusBar) {
            StatusBarUtils.setLightMode(activity.getWindow());
        } else {
            StatusBarUtils.setDarkMode(activity.getWindow());
        }
    }

    /** Switches between dark and light status bar icons. */
    public void toggleStatusBarMode() {
        setStatusBarMode(lightStatusBar ? 0 : 1);
    }

    private void dispatch(View v, int action) {
        if (listener != null) {
            listener.onClicked(v, action, null);
        }
    }

    /** The text the layout gives for the app attribute of that name (app:centerText, app:rightText), or null. */
    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{context.getResources().getIdentifier(name, "attr", context.getPackageName())});
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The bar is as high as its buttons; a wrap_content RelativeLayout would otherwise take the
     * whole height because of the bottom line aligned to its bottom.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    dp(48) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A "<" chevron drawn with lines; follows setTint. */
    private static class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrowDrawable(int strokeWidth, int size) {
            this.size = size;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setColor(Color.WHITE);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float h = b.height();
            float w = Math.min(b.width(), h) / 2f;
            path.reset();
            path.moveTo(b.centerX() + w / 2, b.top + h / 4);
            path.lineTo(b.centerX() - w / 2, b.centerY());
            path.lineTo(b.centerX() + w / 2, b.bottom - h / 4);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setTintList(ColorStateList tint) {
            paint.setColor(tint != null ? tint.getDefaultColor() : Color.WHITE);
            invalidateSelf();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }
    }
}
