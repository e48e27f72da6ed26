/*
 * Records failed HTTP exchanges to Crashlytics. logErrorToCrashlytics writes the request, the
 * response and the exception as custom keys, then records an ApiException that the caller builds
 * from a message and a trimmed stack trace. Every key goes through setValue, which Base64-encodes
 * the value of any key that containsEither matches against RESTRICTED_DATA, so headers such as
 * Cookie and both bodies are stored encoded under a name ending in " enc". Bodies are logged only
 * when they can be read without disturbing the call: unknown encodings, duplex and one-shot
 * requests, and non-text samples get a placeholder, and response bytes are read only from clones
 * of the source buffer.
 */
package jp.co.valvilio.lib.network.retrofit.logger

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

import android.util.Base64
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import jp.co.valvilio.lib.crashlytics.Crashlytics
import jp.co.valvilio.lib.extensions.containsEither
import jp.co.valvilio.lib.network.retrofit.exception.ApiException

/**
 * A logger wrapper for crashlytics.
 */
object CrashlyticsLogger {

    private const val CONTENT_ENCODING_IDENTITY = "identity"
    private const val CONTENT_ENCODING_GZIP = "gzip"
    private const val HEADER_CONTENT_TYPE = "Content-Type"
    private const val HEADER_CONTENT_LENGTH = "Content-Length"
    private const val HEADER_CONTENT_ENCODING = "Content-Encoding"
    /**
     * Key fragments whose values must not be stored as plain text; header keys carry the header
     * name, e.g. "req header[Cookie]", so they match too.
     */
    private val RESTRICTED_DATA = listOf(
        "Cookie",
        "Set-Cookie",
        "Authorization",
        "req body",
        "res body"
    )

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // A missing header means no encoding, and identity or gzip pass in any letter case; any
        // other value, e.g. "br", cannot be decoded here and returns true.
        val contentEncoding = headers[HEADER_CONTENT_ENCODING] ?: return false
        return !contentEncoding.equals(CONTENT_ENCODING_IDENTITY, true) &&
                !contentEncoding.equals(CONTENT_ENCODING_GZIP, true)
    }

    private fun encode(input: String): String {
        // NO_PADDING drops the trailing '=' and NO_WRAP keeps the result on one line, so the value
        // fits a single custom key.
        return String(
            Base64.encode(input.toByteArray(Charsets.UTF_8), Base64.NO_PADDING or Base64.NO_WRAP),
            Charsets.UTF_8
        )
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small
     * sample of code points to detect unicode control characters commonly used in binary file
     * signatures.
     */
    private fun isProbablyUtf8(buffer: Buffer): Boolean {
        try {
            // Copies at most the first 64 bytes into a separate buffer, e.g. 64 of a 1000-byte
            // body, so the caller's buffer keeps all its bytes.
            val prefix = Buffer()
            val byteCount = buffer.size.coerceAtMost(64)
            buffer.copyTo(prefix, 0L, byteCount)
            // Checks up to 16 code points; tab, newline and carriage return count as whitespace
            // and pass, while other control characters such as NUL mark the data as binary.
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    private fun logException(exception: Exception?) {
        exception ?: return

        setValue("exception", exception.stackTraceToString())
    }

    private fun logRequest(request: Request) {
        setValue("req method", request.method)
        setValue("req url", request.url.toString())
        logRequestHeader(request)
        logRequestBody(request)
    }

    private fun logRequestBody(request: Request) {
        val requestBody = request.body
        if (requestBody == null) {
            setValue("req body", "(null)")
            return
        }

        // Log the body's content type and length when the request headers lack them.
        requestBody.contentType()?.let { contentType ->
            if (request.headers[HEADER_CONTENT_TYPE] == null) {
                setValue("req Content-Type", contentType.toString())
            }
        }

        // A length of -1 means it is unknown, so no length key is written.
        requestBody.contentLength().takeUnless { it == -1L }?.let { contentLength ->
            if (request.headers[HEADER_CONTENT_LENGTH] == null) {
                setValue("req Content-Length", contentLength.toString())
            }
        }

        when {
            bodyHasUnknownEncoding(request.headers) ->
                setValue("req body", "(unknown encoded body omitted)")

            // A one-shot body may be transmitted only once, so writing it into a buffer here would
            // use it up before the real request sends it.
            requestBody.isDuplex() ->
                setValue("req body", "(duplex request body omitted)")

            requestBody.isOneShot() ->
                setValue("req body", "(on-shot body omitted)")

            else -> {
                // Writes a copy of the body into memory; the charset falls back to UTF-8 when
                // there is no content type or it names no charset.
                val buffer = Buffer()
                requestBody.writeTo(buffer)

                val charset: Charset =
                    requestBody.contentType()?.charset(StandardCharsets.UTF_8)
                        ?: StandardCharsets.UTF_8

                when {
                    !isProbablyUtf8(buffer) -> setValue("req body", "(binary body omitted)")
                    else -> setValue("req body", buffer.readString(charset))
                }
            }
        }
    }

    private fun logRequestHeader(request: Request) {
        // Each header becomes its own key such as "req header[Accept]", so a repeated header name
        // reuses the same key.
        request.headers.forEach { (key: String, value: String) ->
            setValue("req header[$key]", value)
        }
    }

    private fun logResponse(response: Response?) {
        if (response == null) {
            setValue("response", "(null)")
            return
        }
        setValue("res code", response.code.toString())
        logResponseHeader(response)
        logResponseBody(response)
    }

    private fun logResponseBody(response: Response) {
        val responseBody = response.body

        if (responseBody == null) {
            setValue("res body", "(null)")
            return
        }

        // Responses that carry no body under HTTP rules, such as the reply to a HEAD request, are
        // not read.
        if (!response.promisesBody()) {
            setValue("res body", "(not promise body)")
            return
        }

        if (bodyHasUnknownEncoding(response.headers)) {
            setValue("res body", "(unknown encoded body omitted")
            return
        }

        // Read the source's buffer so that we don't consume the http response body.
        var buffer = responseBody.source().run {
            // Requesting Long.MAX_VALUE buffers the whole body, up to the end of the stream,
            // inside the source itself; later reads use clones, so whoever consumes the response
            // still gets every byte.
            request(Long.MAX_VALUE)
            this.buffer
        }

        // For gzip, the compressed size is kept for the "res gzipped size" key, and a clone is
        // inflated into a new buffer, which leaves the source buffer compressed.
        var gzippedLength: Long? = null
        if (CONTENT_ENCODING_GZIP.equals(response.headers[HEADER_CONTENT_ENCODING], true)) {
            gzippedLength = buffer.size
            GzipSource(buffer.clone()).use { source ->
                buffer = Buffer()
                buffer.writeAll(source)
            }
        }

        val charset: Charset =
            responseBody.contentType()?.charset(StandardCharsets.UTF_8)
                ?: StandardCharsets.UTF_8

        when {
            // A non-text sample ends the method, so neither the body nor the gzipped size is
            // logged; a declared length of 0 skips only the body, while an unknown length of -1
            // still logs it.
            !isProbablyUtf8(buffer) -> {
                setValue("res body", "(empty)")
                return
            }

            responseBody.contentLength() != 0L ->
                setValue("res body", buffer.clone().readString(charset))
        }

        gzippedLength?.let {
            setValue("res gzipped size", it.toString())
        }
    }

    private fun logResponseHeader(response: Response) {
        for ((key, value) in response.headers) {
            setValue("res header[$key]", value)
        }
    }

    private fun setValue(key: String, value: String) {
        // The suffix keeps encoded values apart from plain ones, e.g. "req body" is stored as "req
        // body enc".
        val (fixedKey, fixedValue) =
            if (key.containsEither(RESTRICTED_DATA)) {
                "$key enc" to encode(value)
            } else {
                key to value
            }
        Crashlytics.setCustomKey(
            key = fixedKey,
            value = fixedValue
        )
    }

    /**
     * The recorded message is the URL followed by the response code and message when a response
     * exists, e.g. "<url> 500 Internal Server Error", and only the URL otherwise.
     */
    fun logErrorToCrashlytics(
        request: Request,
        response: Response?,
        exception: Exception?,
        createLogException: (String, Array<StackTraceElement>) -> ApiException
    ) {
        try {
            logRequest(request)
            logResponse(response)
            logException(exception)

            val stackTrace = Thread.currentThread().stackTrace
            // Drops every frame up to and including the first one from this file, so the trace
            // starts at the caller. If that frame is at index 1, index becomes 2 and two frames
            // go; if none matches, -1 + 1 gives 0 and the trace is kept whole.
            val index = stackTrace
                .indexOfFirst { it.fileName == "CrashlyticsLogger.kt" }
                .plus(1)
            val filteredStackTrace = stackTrace.drop(index).toTypedArray()

            val errorMessageFormat =
                response?.let { "${request.url} ${it.code} ${it.message}" }
                    ?: "${request.url}"

            Crashlytics.recordException(
                createLogException(
                    errorMessageFormat,
                    filteredStackTrace
                )
            )
        } catch (e: Exception) {
            // Failures while logging, or inside createLogException, are recorded themselves
            // instead of reaching the caller.
            Crashlytics.recordException(e)
        }
    }
}
