package jp.co.valvilio.ichiba.framework.authentication.biometric

import androidx.fragment.app.Fragment
import jp.co.valvilio.sdtd.user.AuthException

/**
 * Biometrics authentication launcher to hide the logic and
 * fragments injection. All BiometricAuth requests should route through this
 * launcher, implement the callback to get the authentication result.
 *
 *  Example
 *
 *         biometricAuthLauncher.startBiometricAuth(this, object : BiometricAuthCallback {
 *
 *            override fun onBiometricAuthDialogDisplay() {
 *                // show the progress
 *            }
 *
 *            override fun onBiometricAuthVerificationSuccess() {
 *                // call the on click of the pay button
 *            }
 *
 *            override fun onBiometricAuthVerificationError(exception: Exception) {
 *                //response error
 *            }
 *        })
 *
 */
interface BiometricAuthLauncher {
    /**
     * Invoke the Biometrics authentication and set the callback for the result.
     * @param fragment caller fragment
     * @param callback biometric authentication result
     */
    fun startBiometricAuth(
        fragment: Fragment,
        callback: BiometricAuthCallback)

    /**
     * Handle the callback for the Biometrics authentication.
     *
     * onBiometricAuthDialogDisplay : When the fragment for Biometric Auth is launched.
     * onBiometricAuthVerificationSuccess : When the success scanned.
     * onBiometricAuthVerificationError : Handle the different exception while scan.
     */
    interface BiometricAuthCallback {
        /**
         * Callback invoked before displaying the biometric auth fragment.
         */
        fun onBiometricAuthDialogDisplay()

        /**
         * Callback invoked when the fingerprint scanned and authentication successful.
         */
        @Throws(AuthException::class)
        fun onBiometricAuthVerificationSuccess()

        /**
         * Callback invoked when there is an error during fingerprint scanning.
         */
        fun onBiometricAuthVerificationError(exception: Exception?)
    }
}
