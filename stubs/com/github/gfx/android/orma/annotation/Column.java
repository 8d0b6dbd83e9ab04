// Working replacement, written for this project from its callers, for the ORM runtime library that is not available here.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model field stored as a column. The generated schema carries the meaning: indexed gives a
 * CREATE INDEX, unique a UNIQUE constraint.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Column {
    /**
     * Orma's Column also has value and defaultExpr, absent here.
     */
    boolean indexed() default false;

    boolean unique() default false;
}
