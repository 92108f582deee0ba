/*
 * Gives each bindable property name a fixed int id, numbered from 0 in alphabetical order with
 * _all first, so code can pick a property by number rather than by name. Ids are unique per name
 * and case counts: viewModel and viewmodel are separate entries with ids 21 and 22.
 */
package com.welnonia.fisher;

public class BR {
    public static final int _all = 0;
    public static final int banner = 1;
    public static final int bobyInfo = 2;
    public static final int bobyModule = 3;
    public static final int bobyStr = 4;
    public static final int data = 5;
    public static final int dataInfo = 6;
    public static final int fifteenForecastInfo = 7;
    public static final int homeBean = 8;
    public static final int info = 9;
    public static final int itemData = 10;
    public static final int menu = 11;
    public static final int mobile = 12;
    public static final int module = 13;
    public static final int noGpsModule = 14;
    public static final int orderDetail = 15;
    public static final int packageInfo = 16;
    public static final int rechargeMobileInfo = 17;
    public static final int title = 18;
    public static final int titleSrc = 19;
    public static final int videoModule = 20;
    public static final int viewModel = 21;
    public static final int viewmodel = 22;
    public static final int weatherModule = 23;
    public static final int welfareInfo = 24;
}
