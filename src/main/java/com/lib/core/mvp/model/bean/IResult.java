/*
 * Contract for result objects to report success and whether they carry no data.
 */
package com.lib.core.mvp.model.bean;

public interface IResult {
    boolean isSuccess();
    boolean isNull();
}
