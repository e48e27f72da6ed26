/*
 * Reads an HTTP response body into a single byte array by draining the whole channel, then copying
 * the packet out.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining

object BodyReader {
    suspend fun readBodyBytes(response: HttpResponse): ByteArray {
        val source = response.bodyAsChannel()
        val packet = source.readRemaining()
        return packet.readBytes()
    }
}
