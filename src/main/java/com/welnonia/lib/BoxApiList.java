/*
 * Holds a fixed set of request paths, filled once when the class loads, and answers whether a
 * given path is in it by exact string match.
 */
package com.welnonia.lib;

import java.util.ArrayList;
import java.util.List;

public class BoxApiList {
    private static List<String> pathList;

    static {
        pathList = new ArrayList<>();
        pathList.add("/video/queryVideoByType");
        pathList.add("/version/compatible");
        pathList.add("/app/h5Allow");
        pathList.add("/app/h5AllowClose");
        pathList.add("/system/networkState");
        pathList.add("/system/networkControl");
        pathList.add("/system/equipments");
        pathList.add("/system/selfSwitch");
        pathList.add("/online/setOnlineModel");
        pathList.add("/online/getOnlineModel");
        pathList.add("/user/loginOut");
        pathList.add("/account/showButton");
    }

    /**
     * Matches whole strings only, unlike the substring checks in HttpPortFactory, so a path with
     * extra prefix or query text returns false; a null path also returns false.
     */
    public static boolean contains(String path) {
        return pathList.contains(path);
    }
}
