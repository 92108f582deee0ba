/*
 * Paints a vertical gradient behind its children, shaped as a rectangle at the top that runs into
 * a half-ellipse across the bottom two thirds.
 */
package com.welnonia.main.view;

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

import androidx.annotation.Nullable;

import com.welnonia.main.R;

public class MyPageTopBgArcView extends RelativeLayout {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();

    public MyPageTopBgArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyPageTopBgArcView(Context context) {
        this(context, null);
    }

    public MyPageTopBgArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Drawing here before super.dispatchDraw puts the shape beneath the children.
        drawBg(canvas);

        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    private void drawBg(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        //弧形所在矩形：从1/3高度到底部
        RectF rectF = new RectF(0, height / 3, width, height);

        LinearGradient linearGradient = new LinearGradient(width / 2, 0, width / 2, height,
                getResources().getColor(R.color.colorPrimary), Color.parseColor("#ade0fd"), Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);
        paint.setColor(Color.BLUE);
        path.reset();
        // The arc starts at 0 degrees, the right end of the oval's middle, and sweeps 180 degrees
        // through the bottom to the left end; with height 300 both ends sit at y 200 and the
        // lowest point at y 300.
        path.arcTo(rectF, 0, 180, false);

        path.lineTo(0, 0);
        //到右边矩形边上
        path.lineTo(width, 0);

        path.close();
        canvas.drawPath(path, paint);
    }
}
