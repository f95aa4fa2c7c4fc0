package com.elrotia.lite.widget.mvvm.factory;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.BaseViewModel2;

/**
 * create ViewModel
 *
 */

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreateViewModel {
    Class<? extends BaseViewModel2> value();
}
