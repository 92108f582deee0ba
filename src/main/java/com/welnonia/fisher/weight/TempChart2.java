package com.welnonia.fisher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * One day's cell of the two-line (high and low temperature) chart of a daily forecast list; see
 * {@link TempChart}. The high line is drawn in orange, the low line in blue.
 */
public class TempChart2 extends TempChart {

    private final Paint highLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TempChart2(Context context) {
        this(context, null);
    }

    public TempChart2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int highColor = Color.parseColor("#FB822C");
        highLinePaint.set(linePaint);
        highLinePaint.setColor(highColor);
        highDotPaint.set(dotPaint);
        highDotPaint.setColor(highColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCurrent == null) {
            return;
        }
        if (mCurrent.getHighTem() != null) {
            drawLine(canvas, mPrev == null ? null : mPrev.getHighTem(), mCurrent.getHighTem(),
                    mNext == null ? null : mNext.getHighTem(), highLinePaint, highDotPaint);
        }
        if (mCurrent.getLowTem() != null) {
            drawLine(canvas, mPrev == null ? null : mPrev.getLowTem(), mCurrent.getLowTem(),
                    mNext == null ? null : mNext.getLowTem(), linePaint, dotPaint);
        }
    }
}
