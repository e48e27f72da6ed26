package jp.co.valvilio.android.notification.push

import java.io.IOException

/**
 * Interface for services handling push message registration tokens.
 */
interface PushTokenService {
    /**
     * Retrieves the current client's push message token.
     *
     * NOTE: this is a blocking method to be invoked on a background thread.
     *
     * @return Returns the current client's token, or null if none is available.
     * @throws IOException when a network required to request a token is not accessible.
     */
    @Throws(IOException::class)
    fun getToken(): String?
}
