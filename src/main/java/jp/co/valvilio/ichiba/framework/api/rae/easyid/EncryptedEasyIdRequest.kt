package jp.co.valvilio.ichiba.framework.api.rae.easyid

/**
 * RAE encrypted easy ID API request builder.
 */
@Deprecated("This should be removed when we do not use this RAE API any more")
class EncryptedEasyIdRequest(private val param: EncryptedEasyIdParam) {

    /**
     * Returns a new HashMap on each call, so a caller may change it without affecting later
     * requests.
     */
    fun createRequest(): Map<String, String> {
        return HashMap()
    }
}
