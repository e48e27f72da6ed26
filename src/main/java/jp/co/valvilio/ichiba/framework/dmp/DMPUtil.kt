/*
 * Builds the DMP tracking string by joining fixed key=value pairs with an ampersand. One
 * advertising ID serves both the maid and grp15_adid keys, and the sandbox flag is encoded twice
 * in different forms.
 */
package jp.co.valvilio.ichiba.framework.dmp

import jp.co.valvilio.ichiba.framework.api.www.advertisingIdInfo.AdvertisingIdInfoResponse
import jp.co.valvilio.lib.extensions.toInt

object DMPUtil {

    const val DEFAULT_ADID = "00000000-0000-0000-0000-000000000000"

    fun createDMPTrackingValue(
        isSandboxMode: Boolean,
        advertisingIdInfoResponse: AdvertisingIdInfoResponse?,
        packageName: String,
        adjustAdid: String?
    ): String {
        // A null isLimitAdTrackingEnabled counts as not limited; a null response, a limited one or
        // a null id all fall back to DEFAULT_ADID.
        val adid = advertisingIdInfoResponse?.takeIf {
            it.isLimitAdTrackingEnabled != true
        }?.id ?: DEFAULT_ADID

        val parameters = arrayOf(
            "maid=$adid",
            "adjid=$adjustAdid",
            "mos=android",
            "app=ichiba",
            "sandbox=${isSandboxMode.toInt()}",
            "grp15_adid=$adid",
            "grp15_p=$packageName",
            "grp15_sb=${if (isSandboxMode) "1" else "2"}",
        )

        return parameters.joinToString(separator = "&")
    }
}
