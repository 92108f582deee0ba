/*
 * Draws a tide curve for a list of Hourly readings over a labelled grid. initData copies the
 * readings, builds the Y-axis labels from the largest height and requests layout. onMeasure then
 * turns the label count into the X-axis row (originPoint.y), the view height and the width of each
 * of the six X buckets. onDraw uses those values to paint the axes, grid and labels, then the
 * smoothed curve with its markers. Because onMeasure reads yAxisText and onDraw reads itemWidth
 * and originPoint.y, data has to arrive through initData so a layout pass runs before drawing.
 * Axes and curve are skipped while the list is empty.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.welnonia.fisher.R;
import com.welnonia.fisher.bean.Hourly;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：每小时天气
 */

public class HourlyForecastView extends View implements ScrollWatcher {
    private Paint axisTextPaint;//X Y轴刻度文字

    // 虚线所需画笔对象
    private Paint dashPaint;
    private Paint foldLinePaint;
    private Paint circlePaint;
    private Paint baseLinePaint;
    private Paint axisLinePaint;
    private Paint backPaint;
    /**
     * Six fixed labels, each centered in one of six equal buckets of width itemWidth whatever
     * times the data holds.
     */
    private String[] xText = {"04:00", "08:00","12:00", "16:00", "20:00", "24:00"};
    /**
     * Filled by initData with multiples of the tide step, one label per grid row from the X axis
     * upward; its size sets the chart height in onMeasure.
     */
    private List<String> yAxisText = new ArrayList<>();
    private float axisTextHeight;// x y轴text高度
    /**
     * x is a fixed left margin that holds the Y labels; y is the pixel row of the X axis, set in
     * onMeasure to yAxisText.size() * yItemHeight.
     */
    private Point originPoint = new Point();
    private float paddingBottom;//底部内边距：x坐标text距离底部的距离
    private float itemWidth;
    /**
     * Pixel height of one grid row; one row stands for one tide step, see initData.
     */
    private float yItemHeight;
    private int textHeight;
    private Context mContext;
    private List<Hourly> mDatas = new ArrayList<>();
    /**
     * Largest height in the current data; it is only reset when the new list is non-empty, so an
     * empty list keeps the previous value.
     */
    private double maxTideHeight;


    public HourlyForecastView(Context context) {
        this(context,null);
    }

    public HourlyForecastView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HourlyForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context);
    }

    public HourlyForecastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void initPaint(){
        axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisTextPaint.setTextAlign(Paint.Align.CENTER);
        axisTextPaint.setTextSize(ConvertUtils.sp2px(13));
        // Full line height from the font metrics; used as the X label baseline offset below the
        // axis and added to the measured height.
        axisTextHeight = axisTextPaint.getFontMetrics().bottom - axisTextPaint.getFontMetrics().top;

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(mContext.getResources().getColor(R.color.back_white));
        int intervals = ConvertUtils.dp2px(4f);
        // Equal 4dp dashes and 4dp gaps.
        DashPathEffect effects = new DashPathEffect(new float[]{intervals, intervals, intervals, intervals}, 0);
        dashPaint.setPathEffect(effects);
        dashPaint.setStrokeWidth(ConvertUtils.dp2px(0.33f));
        dashPaint.setStyle(Paint.Style.STROKE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(LAYER_TYPE_SOFTWARE, dashPaint);
        }

        foldLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foldLinePaint.setStyle(Paint.Style.STROKE);
        foldLinePaint.setStrokeWidth(ConvertUtils.dp2px(2f));
        foldLinePaint.setColor(mContext.getResources().getColor(R.color.line_color));

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setStrokeWidth(2);

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#4385FC"));

    }



    private void initDefValue(){
        paddingBottom = ConvertUtils.dp2px(6);//内边距
        yItemHeight = ConvertUtils.dp2px(50);
        // 35dp left margin reserved for the Y labels, which are centered at half this x.
        originPoint.x = ConvertUtils.dp2px(35);
    }

    /**
     * mContext is assigned before initPaint because initPaint reads colors through it; the
     * four-argument constructor relies on this assignment.
     */
    private void init(Context c) {
        mContext = c;
        initDefValue();
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!CollectionUtils.isEmpty(mDatas)) {
            drawCoordinates(canvas);
            drawLines(canvas);
        }
    }

    /**
     * 绘制点之间的线段
     */
    private void drawLines(Canvas canvas) {
        Path path = new Path();
        List<Point> points = new ArrayList<>();
        List<Pair<Hourly, Point>> pointPairs = new ArrayList<>();
        // Maps each reading to a pixel: x is timeOffset as a fraction of the width right of the Y
        // axis, and y rises one density-scaled pixel per unit of height. With originPoint.x 105,
        // width 1080 and timeOffset 0.5, x = 105 + 975 * 0.5 = 592.5, truncated to 592. Only
        // readings whose type is not null get a marker and label.
        for(int i = 0;i < mDatas.size();i++) {
            Hourly hourly = mDatas.get(i);
            float x = originPoint.x + (getMeasuredWidth() - originPoint.x) * hourly.getTimeOffset();
            float y = originPoint.y - (float)hourly.getHeight() * ScreenUtils.getScreenDensity();
            Point point = new Point((int)x, (int)y);
            points.add(point);
            if(!hourly.isTypeNull())
                pointPairs.add(new Pair<>(hourly, point));
        }

        float centerX = Float.NaN;
        float centerY = Float.NaN;
        float nextX = Float.NaN;
        float nextY = Float.NaN;
        float previousX = Float.NaN;
        float previousY = Float.NaN;
        // Builds the curve with one cubic segment per point. centerX/Y is the current point,
        // previousX/Y the one before, nextX/Y the one two back, and lastX/Y the one after. The NaN
        // checks only fire on the first pass; later passes get these values from the shift at the
        // end of the loop.
        for(int i = 0;i < mDatas.size();i++) {
            if(Float.isNaN(centerX)) {
                Point point = points.get(i);
                centerX = point.x;
                centerY = point.y;
            }

            if(Float.isNaN(previousX)) {
                if(i > 0) {
                    Point point = points.get(i - 1);
                    previousX = point.x;
                    previousY = point.y;
                } else {
                    previousX = centerX;
                    previousY = centerY;
                }
            }

            if(Float.isNaN(nextX)) {
                if(i > 1) {
                    Point point = points.get(i - 2);
                    nextX = point.x;
                    nextY = point.y;
                } else {
                    nextX = previousX;
                    nextY = previousY;
                }
            }

            // At the final index there is no following point, so lastX/Y falls back to the current
            // point.
            float lastX = centerX;
            float lastY = centerY;
            if(i < mDatas.size() - 1) {
                Point point = points.get(i + 1);
                lastX = point.x;
                lastY = point.y;
            }

            if(i == 0)
                path.moveTo(centerX, centerY);
            else {
                // Each segment ends at the current point. The first control point is the previous
                // point plus 5% of the vector from two back to the current point, and the second
                // is the current point minus 8% of the vector from previous to following. For
                // points (0,0),(10,10),(20,0) at i = 1 this gives controls (0.5,0.5) and (10 -
                // 1.6, 10) = (8.4,10).
                final float firstDiffX = (centerX - nextX);
                final float firstDiffY = (centerY - nextY);
                final float secondDiffX = (lastX - previousX);
                final float secondDiffY = (lastY - previousY);
                final float firstControlPointX = previousX + (0.05f * firstDiffX);
                final float firstControlPointY = previousY + (0.05f * firstDiffY);
                final float secondControlPointX = centerX - (0.08f * secondDiffX);
                final float secondControlPointY = centerY - (0.08f * secondDiffY);

                path.cubicTo(firstControlPointX, firstControlPointY, secondControlPointX, secondControlPointY, centerX, centerY);
            }

            // 前移一位：nextX/nextY 保存前前一点，previousX/previousY 保存前一点
            nextX = previousX;
            nextY = previousY;
            previousX = centerX;
            previousY = centerY;
            centerX = lastX;
            centerY = lastY;
        }

        canvas.drawPath(path,foldLinePaint);

        Paint circleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleTextPaint.setTextSize(ConvertUtils.sp2px(11));
        circleTextPaint.setTextAlign(Paint.Align.CENTER);

        int circleTextTopMargin = ConvertUtils.dp2px(10);
        float circleTextHeight = circleTextPaint.getFontMetrics().bottom - circleTextPaint.getFontMetrics().top;

        for(Pair<Hourly, Point> pointPair : pointPairs) {
            Point point = pointPair.second;
            drawCircle(canvas, point);

            Hourly hourly = pointPair.first;
            String tideHeight = hourly.getHeight() + "cm";
            String tliePoint = "高潮 "+hourly.getFxTime();
            float tideWidth = circleTextPaint.measureText(tideHeight);
            float tliePointWidth = circleTextPaint.measureText(tliePoint);
            // The wider of the two label lines decides the clamping below.
            tideWidth = tliePointWidth > tideWidth ? tliePointWidth : tideWidth;

            float textCenterX = point.x;

            // Shifts the label center so both lines stay between the Y axis and the right edge.
            // For example, point.x 1070 on a 1080-wide view with a 60px label overshoots by 1070 +
            // 30 - 1080 = 20, so the center moves to 1050.
            if(point.x + tideWidth / 2 > getMeasuredWidth())
               textCenterX -= ((point.x + tideWidth / 2) - getMeasuredWidth());
            if(point.x - tideWidth / 2 < originPoint.x)
                textCenterX += (originPoint.x - (point.x - tideWidth / 2));

            // High tides put the height 10dp above the marker with the time line above it. Every
            // other non-null type is drawn below the marker, time first and then height, with the
            // prefix swapped to the low-tide wording.
            if(hourly.isTypeHigh()){
                circleTextPaint.setColor(Color.parseColor("#4385FC"));
                canvas.drawText(tideHeight, textCenterX, point.y - circleTextTopMargin, circleTextPaint);
                circleTextPaint.setColor(Color.parseColor("#92949C"));
                canvas.drawText(tliePoint, textCenterX, point.y - circleTextTopMargin - circleTextHeight, circleTextPaint);
            }else{
                circleTextPaint.setColor(Color.parseColor("#92949C"));
                String replace = tliePoint.replace("高潮", "低潮");
                canvas.drawText(replace, textCenterX, point.y + 1.5f*circleTextTopMargin, circleTextPaint);
                circleTextPaint.setColor(Color.parseColor("#4385FC"));
                canvas.drawText(tideHeight, textCenterX, point.y + 1.5f*circleTextTopMargin + circleTextHeight, circleTextPaint);
            }

        }
    }


    private void drawCircle(Canvas canvas, Point point) {
        canvas.drawCircle(point.x, point.y, ConvertUtils.dp2px(4), circlePaint);
    }


    /**
     * 绘制坐标刻度
     * @param canvas
     */
    private void drawCoordinates(Canvas canvas) {

        Paint histogramPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        histogramPaint.setColor(Color.parseColor("#92949C"));
        histogramPaint.setStrokeWidth(ConvertUtils.dp2px(0.33f));

        // Overhang: the X axis starts this far left of the Y axis, and the Y axis and X ticks
        // reach this far below the X axis.
        float axisLineLength = ConvertUtils.dp2px(6);

        //画X轴
        canvas.drawLine(originPoint.x - axisLineLength, originPoint.y, getMeasuredWidth(), originPoint.y,histogramPaint);
        //画Y轴
        canvas.drawLine(originPoint.x, 0, originPoint.x, originPoint.y + axisLineLength,histogramPaint);

        //画X轴刻度
        for (int i = 1; i <= xText.length; i++) {
            float y = originPoint.y;
            // Ticks go on bucket boundaries starting one itemWidth right of the Y axis, so i = 6
            // lands on the last boundary.
            float x = originPoint.x + itemWidth * i;
            float stopY = originPoint.y + axisLineLength;

            canvas.drawLine(x, y, x, stopY,histogramPaint);
        }

        // 绘制X轴文字
        axisTextPaint.setColor(Color.parseColor("#353946"));
        for (int i = 0; i < xText.length; i++) {
            // Each label is centered half an itemWidth past its bucket's left boundary, with its
            // baseline one text height below the axis.
            float centerX = originPoint.x + (itemWidth * i)+(itemWidth/2);
            float y = originPoint.y + axisTextHeight;

            canvas.drawText(xText[i], centerX, y, axisTextPaint);
        }

        // 绘制Y轴文字
        axisTextPaint.setColor(Color.parseColor("#92949C"));
        Rect bounds = new Rect();
        axisTextPaint.getTextBounds("0", 0, 1, bounds);
        // Average of the digit's top and bottom bounds. Top is negative, so subtracting this from
        // a row's y lowers the baseline until the digit is vertically centered on the grid line.
        float textCenterVerticalBaselineY = (bounds.top + bounds.bottom) / 2;

        int lineCount = (getMeasuredWidth() - originPoint.x) / 4;//虚线数量
        for (int i = 0; i < yAxisText.size(); i++) {
            float centerY = originPoint.y - (i * yItemHeight);
            // Row 0 is the X axis itself, so it gets no dashed line, and its label keeps its
            // baseline on the axis instead of being centered.
            if(i != 0) {
                for (int j = 0; j < lineCount; j++) {
                    Path path = new Path();
                    path.moveTo(originPoint.x, centerY);
                    path.lineTo(getMeasuredWidth(), centerY);
                    canvas.drawPath(path, dashPaint);
                }
            }

            canvas.drawText(yAxisText.get(i), originPoint.x / 2, i == 0 ? centerY : centerY - textCenterVerticalBaselineY, axisTextPaint);
        }
    }

    /**
     * 计算视图宽高
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Leaves one row of height per label; four labels with 150px rows put the X axis at y =
        // 600.
        originPoint.y = (int) (yAxisText.size() * yItemHeight);
        float height = originPoint.y + axisTextHeight + paddingBottom;
        // Integer division: a 1080px width with a 105px margin gives (1080 - 105) / 6 = 162, so
        // 3px at the right stay outside the buckets.
        itemWidth = (MeasureSpec.getSize(widthMeasureSpec) - originPoint.x)  / xText.length;



        // The width follows the spec size, while the height comes only from the label rows, text
        // height and bottom padding.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) height);
    }

    public void initData(List<Hourly> hourlys) {
        mDatas.clear();
        if(hourlys != null)
            mDatas.addAll(hourlys);

        if(mDatas.size() > 0)
            maxTideHeight = mDatas.get(0).getHeight();
        for(Hourly hourly : mDatas)
            if(hourly.getHeight() > maxTideHeight)
                maxTideHeight = hourly.getHeight();

        // The tide step is the 50dp row height converted back to dp and truncated to an int.
        // drawLines scales heights by the same density, so one step of height spans one row.
        int tideInterval = (int)(yItemHeight / ScreenUtils.getScreenDensity());
        // Rounds the number of steps up: a maximum of 120 with step 50 gives 120 % 50 = 20, so 2 +
        // 1 = 3 steps, while a maximum of 100 gives exactly 2.
        int maxYText = maxTideHeight % tideInterval == 0 ? (int)(maxTideHeight / tideInterval) : ((int)(maxTideHeight / tideInterval) + 1);
        yAxisText.clear();
        // One more label than steps so that row 0 reads 0; three steps give 0, 50, 100, 150.
        for(int i = 0;i < maxYText + 1;i++)
            yAxisText.add(i * tideInterval + "");

        // requestLayout is needed because the label count changes originPoint.y and the measured
        // height; invalidate repaints the curve.
        requestLayout();
        invalidate();
    }

    @Override
    public void update(int scrollX) {

    }
}
