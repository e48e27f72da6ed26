/*
 * Starts fingerprint verification for the logged-in user through the login manager's fingerprint
 * service and passes the outcome to an optional caller callback. The service and user id are
 * fetched once per instance. startFingerprintAuth gives the service an anonymous verification
 * callback, and each of its handlers except onLoading ends with stopAuthentication. Success and
 * error reach the caller; cancellation and the switch to password do not.
 */
package jp.co.valvilio.android.fingerprint

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.bean.DialogButtonType
import jp.co.valvilio.android.common.dialog.IchibaDialog
import jp.co.valvilio.sdtd.user.LoginManager
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintException
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintService
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintVerificationCallback

class FingerprintAuthLauncher {
    private val fingerprintService: FingerprintService = LoginManager.getInstance().fingerprintService
    /**
     * Read once, when the launcher is built; if it is null, every later startFingerprintAuth call
     * returns at once and invokes no callback.
     */
    private val userId = LoginManager.getInstance().loginService.userId

    fun startFingerprintAuth(activity: FragmentActivity, callback: FingerprintCallback?) {
        val userId = userId ?: return

        val bundle = Bundle().also {
            it.putString("message", "")
        }

        fingerprintService.startAuthentication(activity, userId, bundle, object : FingerprintVerificationCallback {
            override fun onLoading() {}

            // Cancellation and the password fallback only stop the service; the caller's callback
            // hears nothing of them.
            override fun onFingerprintVerificationCancelled() {
                fingerprintService.stopAuthentication()
            }

            override fun onUsePasswordVerification() {
                fingerprintService.stopAuthentication()
            }

            // The caller hears of success before fingerprintService.stopAuthentication() runs.
            override fun onFingerprintVerificationSuccess() {
                callback?.onSuccess()
                fingerprintService.stopAuthentication()
            }

            override fun onFingerprintVerificationError(exception: java.lang.Exception?) {
                if (exception is FingerprintException) {
                    val fingerprintException = exception as FingerprintException
                    // Only error code 7 adds a dialog; every error, whatever its type or even
                    // null, still reaches onError afterwards.
                    if (fingerprintException.errorCode == 7) {
                        val dialog = IchibaDialog.Builder(activity)
                            .setTitle(activity.getString(R.string.finger_print_dialog_attempt_too_many_times_error_title))
                            .setMessage(activity.getString(R.string.finger_print_dialog_attempt_too_many_times_error_body))
                            .addButton(activity.getString(R.string.button_ok), { dialog, _ -> dialog.dismiss() }, DialogButtonType.POSITIVE)

                            .create()

                        // With both cancel paths turned off, the OK button is the only way to
                        // dismiss the dialog.
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)

                        dialog.show()
                    }
                }
                callback?.onError(exception)
                fingerprintService.stopAuthentication()
            }
        })
    }

    /**
     * onError receives the service's exception as delivered, so it may be null or something other
     * than a FingerprintException.
     */
    interface FingerprintCallback {
        fun onSuccess()

        fun onError(exception: java.lang.Exception?)
    }
}
