package com.valvilio.android.ads.core.api.service

import com.valvilio.android.ads.core.logging.Logger
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection

class RequestBodyWriter(private val connection: HttpURLConnection) : Function1<String, Unit> {

    override fun invoke(body: String) {
        writeBody(body)
    }

    private fun writeBody(body: String) {
        var osw : OutputStreamWriter? = null
        try {
            val os = connection.outputStream
            // OutputStreamWriter without a charset uses the platform default encoding.
            osw = OutputStreamWriter(os)

            Logger.d("Request body : $body")
            osw.write(body)
            osw.flush()

        } finally {
            // Closing the writer closes the connection's output stream. A failed close is
            // ignored, but write and flush failures still propagate.
            if (osw != null) {

                try {
                    osw.close()
                } catch (e: IOException) {
                    // NO OP
                }

            }
        }
    }
}
