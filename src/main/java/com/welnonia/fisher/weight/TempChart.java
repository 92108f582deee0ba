package com.welnonia.fisher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.welnonia.fisher.bean.CustomWeatherBean;

/**
 * One cell of a temperature line chart in a horizontal list: a dot for this entry's temperature and
 * half of the segments to the previous and next entries, so the cells side by side draw one line.
 * Every cell is given the same min/max so the heights match across cells.
 */
public class TempChart extends View {

    protected static final int LINE_COLOR = Color.parseColor("#4385FC");

    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float radius;

    protected int mMin;
    protected int mMax;
    @Nullable
    protected CustomWeatherBean mPrev;
    @Nullable
    protected CustomWeatherBean mCurrent;
    @Nullable
    protected CustomWeatherBean mNext;

    public TempChart(Context context) {
        this(context, null);
    }

    public TempChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setColor(LINE_COLOR);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * prev and next are the neighbouring entries, null at the ends of the list.
     */
    public void setData(int min, int max, @Nullable CustomWeatherBean prev, CustomWeatherBean current, @Nullable CustomWeatherBean next) {
        mMin = min;
        mMax = max;
        mPrev = prev;
        mCurrent = current;
        mNext = next;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCurrent == null || mCurrent.getTem() == null) {
            return;
        }
        drawLine(canvas, mPrev == null ? null : mPrev.getTem(), mCurrent.getTem(), mNext == null ? null : mNext.getTem(), linePaint, dotPaint);
    }

    /**
     * Draws the dot of current at the centre and the half segments towards prev and next.
     */
    protected void drawLine(Canvas canvas, @Nullable Integer prev, int current, @Nullable Integer next, Paint line, Paint dot) {
        float centerX = getWidth() / 2f;
        float y = yOf(current);
        if (prev != null) {
            canvas.drawLine(0, (yOf(prev) + y) / 2f, centerX, y, line);
        }
        if (next != null) {
            canvas.drawLine(centerX, y, getWidth(), (yOf(next) + y) / 2f, line);
        }
        canvas.drawCircle(centerX, y, radius, dot);
    }

    /**
     * The y of a temperature: max at the top, min at the bottom (inside a margin for the dot);
     * with no range (min == max) the middle.
     */
    protected float yOf(int temperature) {
        float top = getPaddingTop() + radius * 2;
        float bottom = getHeight() - getPaddingBottom() - radius * 2;
        if (mMax <= mMin) {
            return (top + bottom) / 2f;
        }
        return bottom - (bottom - top) * (temperature - mMin) / (float) (mMax - mMin);
    }
}
