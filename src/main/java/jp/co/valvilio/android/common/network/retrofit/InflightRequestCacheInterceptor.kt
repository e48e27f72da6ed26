/*
 * Collapses identical concurrent calls into one network request. The first caller for a key
 * becomes the leader, registers an empty queue and makes the call. Callers that arrive while the
 * key is present enqueue an AsyncSubject and block until the leader's finally block completes it.
 * They then receive a copy of the leader's response or its exception. Adding a follower and
 * removing the key both lock on the map, so a follower either joins the queue before removal or
 * runs its own request.
 */
package jp.co.valvilio.android.common.network.retrofit

import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.Subject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Identical requests made while one is in flight wait for and share its response.
 */
class InflightRequestCacheInterceptor : Interceptor {

    private val inflightRequests = ConcurrentHashMap<String, ConcurrentLinkedQueue<Subject<Response>>>()

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        val api = request.method
        // Key: url + method (+ body for POST)
        val keyBuilder = StringBuilder(request.url.toString())
        // URL and method are joined with no separator, and a POST body is appended after them.
        keyBuilder.append(api)

        if (api == "POST" && null != request.body) {
            keyBuilder.append(bodyToString(request))
        }

        val key: String = keyBuilder.toString()

        if (inflightRequests.containsKey(key)) {
            val subject = AsyncSubject.create<Response>()
            // A follower queued too late for the leader's response makes the call itself.
            if (synchronized(inflightRequests) { inflightRequests[key]?.add(subject) } != true) {
                return chain.proceed(request)
            }

            // An AsyncSubject emits only on onComplete; an empty completion gives null and a
            // fallback call, while the leader's onError is rethrown here.
            return subject.firstElement().blockingGet() ?: chain.proceed(request)
        }

        inflightRequests.putIfAbsent(key, ConcurrentLinkedQueue())


        try {
            val response:Response  = chain.proceed(request)
            inflightRequests[key]?.forEach{ subject ->
                subject.onNext(response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build())
            }
            return response
        } catch (e: Exception) {
            inflightRequests[key]?.forEach{ subject ->
                subject.onError(e)
            }

            throw e
        } finally {
            // Removing under the lock closes the queue to new followers before each subject is
            // completed and released.
            synchronized(inflightRequests) { inflightRequests.remove(key) }?.forEach{ subject ->
                subject.onComplete()
            }
        }

    }

    /**
     * Writes the body into a buffer and decodes it with the content type's charset, or UTF-8 by
     * default; an IOException returns "", so the key is just URL and method.
     */
    fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val mediaType:MediaType? = copy.body?.contentType()
            val charset:Charset = mediaType?.charset() ?: Charset.forName("UTF-8")

            val okioBuffer = Buffer()
            copy.body!!.writeTo(okioBuffer)
            okioBuffer.readString(charset)

        } catch (e: IOException) {
            ""
        }
    }
}
