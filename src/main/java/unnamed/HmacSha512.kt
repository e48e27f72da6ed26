/*
 * Computes HMAC-SHA512 signatures with the given key, creating a fresh Mac for each call.
 */
package unnamed

import java.security.Key

import javax.crypto.Mac

data class HmacSha512(val key: Key) {

    fun sign(message: ByteArray): ByteArray {
        val mac: Mac = Mac.getInstance("HmacSHA512").apply {
            init(key)
        }
        return mac.doFinal(message)
    }
}
