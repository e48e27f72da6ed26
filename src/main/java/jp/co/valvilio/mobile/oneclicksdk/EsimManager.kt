/*
 * Reports whether the device can use an eSIM: the telephony eUICC feature must exist and the
 * EuiccManager must report itself enabled.
 */
package jp.co.valvilio.mobile.oneclicksdk

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.euicc.EuiccManager

class EsimManager {

    /**
     * Assigned only when the feature exists; reading it before that throws.
     */
    lateinit var manager: EuiccManager
    // Check eSIM availability on Android device

    fun isEsimSupported(context: Context): Boolean {
        return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC)) {
            manager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
            manager.isEnabled
        } else {
            false
        }
    }

}
