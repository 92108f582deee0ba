/*
 * Lazily created singleton that answers string commands from the web bridge.
 */
package com.welnonia.main.web;

import com.blankj.utilcode.util.RomUtils;

public class WebCmdManager {
    private static WebCmdManager mInstance;

    private WebCmdManager(){

    }

    /**
     * Creation happens inside the class lock with a second null check, so two racing callers do
     * not both construct one.
     */
    public static WebCmdManager getInstance(){
        if(mInstance == null){
            synchronized (WebCmdManager.class){
                if(mInstance == null){
                    mInstance = new WebCmdManager();
                }
            }
        }
        return mInstance;
    }

    public String exec(String cmd){
        String result = "";
        // Only MOBILE_BRAND is recognised. It yields the ROM name on the five ROM families checked
        // below and unknown otherwise, while any other command gets an empty string.
        if("MOBILE_BRAND".equals(cmd)){
            if (RomUtils.isHuawei() || RomUtils.isOppo() || RomUtils.isVivo() || RomUtils.isSamsung() || RomUtils.isXiaomi()){
                result = RomUtils.getRomInfo().getName();
            }else{
                result = "unknown";
            }
        }
        return result;
    }

    public void exec(String cmd, String param){

    }
}
