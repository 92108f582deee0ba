/*
 * Draws a bordered two-column price table directly on a Canvas: a header row, then one row per
 * LabelInfo with its name on the left and its price text on the right. refreshData replaces the
 * rows and requests layout; onMeasure sets the height from the row count, onSizeChanged splits the
 * width into the two columns, and onDraw walks the rows top to bottom. A running y position
 * (usedTop) and the previous row's name (lastName) are shared across the draw helpers. A single
 * textPaint is shared too, so its color, size and flags are reset before each piece of text.
 */
package com.welnonia.fisher.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.welnonia.fisher.bean.LabelInfo;

import java.util.ArrayList;
import java.util.List;

public class TableView extends View {
    private Context mContext;
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 线条颜色
    private int lineColor = Color.parseColor("#DFE2E9");
    /**
     * Starts as 1 and is converted to pixels in the constructor; each border line is drawn with
     * this stroke width.
     */
    private float lineWidth = 1;
    /**
     * Half the stroke width; a stroke is centred on its path, so offsetting each line by this
     * keeps the whole stroke inside the view.
     */
    private float halfLeftWidth;

    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 文字颜色
    private int textNormalColor = Color.parseColor("#64656A");
    /**
     * Gap in pixels between price segments drawn side by side by drawMultipleText.
     */
    private float priceSpacing;

    private float leftWidth;
    private float rightWidth;

    /**
     * Running y position during onDraw: lineWidth at the top, then advanced by trHeight plus
     * lineWidth per row, so inside the loop it marks the bottom of the current row.
     */
    private float usedTop;
    float width;
    float height;

    /**
     * Row height, set in dp here and converted to pixels in the constructor.
     */
    private int trHeight = 43;

    private List<LabelInfo> labelInfos = new ArrayList<>();

    float leftCenterX, rightCenterX;
    /**
     * Name of the previously drawn row; a name is drawn only on the first of consecutive rows that
     * share it.
     */
    private String lastName;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // The order matters: lineWidth and trHeight become pixels here, before the paint stroke
        // and halfLeftWidth are derived from them.
        lineWidth = dip2px(lineWidth);
        halfLeftWidth = lineWidth / 2.0f;

        trHeight = dip2px(trHeight);
        priceSpacing = dip2px(10);

        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);

        resetTextNormalColor();
    }

    /**
     * Builds a fixed list of six entries: entries without sub-names and with a single price list
     * whose items carry the "st:" or "cl<...>" markers, plus groups whose sub-name and price lists
     * have equal lengths.
     */
    private List<LabelInfo> initDatas() {
        List<LabelInfo> list = new ArrayList<>();

        List<String> items1 = new ArrayList<>();

        items1.add("st:x波贝/M");
        items1.add("cl<4385FC>X波贝/M");

        LabelInfo labelInfo1 = new LabelInfo("卫星流量", null, items1);


        List<String> items2 = new ArrayList<>();
        items2.add("st:x波贝/M");
        items2.add("cl<4385FC>X波贝/M");

        LabelInfo labelInfo2 = new LabelInfo("海哥流量", null, items2);

        List<String> subNames3 = new ArrayList<>();
        subNames3.add("拨打");
        subNames3.add("接听");
        subNames3.add("收短信");

        List<String> items3 = new ArrayList<>();
        items3.add("X波贝/分钟");
        items3.add("X波贝/分钟");
        items3.add("X波贝/分钟");

        LabelInfo labelInfo3 = new LabelInfo("海哥电话", subNames3, items3);

        List<String> subNames4 = new ArrayList<>();
        subNames4.add("拨打");
        subNames4.add("接听");
        subNames4.add("收短信");
        subNames4.add("收短信就");

        List<String> items4 = new ArrayList<>();
        items4.add("X波贝/分钟4");
        items4.add("X波贝/分钟4");
        items4.add("X波贝/分钟4");
        items4.add("X波贝/分钟4");

        LabelInfo labelInfo4 = new LabelInfo("海哥电话123", subNames4, items4);

        List<String> subNames5 = new ArrayList<>();
        subNames5.add("拨打6");
        subNames5.add("接听6");
        subNames5.add("收短信6");
        subNames5.add("收短信6");
        subNames5.add("收短信6");
        subNames5.add("收短信6");

        List<String> items5 = new ArrayList<>();
        items5.add("X波贝/分钟6");
        items5.add("X波贝/分钟6");
        items5.add("X波贝/分钟6");
        items5.add("X波贝/分钟6");
        items5.add("X波贝/分钟6");
        items5.add("X波贝/分钟6");

        LabelInfo labelInfo5 = new LabelInfo("海哥电话66", subNames5, items5);


        List<String> items6 = new ArrayList<>();
        items6.add("st:x波贝/M");
        items6.add("cl<4385FC>X波贝/M");

        LabelInfo labelInfo6 = new LabelInfo("海哥流量55", null, items6);


        list.add(labelInfo1);
        list.add(labelInfo2);
        list.add(labelInfo3);
        list.add(labelInfo4);
        list.add(labelInfo6);
        list.add(labelInfo5);

        return list;
    }

    /**
     * Flattens grouped entries into table rows, appending to labelInfos. An entry with sub-names
     * becomes one row per sub-name, each carrying the matching price and a rowSpan equal to the
     * group size. An entry without sub-names becomes one row whose prices are joined with commas.
     * Entries with no prices, or whose sub-name count differs from the price count, are dropped.
     */
    private void handleData(List<LabelInfo> dynamicDatas) {
        for (LabelInfo labelInfo : dynamicDatas) {
            List<String> prices = labelInfo.getPrices();
            if (prices == null || prices.size() == 0) {
                continue;
            }

            List<String> subNames = labelInfo.getSubNames();
            if (subNames != null && subNames.size() > 0 && subNames.size() != prices.size()) {
                continue;
            }

            if (subNames != null && subNames.size() > 0) {
                for (int i = 0; i < subNames.size(); i++) {
                    LabelInfo newLabelInfo = new LabelInfo();
                    newLabelInfo.setName(labelInfo.getName());
                    newLabelInfo.setSubName(subNames.get(i));
                    newLabelInfo.setPrice(prices.get(i));
                    newLabelInfo.setRowSpan(subNames.size());

                    labelInfos.add(newLabelInfo);
                }
            } else {
                LabelInfo newLabelInfo = new LabelInfo();
                newLabelInfo.setName(labelInfo.getName());
                newLabelInfo.setPrice(joining(prices));

                labelInfos.add(newLabelInfo);
            }
        }
    }

    /**
     * Joins with "," and no trailing separator, so ["a","b"] gives "a,b"; drawMultipleText splits
     * on the same character.
     */
    private String joining(List<String> strings) {
        StringBuilder strPrices = new StringBuilder();
        for (String price : strings) {
            if (strPrices.length() > 0) {
                strPrices.append(",");
            }
            strPrices.append(price);
        }
        return strPrices.toString();
    }


    /**
     * Copies the given entries as rows; requestLayout makes onMeasure recompute the height for the
     * new row count.
     */
    public void refreshData(List<LabelInfo> datas) {
        resetTextNormalColor();
        lastName = "";
        labelInfos.clear();
        labelInfos.addAll(datas);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An entry with sub-names counts as that many rows, otherwise as one.
        int count = 0;
        for (LabelInfo labelInfo : labelInfos) {
            List<String> subNames = labelInfo.getSubNames();
            if (subNames != null && subNames.size() != 0) {
                count += subNames.size();
            } else {
                count++;
            }
        }

        int height = 0;
        if (count != 0) {
            // Rows plus the header make count + 1 cells, and count + 2 horizontal lines (top,
            // under the header, under each row). Example: trHeight 86, lineWidth 2, count 3 gives
            // 86 * 4 + 2 * 5 = 354. With no rows the height is zero.
            height = (int) (trHeight * (count + 1) + lineWidth * (count + 2));
        }

        // The height is forced with EXACTLY regardless of the parent's height spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;

        // The left column takes 135/332 of the width; for w = 664 it is 270.
        leftWidth = 135f * w / 332;

        // The right column takes what remains after the left column and the three vertical lines
        // (left edge, middle, right edge).
        rightWidth = w - 3 * lineWidth - leftWidth;

        rightCenterX = w - lineWidth - rightWidth / 2;
        leftCenterX = lineWidth + leftWidth / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 背景
        canvas.drawColor(Color.WHITE);

        // 第一条Top线
        usedTop = lineWidth;
        lastName = "";
        // The top border ends at width - halfLeftWidth so it meets the right border's stroke.
        canvas.drawLine(0, halfLeftWidth, width - halfLeftWidth, halfLeftWidth, linePaint);

        // 左边的线
        canvas.drawLine(halfLeftWidth, 0, halfLeftWidth, height, linePaint);

        // 右边的线
        canvas.drawLine(width - halfLeftWidth, 0, width - halfLeftWidth, height, linePaint);

        // Called while usedTop is still lineWidth, so the header is placed from the top border.
        drawTh(canvas, leftWidth, rightCenterX);

        usedTop += trHeight;
        canvas.drawLine(0, usedTop + halfLeftWidth, width - halfLeftWidth, usedTop + halfLeftWidth, linePaint);

        for (int i = 0; i < labelInfos.size(); i++) {
            resetTextNormalColor();

            LabelInfo labelInfo = labelInfos.get(i);

            // Moves usedTop to the bottom of this row; the text helpers draw into the cell that
            // starts at usedTop - trHeight.
            usedTop += (trHeight + lineWidth);

            float startX = 0;
            float endX = width - halfLeftWidth;
            float topY = usedTop + halfLeftWidth;

            drawRightText(canvas, labelInfo, rightCenterX);

            resetTextNormalColor();
            // Inside a group the left cell splits at this x offset: the name occupies the first
            // part, the sub-name the rest of the left column.
            float limitWidth = 2f * leftWidth / 3 - dip2px(15);

            if (isGroup(labelInfos, i)) {
                float separatorStartX = lineWidth + limitWidth;
                // Rows of a multi-row group, except its last, start their bottom line at the
                // separator, so it does not cut through the merged name cell. The group's last row
                // keeps the full-width line.
                if (labelInfo.getRowSpan() > 1 && i < labelInfos.size() - 1
                        && labelInfo.getName().equals(labelInfos.get(i + 1).getName())) {
                    startX = separatorStartX;
                }

                // Only the first row of a run of equal names draws the name, centred over the
                // whole group.
                if (!labelInfo.getName().equals(lastName)) {
                    // 左边Name
                    float centerX = lineWidth + limitWidth / 2;
                    int rowSpan = labelInfo.getRowSpan();

                    // Centres the name over rowSpan rows, starting from the bottom of the group's
                    // first row. Odd span 3: temp = 1, so the box starts at usedTop + lineWidth,
                    // the middle row. Even span 2: the box starts half a row above usedTop, so it
                    // is centred on the line between the two rows. Span 4 centres it on the line
                    // between rows 2 and 3.
                    float drawY = usedTop;
                    int temp = rowSpan / 2;
                    if (rowSpan % 2 == 0) {
                        drawY += ((temp - 1) * trHeight - trHeight / 2 + (temp - 1) * lineWidth + lineWidth / 2);
                    } else {
                        drawY += ((temp - 1) * trHeight + temp * lineWidth);
                    }
                    drawOneText(canvas, labelInfo.getName(), centerX, (int) drawY);
                }

                drawSubName(canvas, labelInfo, limitWidth);

                Log.e("debug", "labelInfo.getName():" + labelInfo.getName() + separatorStartX + " : " + (usedTop - trHeight) + " : " + separatorStartX + " : " + (usedTop + trHeight + lineWidth));

                // This vertical separator spans the current row, down to its bottom line.
                canvas.drawLine(separatorStartX, usedTop - trHeight, separatorStartX, usedTop + lineWidth, linePaint);

            } else {
                resetTextNormalColor();
                if (!labelInfo.getName().equals(lastName)) {
                    drawOneText(canvas, labelInfo.getName(), leftCenterX, (int) (usedTop - trHeight));
                }

                drawSubName(canvas, labelInfo, limitWidth);
            }

            // Bottom line of the row, drawn last so it lies over the text cells.
            canvas.drawLine(startX, topY, endX, topY, linePaint);

            // Updated after drawing so the next row can tell whether it continues the same name.
            lastName = labelInfo.getName();
        }
    }

    private void drawSubName(Canvas canvas, LabelInfo labelInfo, float limitWidth) {
        // 中间Name
        String subName = labelInfo.getSubName();
        if (TextUtils.isEmpty(subName)) {
            return;
        }
        resetTextNormalColor();
        // Centres the sub-name between the group separator and the middle column line.
        float cx = (leftWidth + limitWidth) / 2 + lineWidth;
        drawOneText(canvas, subName, cx, (int) (usedTop - trHeight));
    }

    /**
     * A row belongs to a group when it carries a sub-name, not by its rowSpan.
     */
    private boolean isGroup(List<LabelInfo> labelInfos, int i) {
        return !TextUtils.isEmpty(labelInfos.get(i).getSubName());
    }


    private void drawRightText(Canvas canvas, LabelInfo labelInfo, float rightCenterX) {
        // 右边的价格
        resetTextNormalColor();
        String price = labelInfo.getPrice();
        // Prices with no "st:" or "cl<" marker anywhere are drawn as one centred string, commas
        // included.
        if (isOneStyle(price)) {
            drawOneText(canvas, price, rightCenterX, (int) (usedTop - trHeight));
        } else {
            drawMultipleText(canvas, price, (int) (usedTop - trHeight));
        }
    }

    /**
     * Paints the header: a filled background, the full-height middle column line, a diagonal
     * across the left cell, and two labels placed on either side of that diagonal, plus a centred
     * label in the right cell.
     */
    private void drawTh(Canvas canvas, float leftWidth, float rightX) {
        // 画标题
        Rect rectBG = new Rect();
        rectBG.left = (int) lineWidth;
        rectBG.top = (int) lineWidth;
        rectBG.right = (int) (getMeasuredWidth() - lineWidth);
        rectBG.bottom = rectBG.top + trHeight;
        Paint rectBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectBGPaint.setColor(Color.parseColor("#F7F9FD"));
        rectBGPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rectBG, rectBGPaint);

        float lineX = lineWidth + leftWidth + halfLeftWidth;
        // This line spans the whole measured height, so the row loop never redraws the middle
        // column line.
        canvas.drawLine(lineX, 0, lineX, getMeasuredHeight(), linePaint);

        canvas.drawLine(0, 0, lineX, rectBG.bottom + halfLeftWidth, linePaint);

        textPaint.setTextAlign(Paint.Align.RIGHT);

        float limitWidth = leftWidth / 2;
        // Right-aligned at half the left column and near the header bottom, this label sits below
        // the diagonal.
        canvas.drawText("业务名称", limitWidth, usedTop + trHeight - dip2px(6), textPaint);

        textPaint.setTextAlign(Paint.Align.LEFT);
        // Left-aligned just past the same x and near the header's vertical middle, this label sits
        // above the diagonal.
        canvas.drawText("波贝单价", lineWidth + limitWidth + dip2px(3), usedTop + trHeight / 2 - dip2px(3), textPaint);

        drawOneText(canvas, "价格", rightX, (int) usedTop);
    }

    /**
     * Centres text horizontally on centerX and vertically in a trHeight-high cell whose top is
     * topHeight; subtracting half of (descent + ascent) moves the baseline so the glyphs' middle
     * lands on the cell's middle.
     */
    private void drawOneText(Canvas canvas, String text, float centerX, int topHeight) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, centerX, topHeight + trHeight / 2 - (fm.descent + fm.ascent) / 2, textPaint);
    }

    /**
     * Splits a comma-separated price into segments and lays them out side by side, centred as a
     * block in the right column. A segment starting with "st:" is struck through. A segment shaped
     * like "cl<ABCDEF>text" uses the six characters after "cl<" as a hex color and the text after
     * the closing bracket.
     */
    private void drawMultipleText(Canvas canvas, String text, int topHeight) {
        String[] split = text.split(",");
        // Starts with the gaps between segments, (n - 1) * priceSpacing; each segment's measured
        // width is added below.
        float totalTextWidth = (split.length - 1) * priceSpacing;

        List<MultipleTextInfo> multipleTextInfos = new ArrayList<>();
        for (String tex : split) {
            MultipleTextInfo info = new MultipleTextInfo();
            if (tex.startsWith("st:")) {
                tex = tex.substring(3);
                info.hasStrikethrough = true;
            } else if (tex.startsWith("cl<")) {
                String color = tex.substring(3, 9);
                tex = tex.substring(10);
                info.color = color;
            }

            info.text = tex;

            info.textWidth = textPaint.measureText(tex);
            totalTextWidth += info.textWidth;

            multipleTextInfos.add(info);
        }

        float remainingWidth = rightWidth - totalTextWidth;

        // The right column starts after the left edge line, the left column and the middle line.
        // Half the leftover width is added so the block is centred in it.
        float startX = lineWidth * 2 + leftWidth + remainingWidth / 2;
        // A negative start draws nothing for this row.
        if (startX < 0) {
            return;
        }

        for (int i = 0; i < multipleTextInfos.size(); i++) {
            // Clears the strike-through flag and color left by the previous segment before
            // applying this one's style.
            resetTextNormalColor();

            MultipleTextInfo info = multipleTextInfos.get(i);
            if (info.hasStrikethrough) {
                setStrikeThru();
            }

            setColor(info.color);

            float centerX = startX + info.textWidth / 2;
            drawOneText(canvas, info.text, centerX, topHeight);

            startX += (info.textWidth + priceSpacing);
        }
    }


    /**
     * Restores the shared paint to its default color, 12 dp size and anti-alias only, which also
     * drops any strike-through flag.
     */
    private void resetTextNormalColor() {
        textPaint.setColor(textNormalColor);
        textPaint.setTextSize(dip2px(12));
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    private void setStrikeThru() {
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * An empty color falls back to the default; otherwise the six-character code from
     * drawMultipleText gets a "#" prefix for Color.parseColor.
     */
    private void setColor(String color) {
        if (TextUtils.isEmpty(color)) {
            textPaint.setColor(textNormalColor);
        } else {
            textPaint.setColor(Color.parseColor("#" + color));
        }
    }

    private boolean isOneStyle(String str) {
        return !str.contains("st:") && !str.contains("cl<");
    }


    /**
     * Converts dp to pixels, rounding by adding 0.5 before truncating: 43 dp at density 2.75 is
     * 118.25 + 0.5, giving 118.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public int sp2px(float spValue) {
        final float scale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * Layout data for one price segment, filled in a first pass so the total width is known before
     * any segment is drawn.
     */
    private static class MultipleTextInfo {
        public String text;
        public boolean hasStrikethrough;
        public float textWidth;
        public String color;
    }
}
