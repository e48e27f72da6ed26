package com.valvilio.ecma.openapi.ichiba.infrastructure

import unnamed.et2
import unnamed.mt
import unnamed.n90
import unnamed.ny3
import unnamed.sg1
import unnamed.tu3
import unnamed.xl2
import unnamed.yl2
import unnamed.ym1

class ApiClient (
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: et2.a? = null,
    private val serializerBuilder: xl2.a = Serializer.moshiBuilder,
    private val callFactory: mt.a? = null,
    private val converterFactory: n90.a? = null
) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // A system property overrides the default. It is read once, on first access.
            System.getProperties().getProperty("com.valvilio.ecma.openapi.ichiba.baseUrl", "http://stg.gateway.example/mobile-bff")
        }
    }

    var logger: ((String) -> Unit)? = null

    private val apiAuthorizations: MutableMap<String, ym1> = mutableMapOf<String, ym1>()

    private val retrofitBuilder: tu3.b by lazy {
        tu3.b()
            .d(baseUrl)
            .b(ny3.a())
            .b(yl2.a(serializerBuilder.c()))
            .apply {
                converterFactory?.let { this.b(it) }
            }
    }

    private val clientBuilder: et2.a by lazy {
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: et2.a by lazy {
        et2()
            .z()
            .a(
                sg1(
                    object: sg1.b {
                        override fun log(message: String) {
                            // The logger is looked up per message, so setLogger after construction
                            // still takes effect.
                            logger?.invoke(message)
                        }
                    }
                ).apply {
                    b(sg1.a.BODY)
                }
            )
    }

    /**
     * Must run before retrofitBuilder is first read; that builder is lazy and takes baseUrl as it
     * stands then.
     */
    init {
        normalizeBaseUrl()
    }

    fun setLogger(logger: (String) -> Unit): ApiClient {
        this.logger = logger
        return this
    }
    private fun normalizeBaseUrl() {
        if(!this.baseUrl.endsWith("/")) {
            this.baseUrl = "${this.baseUrl}/"
        }
    }

    /**
     * Applies the callback to the first element of type U only, then stops.
     */
    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    /**
     * Duplicate names throw. The authorization goes into clientBuilder, which createService skips
     * when callFactory is given.
     */
    fun addAuthorization(authName: String, authorization: ym1): ApiClient {
        if (apiAuthorizations.containsKey(authName)) {
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        clientBuilder.a(authorization)
        return this
    }

    fun <S : Any> createService(serviceClass: Class<S>): S {
        // A supplied callFactory wins, bypassing the logging and authorizations in clientBuilder.
        val client = callFactory ?: clientBuilder.b()
        return retrofitBuilder.f(client).e().c(serviceClass)
    }
}
