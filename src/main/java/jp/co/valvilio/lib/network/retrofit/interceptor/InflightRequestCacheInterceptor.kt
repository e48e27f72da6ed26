package jp.co.valvilio.lib.network.retrofit.interceptor

import io.reactivex.Observer
import io.reactivex.subjects.AsyncSubject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

import androidx.annotation.VisibleForTesting

import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated


class InflightRequestCacheInterceptor : Interceptor {

    /**
     * Key is the in-flight request identity; the queue holds callers waiting on that request's
     * result.
     */
    @VisibleForTesting
    val inflightHashMap = ConcurrentHashMap<String, ConcurrentLinkedQueue<Observer<Response?>>>()

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val body = copy.body
            // Defaults to UTF-8 when the body declares no charset.
            val charset: Charset = body?.contentType()?.charset() ?: Charset.forName("UTF-8")
            val buffer = Buffer()
            body!!.writeTo(buffer)
            buffer.readString(charset)
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * Implements in flight request caching logic
     *
     * 1. Check if inflightHashMap has key
     * 2. If has key then chain.proceed is already in progress so add a Subject via blockingGet
     *    request is added to queue for processing, once request has completed response is sent via subject
     * 3. If doesn't have then it's the first time this request has come in so store it within the map
     *    so that future requests do not call proceed.
     *
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request  = chain.request()
        val method = request.method
        // Key is URL plus method, plus the body for POST, so POSTs to one URL with different
        // bodies are not merged.
        val key  = StringBuilder(request.url.toString()).apply {
            append(method)
            if (method == "POST" && request.body != null ) {
                append(bodyToString(request))
            }
        }.toString()

        if (inflightHashMap.containsKey(key)) {
            // The duplicate caller's thread blocks until the first call finishes, then receives
            // that call's result or error; queued too late for the result, it makes the call itself.
            AsyncSubject.create<Response?>().apply {
                val queued = synchronized(inflightHashMap) { inflightHashMap[key]?.add(this) }
                if (queued != true) {
                    return chain.proceed(request)
                }
                return firstElement().blockingGet() ?: chain.proceed(request)
            }
        } else {
            // Creates the waiter queue before proceeding, so identical requests arriving meanwhile
            // find the key.
            inflightHashMap.putIfAbsent(key, ConcurrentLinkedQueue())
            try {

                // Each waiter gets its own response built on a peeked copy of the body, leaving
                // the original body for the first caller; the whole body is held in memory.
                return chain.proceed(request).also { response ->
                    inflightHashMap[key]?.forEach { subscriber ->
                        subscriber.onNext(response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build())
                    }
                }

            } catch (exception: Exception) {
                // Waiters receive the same failure the first caller rethrows.
                inflightHashMap[key]?.forEach { subscriber ->
                    subscriber.onError(exception)
                }
                throw exception
            } finally {
                // Removing the key afterwards means the next identical request starts a fresh
                // call.
                synchronized(inflightHashMap) { inflightHashMap.remove(key) }?.forEach { it.onComplete() }
            }
        }
    }
}
