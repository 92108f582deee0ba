/*
 * Plain mutable row model for the price table, with a getter and setter per field and no checks.
 * rowSpan is 0 until it is set. The two lists hold the grouped form, while subName and price hold
 * a single row after expansion.
 */
package com.welnonia.fisher.bean;

import java.util.List;

/**
 * 业务单价表格的一项：名称、子名称和价格。
 * 分组数据用 subNames/prices 成对给出；展开后每行只用 subName/price，rowSpan 为同名分组的行数。
 */
public class LabelInfo {
    private String name;
    private String subName;
    private String price;
    private int rowSpan;
    private List<String> subNames;
    private List<String> prices;

    public LabelInfo() {
    }

    /**
     * Builds only the grouped form: subName, price and rowSpan stay unset. The lists are kept as
     * the caller's references, so later edits to them show through.
     */
    public LabelInfo(String name, List<String> subNames, List<String> prices) {
        this.name = name;
        this.subNames = subNames;
        this.prices = prices;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public void setRowSpan(int rowSpan) {
        this.rowSpan = rowSpan;
    }

    public List<String> getSubNames() {
        return subNames;
    }

    public void setSubNames(List<String> subNames) {
        this.subNames = subNames;
    }

    public List<String> getPrices() {
        return prices;
    }

    public void setPrices(List<String> prices) {
        this.prices = prices;
    }
}
