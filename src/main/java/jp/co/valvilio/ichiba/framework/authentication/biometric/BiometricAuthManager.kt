package jp.co.valvilio.ichiba.framework.authentication.biometric

import androidx.annotation.WorkerThread

/**
 * A Biometric Auth manager responsible for backing all the request for the biometric authentication.
 */
interface BiometricAuthManager {

    /**
     * Sealed class to represent the auth result from the biometric authentication.
     */
    sealed class AuthResult {
        /**
         * Sealed, so an exhaustive when over AuthResult must list all four outcomes; adding a
         * subtype breaks such callers until they handle it. Only Success means the token check
         * passed.
         */
        data object Success : AuthResult()
        data object AuthError : AuthResult()
        data object AuthTimeout : AuthResult()
        data object OtherError : AuthResult()
    }

    /**
     * Setting the biometric auth dialog is shown or not to the user.
     */
    var isBiometricAuthInfoDialogShown: Boolean

    /**
     * Biometric authentication in-app Settings
     */
    var isBiometricAuthSettingEnabled: Boolean

    /**
     * Check the token and return the authentication result.
     */
    @WorkerThread
    suspend fun checkToken(): AuthResult

    /**
     * Check whether biometric authentication is enabled in the config.
     */
    @WorkerThread
    suspend fun isBiometricAuthConfigEnabled(): Boolean

    /**
     * Check the biometric support on the device and the config for the service.
     */
    suspend fun isBiometricAuthEnabled(): Boolean

    /**
     * Check the biometric authentication support on the device.
     */
    suspend fun isBiometricAuthSupported(): Boolean
}
