/*
 * Holds a single list in localData through a getter and setter; the list is null until set.
 */
package com.lib.core.mvp.model.bean;

import java.util.List;

/**
 * 封装一个返回的list
 */
public class BeanListWapper<T>{
    private List<T> localData;

    public List<T> getLocalData() {
        return localData;
    }

    public void setLocalData(List<T> localData) {
        this.localData = localData;
    }
}
