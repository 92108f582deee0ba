/*
 * Reads weather_list_resource.xml from assets with an XmlPullParser and builds one
 * WeatherImageInfo per item element. Fields are filled from that item's child tags: weather name,
 * small day and night icons, and list and detail backgrounds. The resulting list feeds
 * WeatherUtil's icon and background lookups. Null means the asset could not be opened or read.
 */
package com.welnonia.fisher.utils;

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

    public static List<WeatherImageInfo> getWeatherImgInfos(Context context){
        InputStream is = null;
        List<WeatherImageInfo> infos = null;
        try {
            is = context.getResources().getAssets().open("weather_list_resource.xml");
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(is, "UTF-8");
            int type = xmlPullParser.getEventType();
            WeatherImageInfo info = null;
            // getName is null for text events, but only the tag cases compare it, and they call
            // equals on the literal.
            while (type != XmlPullParser.END_DOCUMENT) {
                String tagName = xmlPullParser.getName();
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        // START_DOCUMENT is the parser's first event, so the list exists only if
                        // opening and setInput succeeded.
                        infos = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        // A new item start tag begins a fresh object, and the child tags that
                        // follow write into it.
                        if ("item".equals(tagName)) {
                            info = new WeatherImageInfo();
                        }
                        if ("weather".equals(tagName)) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag. The next() at the loop bottom then moves past it.
                            info.setWeather(xmlPullParser.nextText());
                        }
                        if("small_daytime".equals(tagName)){
                            info.setSmallDaytime( xmlPullParser.nextText());
                        }
                        if("small_night".equals(tagName)){
                            info.setSmallNight(xmlPullParser.nextText());
                        }
                        if("list_daytime_bg".equals(tagName)){
                            info.setListDaytimeBg(xmlPullParser.nextText());
                        }
                        if("list_night_bg".equals(tagName)){
                            info.setListNightBg(xmlPullParser.nextText());
                        }
                        if("detail_daytime_bg".equals(tagName)){
                            info.setDetailDaytimeBg(xmlPullParser.nextText());
                        }
                        if("detail_night_bg".equals(tagName)){
                            info.setDetailNightBg(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // The finished item is added at its end tag, and the reference is reset
                        // for the next one.
                        if ("item".equals(tagName)) {
                            infos.add(info);
                            info = null;
                        }
                        break;
                }
                type = xmlPullParser.next();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }finally {
            // The asset stream is closed on every path, including failures.
            CloseUtils.closeIO(is);
        }
        System.out.println("");
        return infos;
    }

}
