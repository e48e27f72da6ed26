package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.api.convert.Converter

/**
 * A call whose bodies go through a [Converter.Factory]; [klass] tells it the class whose type
 * arguments name the request and response types.
 */
interface Convertible<R> {
    fun setConverter(conv: Converter.Factory): Convertible<R>

    fun klass(klass: Class<*>)
}
