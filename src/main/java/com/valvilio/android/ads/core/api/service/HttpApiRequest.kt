/*
 * Runs one HTTP call over HttpURLConnection, using request details taken from overridable hooks,
 * and hands the parsed result back either synchronously or asynchronously. execute builds a
 * Request through newRequestBuilder, sends it with performRequest, and passes the reply to
 * followRedirects, which keeps sending new requests while the reply is a redirect. performRequest
 * opens and configures the connection in openConnection, lets responseHandler inspect the reply,
 * reads the whole body, and then calls onSuccess or onFailed. The enqueue variants run execute on
 * the executor given to requestSchedule when one was set, and otherwise on a RequestTask. Results
 * reach callers through notifyResult or deliverResult, either directly or posted to the UI thread.
 */
package com.valvilio.android.ads.core.api.service

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.valvilio.android.ads.core.api.ApiCall
import com.valvilio.android.ads.core.api.ApiCall.ResponseInterceptor
import com.valvilio.android.ads.core.api.ApiCall.ResponseInterceptor.DefaultResponseHandler
import com.valvilio.android.ads.core.api.ApiCallback
import com.valvilio.android.ads.core.api.AsyncApiCall
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Error.NETWORK_ERROR
import com.valvilio.android.ads.core.http.Error.TIMEOUT_ERROR
import com.valvilio.android.ads.core.http.Error.UNKNOWN
import com.valvilio.android.ads.core.http.Error.UNKNOWN_PROTOCOL
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Header
import com.valvilio.android.ads.core.http.OK
import com.valvilio.android.ads.core.http.REDIRECT_PLAYSTORE
import com.valvilio.android.ads.core.http.Request
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.lang.notBlank
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.core.util.toInputStream
import org.json.JSONException
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * Subclasses must supply getRequestUrl and onSuccess; every other hook has a default that produces
 * a plain GET with no query parameters and a 60 second timeout.
 */
abstract class HttpApiRequest<R : Any> : AsyncApiCall<R> {

    /**
     * Stays null until requestSchedule is called, and this choice decides which path the enqueue
     * overloads take.
     */
    private var extraScheduler: ExecutorService? = null

    /**
     * Replaced by responseInterceptor. It receives the response builder after the code, headers
     * and content type are filled in, and before the body is read and the status is compared with
     * OK.
     */
    private var responseHandler: ResponseInterceptor<R> = DefaultResponseHandler()

    /**
     * Calls execute again each time it is invoked, so it returns null whenever execute catches an
     * exception.
     */
    internal val enqueueRequest: () -> Response<R>? = { execute() }

    /**
     * newRequestBuilder reads this for the connect and read timeouts, and enqueue reads it again
     * when it creates a RequestTask.
     */
    open fun setTimeout(): Pair<Int, TimeUnit> {
        return DEFAULT_TIME_OUT to TimeUnit.SECONDS
    }

    open fun setDoInput() = true
    open fun setMethod() = Request.Method.GET
    open fun setHeader() = Header.Builder().build()
    open fun setQueryParameters(): HashMap<String, String>? = null
    /**
     * newRequestBuilder only asks for this when the method is POST, and a null result is sent as
     * an empty string.
     */
    @Throws(IOException::class, JSONException::class)
    open fun setBody(): String? = ""

    abstract fun getRequestUrl(): String

    override fun requestSchedule(scheduler: ExecutorService): AsyncApiCall<R> {
        this.extraScheduler = scheduler
        return this
    }

    override fun responseInterceptor(interceptor: ResponseInterceptor<R>): ApiCall<R> {
        responseHandler = interceptor
        return this
    }

    /**
     * If this returns null, openConnection opens a second, unconfigured connection and uses that
     * one instead.
     */
    @Throws(Exception::class)
    open fun configuresHttpsConnection(conn: HttpsURLConnection): HttpsURLConnection? = conn

    @Throws(Exception::class)
    open fun configuresHttpConnection(conn: HttpURLConnection): HttpURLConnection? = conn

    override fun isSingleton() = singletonEnable()

    /**
     * This is not open, so isSingleton always returns false.
     */
    fun singletonEnable() = false

    override fun getTask(): Callable<Response<R>?> = Callable { execute() }

    /**
     * performRequest checks this once, after opening the connection and before connect(). If it
     * returns true, the response carries only its request, and the connection is still
     * disconnected.
     */
    open fun shouldCancel(): Boolean {
        return false
    }

    @Throws(InterruptedException::class)
    open fun onPreRunOnSubThread() { }

    fun onPostRunOnSubThread(result: Response<R>) { }

    /**
     * Called with t as null whenever the status is not OK after the body is read. An exception
     * thrown here changes the status to NETWORK_ERROR.
     */
    open fun onFailed(status: State, t: Throwable?) {
    }

    /**
     * Called when received a redirect request from the service
     *
     * @param request [Request] will send
     */
    open fun onRedirect(redirectUrl: Uri, request: Request.Builder): Boolean {
        // The default follows every HTTP or HTTPS redirect. The builder is built only after this
        // returns, so an override can change the request before it is sent.
        return true
    }

    /**
     * Called when received a redirect request to the googleplay from the service
     */
    open fun onRedirectToGooglePlay(urlScheme: Uri) {
        // NoOp
    }

    /**
     * Only called when the status is OK and the body is not empty. The stream reads from the
     * buffered body bytes and is closed afterwards, and any exception becomes a NETWORK_ERROR
     * status.
     */
    @Throws(IOException::class)
    abstract fun onSuccess(stream: InputStream?): R?

    override fun execute(): Response<R>? {
        // Exceptions from the URL, query, header or body hooks end up here, so the caller receives
        // null instead of an error response.
        return try {
            // Building request
            val url = getRequestUrl()
            val query = setQueryParameters()
            val request = newRequestBuilder()
                    .url(url)
                    .queryParams(query)
                    .build()
            followRedirects(performRequest(request))
        } catch (e: Exception) {
            Logger.e("executed request", e)
            null
        }
    }

    /**
     * A response that is not a redirect is returned unchanged. There is no hop limit: the loop
     * keeps going while each reply is a redirect, has a Location header and onRedirect agrees.
     */
    private fun followRedirects(response: Response<R>): Response<R> {
        var redirectResponse = response
        if (!redirectResponse.isRedirect) {
            return redirectResponse
        }
        var canRedirect = true
        while (canRedirect) {
            try {
                val location = redirectResponse.header["Location"]
                // The Set-Cookie value is passed on as a Cookie header only to the next hop.
                val cookie = redirectResponse.header["Set-Cookie"]
                if (location != null) {
                    val request = newRequestBuilder().url(location)
                    cookie?.run { request.addHeader("Cookie", cookie) }
                    val uri = Uri.parse(location)
                    val scheme = uri.scheme?.uppercase()
                    val isHttpScheme = scheme == "HTTP" || scheme == "HTTPS"
                    val willSend = onRedirect(uri, request)
                    // Receive and send the redirect request
                    if (willSend && isHttpScheme) {
                        redirectResponse = performRequest(request.build())
                        canRedirect = redirectResponse.isRedirect
                    } else {
                        val errorRes = Response.Builder<R>()
                        errorRes.request = redirectResponse.request
                        errorRes.code = redirectResponse.code
                        errorRes.contentType = redirectResponse.contentType
                        errorRes.status = UNKNOWN_PROTOCOL()
                        if (scheme == "MARKET") {
                            onRedirectToGooglePlay(uri)
                            errorRes.status = REDIRECT_PLAYSTORE as State
                        }
                        redirectResponse = errorRes.build()
                        canRedirect = false
                    }
                } else {
                    // A redirect without a Location header is returned exactly as it was received.
                    canRedirect = false
                }
            } catch (e: Exception) {
                // This response carries only the error status, so the request and the code of the
                // earlier hop are lost.
                val builder = Response.Builder<R>()
                builder.status = NETWORK_ERROR(ErrorDetail("At doRedirect", e))
                redirectResponse = builder.build()
                break
            }
        }
        return redirectResponse
    }

    private fun performRequest(request: Request): Response<R> {
        val response = Response.Builder<R>().apply { this.request = request }
        // If opening fails, connection becomes null and the response is built with a status only:
        // NETWORK_ERROR for an unknown host and UNKNOWN for anything else.
        val connection = try {
            openConnection(request)
        } catch (e: Exception) {
            Logger.e("Connection failed!!", e)
            val errorDetail = ErrorDetail("Connect to ${request.url}", e)
            when (e) {
                is UnknownHostException ->
                    response.status = NETWORK_ERROR(errorDetail)
                else -> response.status = UNKNOWN(errorDetail)
            }
            null
        }
        if (connection != null) {
            Logger.i(if (connection is HttpsURLConnection) "HttpsURLConnection" else "HttpURLConnection")
            try {
                val isCanceled = shouldCancel()
                if (isCanceled) {
                    Logger.info("Http connection is canceled")
                    return response.build()
                }
                connection.connect()
                // Reading headerFields and responseCode waits for the server's reply, so a read
                // timeout can occur here and reach the outer catch.
                val headers: Map<String, List<String>> = connection.headerFields
                Logger.d("contentType : ${connection.contentType}")
                response.code = connection.responseCode
                response.header(headers)
                response.contentType = connection.contentType
                responseHandler.handleResponse(response)

                var inputStream: InputStream? = null
                try {
                    // HttpURLConnection throws here for error codes such as 404, so errorStream is
                    // read instead and the status becomes NETWORK_ERROR.
                    inputStream = connection.inputStream
                } catch (e: Exception) {
                    Logger.e("Failed the getting inputStream.", e)
                    inputStream = connection.errorStream
                    response.status = NETWORK_ERROR(ErrorDetail(e.message, e))
                } finally {
                    // The body is read in finally, so error bodies are kept as well. An
                    // IOException from readBytes skips the remaining steps and is handled by the
                    // outer catch.
                    inputStream?.let {
                        response.body = it.readBytes()
                    }

                    closeStream(inputStream)
                    Logger.d("Response code : ${response.code}")
                    var input: InputStream? = null
                    try {
                        if (response.status == OK) {
                            // When no stream was available, the body stays null and no value is
                            // set, even though the status is OK.
                            response.body?.let {
                                if (it.isNotEmpty()) {
                                    val stream = it.toInputStream()
                                    input = stream
                                    response.set(onSuccess(stream))
                                } else {
                                    Logger.d("Response body : NONE")
                                    response.set(null)
                                }
                            }
                        } else {
                            onFailed(response.status, null)
                        }
                    } catch (e: Exception) {
                        response.status = NETWORK_ERROR(ErrorDetail("Occured status in 'onSuccess' or `onFailed`", e))
                    } finally {
                        closeStream(input)
                    }
                }
            } catch (e: Exception) {
                // A SocketTimeoutException, raised for example when the 60000 ms read timeout runs
                // out, becomes TIMEOUT_ERROR; everything else becomes NETWORK_ERROR.
                val errorDetail = ErrorDetail(reason = e)
                val errorStatus: Error = if (e is SocketTimeoutException) {
                    TIMEOUT_ERROR(errorDetail)
                } else {
                    NETWORK_ERROR(errorDetail)
                }
                response.status = errorStatus
            } finally {
                // This runs on every path, including the early return when the call is cancelled.
                connection.disconnect()
            }
        }
        return response.build()
    }

    private fun closeStream(inputStream: InputStream?) {
        try {
            inputStream?.close()
        } catch (e: IOException) { // NoOp
        }
    }

    @Throws(Exception::class)
    private fun openConnection(request: Request): HttpURLConnection {
        try {
            // Each branch casts to the connection type it expects, and the configure hook can
            // return a replacement connection or null.
            var connection: HttpURLConnection? = if (request.url.protocol == "https") {
                FirebasePerfUrlConnection.instrument(request.url.openConnection())
                        .run { configuresHttpsConnection(this as HttpsURLConnection) }
            } else {
                FirebasePerfUrlConnection.instrument(request.url.openConnection())
                        .run { configuresHttpConnection(this as HttpURLConnection) }
            }
            if (connection == null) {
                connection = FirebasePerfUrlConnection.instrument(request.url.openConnection()) as HttpURLConnection
            }

            val duration = request.timeout
            // A (60, SECONDS) pair becomes 60000 ms, and the same value is used for both the read
            // and the connect timeout.
            val timeoutMillis = TimeUnit.MILLISECONDS.convert(duration.first.toLong(), duration.second).toInt()
            connection.readTimeout = timeoutMillis
            connection.connectTimeout = timeoutMillis

            connection.requestMethod = request.method.toString()
            connection.doInput = request.isDoInput
            // setRequestProperty replaces any earlier value, so when a key appears more than once,
            // the last value wins.
            for (i in 0 until request.headers.size()) {
                connection.setRequestProperty(request.headers.key(i), request.headers.value(i))
            }
            if (request.method == Request.Method.POST) {
                // doOutput must be set before RequestBodyWriter writes the body; only POST
                // requests send one.
                connection.doOutput = true
                request.body.notBlank(RequestBodyWriter(connection))
            }

            return connection
        } catch (e: Exception) {
            Logger.e("HttpURLConnection creates failed.")
            // The exception is rethrown so that performRequest can turn it into NETWORK_ERROR or
            // UNKNOWN.
            throw e
        }
    }

    override fun enqueue(
        onSuccess: ((Response<R>) -> Unit)?,
        onError: ((Response<R>?, Error) -> Unit)?,
        isPostToUIThread: Boolean
    ) {
        // When no scheduler is set, RequestTask receives the timeout pair from setTimeout in place
        // of an executor.
        val executor = extraScheduler
        if (executor != null) {
            dispatch(executor, onSuccess, onError, isPostToUIThread)
        } else {
            val (timeout, unit) = setTimeout()
            RequestTask(this, timeout, unit, onSuccess, onError).execute()
        }
    }

    private fun dispatch(
        executor: ExecutorService,
        onSuccess: ((Response<R>) -> Unit)?,
        onError: ((Response<R>?, Error) -> Unit)?,
        isPostToUIThread: Boolean = true
    ) {
        // execute runs on the executor's thread, and delivery then happens either there or on the
        // UI thread.
        executor.execute {
            executeAndDeliver(this, isPostToUIThread, onSuccess, onError)
        }
    }

    override fun enqueue(callback: ApiCallback<R>, isPostUIThread: Boolean) {
        // The adapters route the success and error lambdas into the single ApiCallback.
        enqueue(OnSuccessAdapter(callback), OnErrorAdapter(callback), isPostUIThread)
    }

    override fun enqueue(onResult: ((Result<Response<R>>) -> Unit)?, isPostToUIThread: Boolean) {
        val executor = extraScheduler
        if (executor != null) {
            dispatchResult(executor, onResult, isPostToUIThread)
        } else {
            val (timeout, unit) = setTimeout()
            RequestTask(this, timeout, unit, onResult).execute()
        }
    }

    private fun dispatchResult(
        executor: ExecutorService,
        onResult: ((Result<Response<R>>) -> Unit)?,
        isPostToUIThread: Boolean = true
    ) {
        executor.execute {
            executeAndDeliverResult(this, isPostToUIThread, onResult)
        }
    }

    override fun execute(onResult: ((Result<Response<R>>) -> Unit)?) {
        // Runs on the caller's thread, and a null result becomes a failure carrying UNKNOWN.
        deliverResult(execute(), onResult)
    }

    override fun execute(onSuccess: ((Response<R>) -> Unit)?, onError: ((Response<R>?, Error) -> Unit)?) {
        notifyResult(execute(), onSuccess, onError)
    }

    @Throws(IOException::class, JSONException::class)
    private fun newRequestBuilder(): Request.Builder {
        val method = setMethod()
        return Request.Builder()
                .method(method)
                .header(setHeader())
                .body(if (method == Request.Method.POST) setBody() ?: "" else "")
                .timeout(setTimeout())
                .doInput(setDoInput())
    }

    @Throws(IOException::class, JSONException::class)
    protected fun prepareRequest(url: String, queryParams: HashMap<String, String>? = null): Request {
        return newRequestBuilder().url(url).queryParams(queryParams).build()
    }

    companion object {
        private const val DEFAULT_TIME_OUT = 60

        private fun <R : Any> executeAndDeliver(
            request: HttpApiRequest<R>,
            isPostToUIThread: Boolean,
            onSuccess: ((Response<R>) -> Unit)?,
            onError: ((Response<R>?, Error) -> Unit)?
        ) {
            val result = request.enqueueRequest.invoke()
            if (isPostToUIThread) {
                // PostResponseWithErrorAction carries the result and both callbacks over to the UI
                // thread.
                runOnUIThread(PostResponseWithErrorAction(request, result, onSuccess, onError))
            } else {
                notifyResult(result, onSuccess, onError)
            }
        }

        internal fun <R : Any> notifyResult(
            result: Response<R>?,
            onSuccess: ((Response<R>) -> Unit)?,
            onError: ((Response<R>?, Error) -> Unit)?
        ) {
            if (result == null) {
                // A null result comes from an exception caught in execute, so the details of that
                // exception are not available here.
                onError?.invoke(result, UNKNOWN(ErrorDetail("Response is null.")))
            } else {
                if (!result.isError) {
                    onSuccess?.invoke(result)
                } else {
                    // Assumes that isError means the status is an Error; the callback receives
                    // that status as its error.
                    onError?.invoke(result, result.status as Error)
                }
            }
        }

        private fun <R : Any> executeAndDeliverResult(
            request: HttpApiRequest<R>,
            isPostToUIThread: Boolean,
            onResult: ((Result<Response<R>>) -> Unit)?
        ) {
            val result = request.enqueueRequest.invoke()
            if (isPostToUIThread) {
                runOnUIThread(PostResponseAction(request, result, onResult))
            } else {
                deliverResult(result, onResult)
            }
        }

        internal fun <R : Any> deliverResult(
            result: Response<R>?,
            onResult: ((Result<Response<R>>) -> Unit)?
        ) {
            val deliveryResult = when {
                // Only a null response becomes a failure. An error response is still delivered as
                // success, so callers must check its status themselves.
                result == null -> Result.failure<Response<R>>(UNKNOWN(ErrorDetail("Response is null.")))
                else -> Result.success(result)
            }
            onResult?.invoke(deliveryResult)
        }
    }
}
