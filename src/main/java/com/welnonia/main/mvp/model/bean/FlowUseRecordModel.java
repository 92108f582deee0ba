/*
 * Holds one flow-usage record. Basic, timed and direct flow are rounded to two decimals by their
 * getters through a shared formatter. Total and use flow are returned exactly as stored. The date
 * getter never returns null.
 */
package com.welnonia.main.mvp.model.bean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FlowUseRecordModel {

    /**
     * One instance is shared by every record. The pattern always prints two fraction digits and
     * may drop the leading zero: 0.5 prints as ".50", which parseDouble reads back as 0.5.
     * Rounding follows the default half-even mode.
     */
    static DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.ROOT));

    private String queryDate;
    /**
     * Declared as Object, so any value passed is stored and returned unchanged.
     */
    private Object dayId;
    private double directFlow;//直接流量
    private double timedFlow;
    private double totalFlow;
    private String date;
    private double useFlow;//使用流量
    private Object month;
    private double basicFlow;//基础流量

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public Object getDayId() {
        return dayId;
    }

    public void setDayId(Object dayId) {
        this.dayId = dayId;
    }

    /**
     * Rounding goes through text, always with a dot as the decimal separator.
     */
    public double getBasicFlow() {
        try {
            // For example, 12.3456 formats as "12.35" and is parsed back to 12.35. If formatting
            // or parsing fails, 0.00 is returned instead of an exception.
            return Double.parseDouble(df.format(basicFlow));
        } catch (Exception e) {
            return 0.00;
        }
    }

    public void setBasicFlow(double basicFlow) {
        this.basicFlow = basicFlow;
    }

    public double getTimedFlow() {
        try {
            return Double.parseDouble(df.format(timedFlow));
        } catch (Exception e) {
            return 0.00;
        }
    }

    /**
     * Takes an int that is widened into the double field, so values set here have no fraction.
     * setDirectFlow works the same way.
     */
    public void setTimedFlow(int timedFlow) {
        this.timedFlow = timedFlow;
    }

    public String getDate() {
        // A null date is reported as an empty string.
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getDirectFlow() {
        try {
            return Double.parseDouble(df.format(directFlow));
        } catch (Exception e) {
            return 0.00;
        }
    }

    public void setDirectFlow(int directFlow) {
        this.directFlow = directFlow;
    }

    public Object getMonth() {
        return month;
    }

    public void setMonth(Object month) {
        this.month = month;
    }

    /**
     * Not rounded, unlike the basic, timed and direct getters.
     */
    public double getTotalFlow() {
        return totalFlow;
    }

    public void setTotalFlow(double totalFlow) {
        this.totalFlow = totalFlow;
    }

    public void setUseFlow(double useFlow) {
        this.useFlow = useFlow;
    }

    public double getUseFlow() {
        return useFlow;
    }
}
