/*
 * Builds Retrofit service proxies over OkHttp, converting JSON with Moshi from the shared
 * Serializer builder. The constructor normalizes baseUrl. The Retrofit builder, the OkHttp builder
 * and its logging interceptor are created lazily on first use, so they see the normalized URL.
 * addAuthorization puts interceptors on the same OkHttp builder that createService builds from, so
 * authorizations must be added before the services that need them are created.
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

import com.squareup.moshi.Moshi
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * When callFactory is given, createService uses it as is, and the OkHttp builder with its logging
 * and authorization interceptors is not used.
 */
class ApiClient (
    private var baseUrl: String = defaultBasePath,
    private val okHttpClientBuilder: OkHttpClient.Builder? = null,
    private val serializerBuilder: Moshi.Builder = Serializer.moshiBuilder,
    private val callFactory: Call.Factory? = null,
    private val converterFactory: Converter.Factory? = null
) {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            // Taken from a JVM system property when set, otherwise from the built-in fallback, and
            // read once per process.
            System.getProperties().getProperty("com.valvilio.ecma.openapi.ichiba.baseUrl", "http://stg.gateway.example/mobile-bff")
        }
    }

    var logger: ((String) -> Unit)? = null

    private val apiAuthorizations: MutableMap<String, Interceptor> = mutableMapOf<String, Interceptor>()

    private val retrofitBuilder: Retrofit.Builder by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(serializerBuilder.build()))
            .apply {
                // Retrofit consults converter factories in the order they were added, so scalar
                // types are matched before Moshi and this optional factory comes last.
                converterFactory?.let { this.addConverterFactory(it) }
            }
    }

    private val clientBuilder: OkHttpClient.Builder by lazy {
        // A caller-supplied builder gets no logging interceptor.
        okHttpClientBuilder ?: defaultClientBuilder
    }

    private val defaultClientBuilder: OkHttpClient.Builder by lazy {
        OkHttpClient()
            .newBuilder()
            .addInterceptor(
                HttpLoggingInterceptor(
                    object: HttpLoggingInterceptor.Logger {
                        override fun log(message: String) {
                            // The logger is read when each message arrives, so setLogger still
                            // takes effect after a client is built; with no logger, messages are
                            // dropped.
                            logger?.invoke(message)
                        }
                    }
                ).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
    }

    init {
        // Retrofit rejects a base URL without a trailing slash, so one is appended when missing.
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

    private inline fun <T, reified U> Iterable<T>.runOnFirst(callback: U.() -> Unit) {
        for (element in this) {
            if (element is U) {
                callback.invoke(element)
                break
            }
        }
    }

    fun addAuthorization(authName: String, authorization: Interceptor): ApiClient {
        if (apiAuthorizations.containsKey(authName)) {
            // A repeated name throws before anything is registered, so no name ever maps to two
            // interceptors.
            throw RuntimeException("auth name $authName already in api authorizations")
        }
        apiAuthorizations[authName] = authorization
        clientBuilder.addInterceptor(authorization)
        return this
    }

    fun <S : Any> createService(serviceClass: Class<S>): S {
        val client = callFactory ?: clientBuilder.build()
        return retrofitBuilder.callFactory(client).build().create(serviceClass)
    }
}
