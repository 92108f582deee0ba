/*
 * Draws two dashed upper half-circle tracks, a larger sun arc and a smaller moon arc, each with a
 * small icon rotated along its arc to show a progress fraction. The constructor loads colours,
 * radii, paints and icons. onMeasure derives the arc rectangles, the icon start points and a
 * height that shows only the top half of the sun arc. onDraw paints each arc and then its icon
 * under a rotation. setMoonPercentage and setSunPercentage turn a fraction into an angle through a
 * ValueAnimator, whose updates write the current angle fields and request a redraw.
 */
package com.welnonia.fisher.weight.skyview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welnonia.fisher.R;
import com.welnonia.fisher.utils.BitmapUtil;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * 月亮移动
 */
public class SunMoonView extends View {
    private Paint shadePaint;
    private Paint mMoonPathPaint;
    private Paint mSunPathPaint;
    private Context mContext;
    private int mHalfWidth;
    private int marginTop;

    //月亮半径
    private int mMoonRadius;
    //太阳半径
    private int mSunRadius;

    //月亮颜色
    private int mMoonCircleColor;
    //太阳颜色
    private int mSunCircleColor;

    //月亮圆弧
    private RectF mMoonRectF = new RectF();
    //太周圆弧
    private RectF mSunRectF = new RectF();

    /**
     * Rotation in degrees applied to the moon icon around its pivot. 0 leaves it at the left end
     * of the arc, and 180 sweeps it clockwise over the top to the right end.
     */
    private float mCurrentMoonAngle = 0;
    private float mCurrentSunAngle = 0;
    //当前月份占全年的百分比.
    private float mPercentage;
    //月亮图标
    private Bitmap mMoonIcon;
    //太阳图标
    private Bitmap mSunIcon;
    //月亮绘制路径
    private Paint mMoonCirclePaint;
    private Paint mSunCirclePaint;
    //月亮当前坐标
    private float mMoonPositionX, mMoonPositionY;
    //太阳当前坐标点
    private float mSunPositionX, mSunPositionY;
    private int iconSize;


    /**
     * Both shorter constructors chain here, so initView runs however the view is created.
     */
    public SunMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public SunMoonView(Context context) {
        this(context, null);
    }

    public SunMoonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        marginTop = ConvertUtils.dp2px(12);

        // Values are read by index, so 0 to 3 must follow the attribute order in the
        // SunAnimationView styleable. Missing attributes fall back to the given colours and dp
        // radii.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SunAnimationView);
        //获取自定义属性值
        mMoonCircleColor = typedArray.getColor(0, getContext().getResources().getColor(R.color.white));
        mSunCircleColor = typedArray.getColor(2, getContext().getResources().getColor(R.color.color_ffed6b));
        mMoonRadius = (int) typedArray.getDimension(1, ConvertUtils.dp2px(104));
        mSunRadius = (int) typedArray.getDimension(3, ConvertUtils.dp2px(122));
        typedArray.recycle();

        shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadePaint.setColor(mContext.getResources().getColor(R.color.white));
        shadePaint.setStyle(Paint.Style.FILL);

        //月亮path path画笔
        mMoonPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMoonPathPaint.setColor(mContext.getResources().getColor(R.color.attention_text_light));
        mMoonPathPaint.setStyle(Paint.Style.STROKE);
        mMoonPathPaint.setStrokeWidth(3);

        //太阳path  path 画笔
        mSunPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSunPathPaint.setColor(mContext.getResources().getColor(R.color.color_ffed6b));
        mSunPathPaint.setStyle(Paint.Style.STROKE);
        mSunPathPaint.setStrokeWidth(3);


        //月亮画笔
        mMoonCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMoonCirclePaint.setStyle(Paint.Style.STROKE);
        mMoonCirclePaint.setColor(mMoonCircleColor);
        mMoonCirclePaint.setStrokeWidth(2);
        // Draws 4 px, skips 4 px and repeats, giving the dotted track look.
        mMoonCirclePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        //太阳画笔
        mSunCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSunCirclePaint.setStyle(Paint.Style.STROKE);
        mSunCirclePaint.setColor(mSunCircleColor);
        mSunCirclePaint.setStrokeWidth(2);
        mSunCirclePaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        //图标
        iconSize = ConvertUtils.dp2px(15);
        // Icons are loaded here because onMeasure reads their heights and needs them to exist
        // first.
        mMoonIcon = BitmapUtil.compressBySize(getContext(), R.mipmap.moon, iconSize, iconSize);
        mSunIcon = BitmapUtil.compressBySize(getContext(), R.mipmap.sun, iconSize, iconSize);
    }

    //设置月亮的当前月份
    public void setMoonPercentage(float percentage) {
        // This field is shared with setSunPercentage, so it holds whichever fraction was set last.
        mPercentage = percentage;

        // The fraction maps linearly onto half a turn. For example, 0.5 gives 90 degrees, which
        // puts the icon at the top of the arc.
        setAnimation(0, percentage * 180, 0, false);


    }

    //设置太阳的当前月份
    public void setSunPercentage(float percentage) {
        mPercentage = percentage;
        setAnimation(0, percentage * 180, 0, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mHalfWidth = getMeasuredWidth() >> 1;

        //月亮path
        mMoonPositionX = mHalfWidth - mMoonRadius - ConvertUtils.dp2px(9);
        // Centres the icon vertically on y = mSunRadius.
        mMoonPositionY = mSunRadius - (mMoonIcon.getHeight() >> 1);
        mMoonRectF.set(mHalfWidth - mMoonRadius, ConvertUtils.dp2px(31), mHalfWidth + mMoonRadius, marginTop * 3 + mMoonRadius * 2);

        //太阳path
        mSunPositionX = mHalfWidth - mSunRadius - ConvertUtils.dp2px(9);
        mSunPositionY = mSunRadius - (mSunIcon.getHeight() >> 1);
        mSunRectF.set(mHalfWidth - mSunRadius, marginTop, mHalfWidth + mSunRadius, marginTop + mSunRadius * 2);
        // The height covers the top margin plus one sun radius, so only the upper half of the sun
        // circle is visible, matching the 180 to 360 degree arcs drawn in onDraw.
        int measuredHeight = mSunRadius + marginTop;
        setMeasuredDimension(getMeasuredWidth(), measuredHeight);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制月亮path
        canvas.drawArc(mMoonRectF, 180, 180, false, mMoonCirclePaint);
        canvas.save();
        // Rotating the canvas moves the unrotated start position along a circle about this pivot
        // instead of computing new coordinates. save and restore keep the rotation from affecting
        // the sun drawing.
        canvas.rotate(mCurrentMoonAngle, mHalfWidth, ConvertUtils.dp2px(42) + mMoonRadius);
        canvas.drawBitmap(mMoonIcon, mMoonPositionX, mMoonPositionY, mMoonPathPaint);
        canvas.restore();


        //绘制太阳path
        canvas.drawArc(mSunRectF, 180, 180, false, mSunCirclePaint);
        canvas.save();
        canvas.rotate(mCurrentSunAngle, mHalfWidth, marginTop + mSunRadius);
        canvas.drawBitmap(mSunIcon, mSunPositionX, mSunPositionY, mSunPathPaint);
        canvas.restore();
    }


    private void setAnimation(float angle, float endAngle, int duration, boolean isSun) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(angle, endAngle);
        // Callers pass 0, so the angle jumps to its end value on the first animation frame instead
        // of sweeping.
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener((ValueAnimator animation) -> {
            // isSun selects which angle field receives the value. invalidate then makes onDraw
            // repaint with the new angle.
            if (isSun) {
                mCurrentSunAngle = (Float) animation.getAnimatedValue();
            } else {
                mCurrentMoonAngle = (Float) animation.getAnimatedValue();
            }
            invalidate();
        });
        valueAnimator.start();
    }
}
