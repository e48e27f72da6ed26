package jp.co.valvilio.ichiba.framework.authentication

/**
 * Sealed, so the set of client ids is fixed at compile time.
 */
sealed class ClientID(val id: String) {
    /**
     * OMNI - a unique identifier of the client
     */
    data object OMNI : ClientID("ichiba_android_long")
}
