/*
 * Returns a custom-targeting builder for the second ad SDK carrying the same five keys as the
 * Google request, so both ad sources receive matching device and app targeting.
 */
package jp.co.valvilio.ichiba.ads

import android.content.Context
import android.os.Build
import com.valvilio.android.ads.runa.extension.CustomTargeting
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.AndroidUtils

object RunaAdsHelper {
    fun createCustomTargeting(context: Context): CustomTargeting.Builder {
        return CustomTargeting.Builder()
            .apply {
                put("IchibaAppDeviceType", if (context.resources.getBoolean(R.bool.isTablet)) "tablet" else "mobile")
                put("IchibaAppVersion", AndroidUtils.getVersionName(context))
                // Fixed literal, different from the value sent with the Google request.
                put("IchibaAppSDKVersion", "1.3.4")
                put("IchibaAppOSVersion", Build.VERSION.RELEASE)
                put("IchibaAppOS", "android")
            }
    }
}
