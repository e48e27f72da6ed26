/*
 * Adapts InputStream to the HTTP client in both directions: outgoing InputStream bodies become
 * channel bodies, and response channels become InputStreams whose closing cancels the response.
 */
package unnamed

import java.io.InputStream
import kotlinx.coroutines.Job

/**
 * InputStream の本体を送信用のチャンネル本体で包む。それ以外の本体には null を返す.
 */
public fun inputStreamBody(contentType: BodyContentType?, context: RequestBuilder, body: Any): OutgoingBody? =
    if (body is InputStream) {
        object : OutgoingBody.ChannelBody() {
            /**
             * Read from the request's Content-Length header: null when the header is absent, and
             * NumberFormatException when it is not numeric.
             */
            override val contentLength: Long? = context.headers.get(HeaderNames.contentLength)?.toLong()
            override val contentType: BodyContentType = contentType ?: BodyContentType.Defaults.binary
            override fun readFrom(): ReadChannel = body.toReadChannel()
        }
    } else {
        null
    }

/**
 * InputStream が求められた応答の [ReadChannel] 本体を、閉じると応答もキャンセルする InputStream に置き換える.
 */
public fun HttpClient.installStreamingHandler() {
    responsePipeline.intercept(StagePipeline.transformPhase) { container, data ->
        val (type, body) = data

        // Non-channel bodies, and channels requested as another type, pass through unchanged.
        if (body !is ReadChannel) return@intercept
        if (type.kClass == InputStream::class) {
            // The call's Job, or null if the context has none.
            val coroutineContext = container.context.coroutineContext[Job]
            val stream = body.toInputStream(coroutineContext)

            container.refine(StageData(type, CancellableInputStream(stream, container)))
        }
    }
}
