package com.valvilio.android.ads.core.http

/**
 * What one request gave back: the [status], the HTTP [code] and [header], the raw [body] and the
 * [value] that the request's onSuccess made of it.
 */
class Response<R> private constructor(builder: Builder<R>) {

    val request: Request? = builder.request
    val code: Int = builder.code
    val header: Header = builder.headerValue
    val contentType: String? = builder.contentType
    val status: State = builder.status
    val body: ByteArray? = builder.body
    val value: R? = builder.value

    val isError: Boolean
        get() = status is Error

    val isRedirect: Boolean
        get() = code in 300..399 && code != 304

    fun get(): R? = value

    class Builder<R> {
        var request: Request? = null
        var code: Int = -1
        var contentType: String? = null
        var status: State = OK
        var body: ByteArray? = null
        internal var headerValue: Header = Header.Builder().build()
        internal var value: R? = null

        val header: Header
            get() = headerValue

        /** Takes the connection's header fields; a null key (the status line) is left out. */
        fun header(fields: Map<out String?, List<String>>) = apply {
            val builder = Header.Builder()
            fields.forEach { (key, values) -> if (key != null) values.forEach { builder.add(key, it) } }
            headerValue = builder.build()
            if (contentType == null) contentType = headerValue["Content-Type"]
        }

        fun set(value: R?) = apply { this.value = value }

        fun build() = Response(this)
    }
}
