/*
 * Builds the base custom-targeting key-value pairs sent with ad requests, and attaches the RZ
 * cookie to an AdView. Callers get the builder back from createBaseAdsTargeting and can add more
 * keys before building it. Hilt cannot inject into a Kotlin object, so injectRzCookie pulls
 * CookieHelper through an entry point on the singleton component.
 */
package jp.co.valvilio.ichiba.framework.sdk.runa

import android.content.Context
import android.os.Build

import androidx.annotation.VisibleForTesting

import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.extension.CustomTargeting
import com.valvilio.android.ads.runa.extension.setRzCookie

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.cookie.CookieHelper
import jp.co.valvilio.ichiba.framework.cookie.CookieKey
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import dagger.hilt.android.EntryPointAccessors

object RunaAdsHelper {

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
     * Each call returns a new builder filled with device type, app version, SDK version, OS
     * version and OS name.
     */
    fun createBaseAdsTargeting(context: Context): CustomTargeting.Builder {
        return CustomTargeting.Builder().apply {
            // The isTablet boolean resource decides the device type, so a tablet-qualified
            // resource set yields "tablet" and any other yields "mobile".
            val deviceType = if (context.resources.getBoolean(R.bool.isTablet)) "tablet" else "mobile"
            put(KEY_CUSTOM_TARGETING_DEVICE_TYPE, deviceType)
            put(
                KEY_CUSTOM_TARGETING_APP_VERSION,
                VersionUtil.getVersionName(context) ?: "",
            )
            // The SDK version is sent as a fixed literal, not read at runtime, so it has to be
            // edited by hand when it changes.
            put(KEY_CUSTOM_TARGETING_SDK_VERSION, "1.12.3.2")
            // The one release string is spread into put's varargs, so this key carries a
            // one-element value list.
            put(KEY_CUSTOM_TARGETING_OS_VERSION, *arrayOf(Build.VERSION.RELEASE))
            put(KEY_CUSTOM_TARGETING_OS, "android")
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun injectRzCookie(adView: AdView) {
        // The application context is used because the Hilt singleton component is reached through
        // the application.
        val cookieHelper = EntryPointAccessors.fromApplication(
            adView.context.applicationContext,
            RunaAdsHelperEntryPoint::class.java
        ).cookieHelper()
        // Any exception from getCookie becomes null, as does a missing cookie, and in both cases
        // the AdView is left without the RZ cookie.
        runCatching {
            cookieHelper.getCookie(CookieKey.RZ)
        }.getOrNull()?.let { rzCookie ->
            adView.setRzCookie(rzCookie.value)
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RunaAdsHelperEntryPoint {
        fun cookieHelper(): CookieHelper
    }
}
