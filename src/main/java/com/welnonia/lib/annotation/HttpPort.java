/*
 * Field annotation carrying one int value, stored in class files but not readable by reflection at
 * runtime.
 */
package com.welnonia.lib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 端口标识注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface HttpPort {
    int value();
}
