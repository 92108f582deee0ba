/*
 * Generic holder for one value of type T, null until setLocalData is called.
 */
package com.lib.core.mvp.model.bean;

/**
 * 封装一个返回值
 */

public class BeanWapper<T> {
    private T localData;

    public T getLocalData() {
        return localData;
    }

    public void setLocalData(T localData) {
        this.localData = localData;
    }
}
