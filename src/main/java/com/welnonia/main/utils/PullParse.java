/*
 * Loads the weather image table from the asset weather_list_resource.xml. A pull parser walks the
 * file, and each item element becomes one WeatherImageInfo whose fields come from the text of its
 * child tags. The list of items is returned, and the asset stream is closed on every exit.
 */
package com.welnonia.main.utils;

import android.content.Context;
import android.util.Xml;

import com.welnonia.fisher.bean.WeatherImageInfo;
import com.blankj.utilcode.util.CloseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PullParse {

    public static List<WeatherImageInfo> getWeatherImgInfos(Context context) {

        // Stays null if the asset cannot be opened or read before the START_DOCUMENT event; after
        // that point, a parse error returns the items completed so far.
        List<WeatherImageInfo> weatherImageInfo = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open("weather_list_resource.xml");
            XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(inputStream, "UTF-8");
            //有传入的流开始解析
            int eventType = pullParser.getEventType();
            // The item being filled; it is null between item elements, so a field tag outside an
            // item throws a NullPointerException, which is not caught here.
            WeatherImageInfo weatherInfo = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // For text events getName returns null, which the constant-first equals checks
                // treat as no match.
                String nodeName = pullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT://开始文档 第一个事件类型
                        weatherImageInfo = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG://开始节点
                        if ("item".equals(nodeName)) {
                            weatherInfo = new WeatherImageInfo();
                        }
                        if ("weather".equals(nodeName)) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, which the next() call below then moves past.
                            weatherInfo.setWeather(pullParser.nextText());
                        }
                        if ("small_daytime".equals(nodeName)) {
                            weatherInfo.setSmallDaytime(pullParser.nextText());
                        }
                        if ("small_night".equals(nodeName)) {
                            weatherInfo.setSmallNight(pullParser.nextText());
                        }
                        if ("list_daytime_bg".equals(nodeName)) {
                            weatherInfo.setListDaytimeBg(pullParser.nextText());
                        }
                        if ("list_night_bg".equals(nodeName)) {
                            weatherInfo.setListNightBg(pullParser.nextText());
                        }
                        if ("detail_daytime_bg".equals(nodeName)) {
                            weatherInfo.setDetailDaytimeBg(pullParser.nextText());
                        }
                        if ("detail_night_bg".equals(nodeName)) {
                            weatherInfo.setDetailNightBg(pullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:// 结束节点
                        if ("item".equals(nodeName)) {
                            // An item is added only when its end tag is reached; tags with other
                            // names are ignored.
                            weatherImageInfo.add(weatherInfo);
                            weatherInfo = null;
                        }
                        break;
                }
                eventType = pullParser.next();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIO(inputStream);
        }
        System.out.println("");
        return weatherImageInfo;
    }
}
