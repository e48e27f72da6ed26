/*
 * Builds a base Google Ad Manager request that carries custom targeting key-value pairs: device
 * form factor, app version name, a fixed SDK version string, OS release and platform name. Ads use
 * these pairs to target different user segments.
 */
package jp.co.valvilio.ichiba.framework.sdk.google

import android.content.Context
import android.os.Build

import androidx.annotation.VisibleForTesting

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.util.VersionUtil

object GoogleAdsHelper {
    @VisibleForTesting
    const val KEY_CUSTOM_TARGETING_DEVICE_TYPE = "IchibaAppDeviceType"
    @VisibleForTesting
    const val KEY_CUSTOM_TARGETING_APP_VERSION = "IchibaAppVersion"
    @VisibleForTesting
    const val KEY_CUSTOM_TARGETING_SDK_VERSION = "IchibaAppSDKVersion"
    @VisibleForTesting
    const val KEY_CUSTOM_TARGETING_OS_VERSION = "IchibaAppOSVersion"
    @VisibleForTesting
    const val KEY_CUSTOM_TARGETING_OS = "IchibaAppOS"


    /**
     * Create a builder that will used as a base request for any create Ads request. This controls
     * placement of Ads to different user segments
     */
    fun createBaseAdsRequest(context: Context): AdManagerAdRequest.Builder {
        // The device type comes from the R.bool.isTablet resource, so Android's resource variant
        // for the current configuration decides it: true gives "tablet" and false gives "mobile".
        // The builder is returned unbuilt so callers can add their own targeting before build().
        return AdManagerAdRequest.Builder()
            .addCustomTargeting(
                KEY_CUSTOM_TARGETING_DEVICE_TYPE, if (context.resources.getBoolean(
                        R.bool.isTablet
                    )
                ) "tablet" else "mobile"
            )
            .addCustomTargeting(KEY_CUSTOM_TARGETING_APP_VERSION, VersionUtil.getVersionName(context))
            .addCustomTargeting(KEY_CUSTOM_TARGETING_SDK_VERSION, "15.0.1")
            .addCustomTargeting(KEY_CUSTOM_TARGETING_OS_VERSION, Build.VERSION.RELEASE)
            .addCustomTargeting(KEY_CUSTOM_TARGETING_OS, "android")
    }
}
