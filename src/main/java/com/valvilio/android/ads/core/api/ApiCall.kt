/*
 * Defines the contract for API calls: a call can run synchronously, with one Result callback, or
 * with separate success and error callbacks, and can be moved onto an ExecutorService.
 * InstancePool keeps one instance per key for calls whose isSingleton() returns true. The key is
 * the class name, with an optional prefix in front. ResponseInterceptor lets a call adjust a
 * Response.Builder before it is built, and DefaultResponseHandler turns the HTTP code into a
 * State.
 */
package com.valvilio.android.ads.core.api

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.OK
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

/**
 * Represents an API call that sends a request and receives a response.
 *
 * @param <R> the type of response body.
 */
interface ApiCall<R> {

    /**
     * For prefix "main" and class com.example.FooApi the key is "maincom.example.FooApi", and an
     * empty prefix gives the bare class name, so get, cache and delete must use the same prefix to
     * reach one entry.
     */
    object InstancePool {

        @JvmStatic
        val apiCache = HashMap<String, Any>()

        @JvmStatic
        inline operator fun <reified T : ApiCall<*>> get(prefix: String, klass: Class<T>): T? {
            val cacheName = if (prefix.isEmpty()) {klass.name} else {prefix + klass.name}
            return apiCache[cacheName] as? T
        }

        @JvmStatic
        inline operator fun <reified T : ApiCall<*>> get(klass: Class<T>): T? {
            val cacheName = ("" ?: "") + klass.name
            return apiCache[cacheName] as? T
        }

        @JvmStatic
        fun cache(prefix: String, klass: ApiCall<*>) {
            // The key comes from the runtime class of the instance, so get finds it only when
            // asked with that same class.
            val className = klass.javaClass.name
            if (className.isEmpty()) {
                return
            }
            apiCache[(if (prefix.isEmpty()) className else prefix + klass.javaClass.name)!!] = klass
        }

        @JvmStatic
        fun cache(klass: ApiCall<*>) {
            cache("", klass)
        }

        @JvmStatic
        fun <T> delete(prefix: String, klass: Class<T>) {
            val cacheName = if (prefix.isEmpty()) {klass.name} else {prefix + klass.name}
            apiCache.remove(cacheName)
        }

        @JvmStatic
        fun <T> delete(klass: Class<T>) {
            delete("", klass)
        }
    }

    abstract class ResponseInterceptor<R> {


        class DefaultResponseHandler<R> : ResponseInterceptor<R>() {

            override fun handleResponse(response: Response.Builder<R>): Response.Builder<R> {
                val state: State
                // Maps 2xx to OK, 408 to TIMEOUT_ERROR, every other 4xx such as 404 to
                // UNAUTHENTICATED, and 5xx to SERVER_ERROR. Anything else, such as 302 or 100,
                // becomes UNKNOWN, and each error state carries only the code.
                state = if (response.code in 200..299) {
                    // 20x系のステータスコード
                    OK
                } else if (response.code in 400..499) {
                    // 40x系のステータスコード
                    if (response.code == 408) {
                        Error.TIMEOUT_ERROR(ErrorDetail(null, null, response.code))
                    } else {
                        Error.UNAUTHENTICATED(ErrorDetail(null, null, response.code))
                    }
                } else if (response.code in 500..599) {
                    // 50x系のステータスコード
                    Error.SERVER_ERROR(ErrorDetail(null, null, response.code))
                } else {
                    Error.UNKNOWN(ErrorDetail(null, null, response.code))
                }
                // The same builder is changed in place and returned, so handlers can be chained
                // without copying.
                response.status = state
                return response
            }
        }

        abstract fun handleResponse(response: Response.Builder<R>): Response.Builder<R>
    }

    fun getTask(): Callable<Response<R>?>?

    fun isSingleton(): Boolean

    fun execute(): Response<R>?

    fun execute(onResult: ((Result<Response<R>>) -> Unit)?)

    fun execute(onSuccess: ((Response<R>) -> Unit)?, onError: ((Response<R>?, Error) -> Unit)?)

    fun responseInterceptor(interceptor: ResponseInterceptor<R>): ApiCall<R>

    fun requestSchedule(scheduler: ExecutorService): AsyncApiCall<R>
}
