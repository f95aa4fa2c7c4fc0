/*
 * A runtime-visible annotation naming a BaseMVVMViewModel subclass; @Inherited lets subclasses of
 * an annotated class report it too.
 */
package com.elrotia.lite.widget.mvvm.factory;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.BaseMVVMViewModel;

/**
 * create ViewModel
 *
 */

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface CreateViewModel {
    Class<? extends BaseMVVMViewModel> value();
}
