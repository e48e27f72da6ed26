package com.valvilio.android.ads.core.lang

/**
 * A companion base that makes one instance with [creator] on first use and hands back that one
 * ever after.
 */
open class SingletonHolder<T>(private val creator: () -> T) {

    @Volatile
    private var instance: T? = null

    fun getInstance(): T = instance ?: synchronized(this) {
        instance ?: creator().also { instance = it }
    }
}
