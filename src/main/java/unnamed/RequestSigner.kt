package unnamed

import java.security.MessageDigest
import r10.one.auth.internal.Ed25519KeyPair

/**
 * Signs the login SDK's requests to the ID server with the client's Ed25519 key: the signature
 * covers the client id, the content type, the SHA-256 of the exact body and the endpoint, so the
 * request must send that body to that endpoint.
 */
internal class RequestSigner(private val keyPair: Ed25519KeyPair) {

    /**
     * The Authorization header value: the key id and the Base64 URL-safe signature.
     */
    fun buildAuthorization(clientId: String, contentType: String, body: String, endpoint: String): String {
        val bodyHash = encodeBase64UrlSafe(MessageDigest.getInstance("SHA-256").digest(body.toByteArray()))
        val signed = listOf(clientId, contentType, bodyHash, endpoint).joinToString("\n")
        val signature = encodeBase64UrlSafe(keyPair.sign(signed.toByteArray()))
        return "R10-Ed25519 kid=\"${keyPair.kid()}\", signature=\"$signature\""
    }
}
