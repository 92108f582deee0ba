/*
 * Holds a single allow flag as an int, with 1 as the documented example.
 */
package com.welnonia.main.mvp.model.bean;

public class BoxAllowPayData {

    /**
     * allow :1
     */

    private int allow;

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }
}
