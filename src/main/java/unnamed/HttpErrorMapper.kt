package unnamed

import io.ktor.client.plugins.ResponseException
import java.io.IOException
import kotlinx.serialization.SerializationException
import r10.one.auth.IOError
import r10.one.auth.InvalidServerResponseError
import r10.one.auth.ServerError
import r10.one.auth.ServiceDiscoveryError

/**
 * Turns a failure of the auth SDK's HTTP calls into its errors: an error answer of the server,
 * a failed connection, an answer that cannot be read. With an endpoint, the call was the service
 * discovery of that base URL, and each of these is a service-discovery error. The SDK's own
 * errors and any other exception pass unchanged.
 */
object HttpErrorMapper {
    fun map(e: Exception, endpoint: String? = null): Exception = when (e) {
        is r10.one.auth.Error -> e
        is ResponseException -> {
            val message = "The server answered with HTTP status ${e.response.status.value}"
            if (endpoint != null) {
                ServiceDiscoveryError(MessageCode.IDSD0001, message, endpoint, e)
            } else {
                ServerError(MessageCode.IDSE0001, e.response.status.value, e, message)
            }
        }
        is IOException -> {
            val message = e.localizedMessage ?: "The connection failed"
            if (endpoint != null) {
                ServiceDiscoveryError(MessageCode.IDSD0002, message, endpoint, e)
            } else {
                IOError(MessageCode.IDIO0001, message, e)
            }
        }
        is SerializationException, is IllegalArgumentException -> {
            val message = "The server's answer could not be read"
            if (endpoint != null) {
                ServiceDiscoveryError(MessageCode.IDSD0003, message, endpoint, e)
            } else {
                InvalidServerResponseError(MessageCode.IDSR0001, message, e)
            }
        }
        else -> e
    }
}
