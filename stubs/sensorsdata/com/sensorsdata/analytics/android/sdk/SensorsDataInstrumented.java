/*
 * Stand-in for Sensors Analytics (com.sensorsdata.analytics.android), which the registry doesn't
 * serve: the mark its build plugin puts on the methods it has instrumented.
 */
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SensorsDataInstrumented {
}
