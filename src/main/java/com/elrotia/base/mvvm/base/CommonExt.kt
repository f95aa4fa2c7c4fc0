/*
 * Supports base screens by reading the status bar height from system resources, running one of two
 * callbacks depending on nullness, and using reflection to pick a generic type argument from a
 * caller's class hierarchy. The ViewModel lookup and both binding inflaters share one search: it
 * starts at the runtime class, climbs through superclasses, and returns the first Class type
 * argument that passes a predicate. Each inflater then calls that class's inflate method with its
 * own arguments.
 */
package com.elrotia.base.mvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity/Fragment Base 工具类的快速获取使用
 */
/**
 * 获取状态高度
 */
fun getStatusBarHeight(): Int {
    // Stays 0 when the lookup or the size read throws, because the exception is swallowed.
    var statusHeight = 0
    try {
        val resourcesActivity = BaseApp.instance.resources
        val resourceId = resourcesActivity.getIdentifier("status_bar_height", "dimen", "android")
        statusHeight = resourcesActivity.getDimensionPixelSize(resourceId)
    }catch (e:Exception){

    }

    return statusHeight
}
/**
 * 是否非空处理
 * */
fun Any?.notNull(notNullAction: (value: Any) -> Unit, nullAction1: () -> Unit) {
    if (this != null) {
        notNullAction(this)
    } else {
        nullAction1()
    }
}

/**
 * 泛型参数里第一个满足 accept 的类，从本类向父类逐级查找
 */
private fun findGenericClass(genericOwner: Any, accept: (Class<*>) -> Boolean): Class<*> {
    var type: Class<*>? = genericOwner.javaClass
    while (type != null) {
        // Only superclass type arguments are checked, and any argument that is not a plain Class
        // is skipped.
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            superType.actualTypeArguments.forEach {
                if (it is Class<*> && accept(it)) return it
            }
        }
        type = type.superclass
    }
    // Thrown when no superclass in the chain has a type argument that passes the predicate.
    throw IllegalArgumentException("no matching type argument in " + genericOwner.javaClass.name)
}

/**
 * 获取当前类绑定的泛型 ViewModel 的 clazz
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> {
    return findGenericClass(obj) { ViewModel::class.java.isAssignableFrom(it) } as Class<VM>
}

/**
 * 用泛型参数里的 binding 类的 inflate(LayoutInflater) 创建 binding
 */
@Suppress("UNCHECKED_CAST")
fun <VB> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB {
    val clazz = findGenericClass(genericOwner) { clazz -> clazz.methods.any { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) } }
    // Invoking with a null receiver succeeds only when inflate is static.
    return clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
}

/**
 * 用泛型参数里的 binding 类的 inflate(LayoutInflater, ViewGroup, boolean) 创建 binding
 */
@Suppress("UNCHECKED_CAST")
fun <VB> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
    // The primitive boolean type is needed so the array matches a boolean parameter, and
    // contentEquals also requires the same order.
    val types = arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    val clazz = findGenericClass(genericOwner) { clazz -> clazz.methods.any { it.name == "inflate" && it.parameterTypes.contentEquals(types) } }
    return clazz.getMethod("inflate", *types).invoke(null, layoutInflater, parent, attachToParent) as VB
}
