/*
 * Returns a Google publisher ad request builder already filled with custom targeting key-values
 * that describe the device, app and OS; callers can add more before building.
 */
package jp.co.valvilio.ichiba.ads

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.AndroidUtils

object GoogleAdsHelper {

    fun createAdRequestBuilder(context: Context): PublisherAdRequest.Builder {
        // Device type follows the isTablet boolean resource and so tracks configuration
        // qualifiers; the SDK version is a fixed literal, not read from the library.
        return PublisherAdRequest.Builder()
            .addCustomTargeting(
                "IchibaAppDeviceType",
                if (context.resources.getBoolean(R.bool.isTablet)) "tablet" else "mobile"
            )
            .addCustomTargeting(
                "IchibaAppVersion",
                AndroidUtils.getVersionName(context)
            )
            .addCustomTargeting(
                "IchibaAppSDKVersion",
                "15.0.1"
            )
            .addCustomTargeting("IchibaAppOSVersion", Build.VERSION.RELEASE)
            .addCustomTargeting("IchibaAppOS", "android")
    }
}
