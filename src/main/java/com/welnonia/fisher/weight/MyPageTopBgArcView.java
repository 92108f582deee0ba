/*
 * Paints a top-to-bottom blue gradient shape behind the layout's children: a rectangle whose lower
 * edge is the bottom half of an ellipse spanning the view's full width. The shape is rebuilt from
 * the measured size on every draw pass, reusing one paint and one path, and is drawn in
 * dispatchDraw before the children so they appear on top of it.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Layout drawing a gradient background whose bottom edge is a half-ellipse arc.
 */

public class MyPageTopBgArcView extends RelativeLayout {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws, so it must be reset before each rebuild or the old outline would
     * accumulate.
     */
    private Path path = new Path();

    public MyPageTopBgArcView(Context context) {
        this(context, null);
    }

    public MyPageTopBgArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MyPageTopBgArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Drawing here rather than in onDraw still works when the ViewGroup skips its own onDraw, and
     * painting before super keeps the children above the background.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawBg(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void drawBg(Canvas canvas){
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // Uses integer division, so for h = 300 the ellipse spans y 100 to 300 and its side ends
        // sit at y 200.
        RectF arcRectF = new RectF(0, h/3, w, h);

        LinearGradient linearGradient = new LinearGradient(w / 2, 0, w / 2, h,
                Color.parseColor("#589EF3"), Color.parseColor("#3575EA"),
                Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        paint.setColor(Color.BLUE);

        path.reset();
        // With a positive sweep, the arc runs clockwise from the right middle (w, 2h/3) through
        // the bottom centre (w/2, h) to the left middle (0, 2h/3).
        path.arcTo(arcRectF,0,180,false);
        path.lineTo(0, 0);
        path.lineTo(w, 0);
        // Closes from (w, 0) back down to the arc's start on the right edge.
        path.close();

        canvas.drawPath(path, paint);
    }



}
