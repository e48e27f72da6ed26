package com.valvilio.android.ads.core.api.convert

import java.lang.reflect.Type

/**
 * Turns [F] into [T]: a request object into its body, or a response stream into an object.
 */
interface Converter<F, T> {

    fun convert(before: F): T?

    /** Makes the converters for the types a ConvertibleApiRequest reads from its class. */
    abstract class Factory {
        open fun responseBodyConverter(type: Type): Converter<java.io.InputStream, *>? = null

        open fun responseBodyConverter(clazz: Class<*>): Converter<java.io.InputStream, *>? = null

        open fun requestBodyConverter(type: Type): Converter<*, String>? = null
    }
}
