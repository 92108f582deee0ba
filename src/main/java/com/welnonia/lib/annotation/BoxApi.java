/*
 * Field-level marker annotation with no members, kept in class files but not visible through
 * runtime reflection.
 */
package com.welnonia.lib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface BoxApi {
}
