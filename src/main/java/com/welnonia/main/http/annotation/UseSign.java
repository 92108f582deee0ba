/*
 * A method annotation with a required path, kept at runtime so it can be read by reflection.
 */
package com.welnonia.main.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface UseSign {
    String path();
}
