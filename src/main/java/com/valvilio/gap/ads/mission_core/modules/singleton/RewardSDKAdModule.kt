/*
 * Holds ad and link settings in memory for the SDK. Banner URLs and app link URLs are also written
 * to RakutenRewardSDKInternalSettings. Their getters fall back to reading those settings when the
 * in-memory value is empty, then keep the result.
 */
package com.valvilio.gap.ads.mission_core.modules.singleton

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.valvilio.gap.ads.mission_core.settings.RakutenRewardSDKInternalSettings

object RewardSDKAdModule {

    var wall = ""

    var fullscreen = ""

    private var adBanner250Url = ""

    private var adBanner50Url = ""

    var poikatsuUrl = ""

    var cachedRp = ""

    var cachedRz = ""

    var cachedRa = ""

    var isSpsEnabled = false

    private val appLinkUrls = mutableListOf<String>()

    /**
     * Advertiser domains the server blocks, kept from the last answer for the next bid requests.
     */
    private var cachedBadv: List<String>? = null

    fun setCachedBadv(badv: List<String>?) {
        cachedBadv = badv
    }

    fun getCachedBadv(): List<String>? = cachedBadv

    /**
     * Storage is written only when the URL changes; the field is updated either way.
     */
    fun setAdBanner50Url(bannerUrl: String) {
        if (adBanner50Url != bannerUrl) {
            RakutenRewardSDKInternalSettings.setRakutenRewardSDKAdBanner50Url(bannerUrl)
        }
        this.adBanner50Url = bannerUrl
    }

    fun setAdBanner250Url(bannerUrl: String) {
        if (adBanner250Url != bannerUrl) {
            RakutenRewardSDKInternalSettings.setRakutenRewardSDKAdBanner250Url(bannerUrl)
        }
        this.adBanner250Url = bannerUrl
    }

    /**
     * Replaces the whole list and always writes it to storage, even if unchanged.
     */
    @JvmStatic
    fun setAppLinkUrls(urls: List<String>) {
        this.appLinkUrls.clear()
        this.appLinkUrls.addAll(urls)
        RakutenRewardSDKInternalSettings.setAppLinkUrls(this.appLinkUrls)
    }

    /**
     * An empty string means not loaded, so a stored empty value is read again on every call.
     */
    fun getAdBanner50Url(context: Context): String = adBanner50Url.ifEmpty {
        adBanner50Url = RakutenRewardSDKInternalSettings.getRakutenRewardSDKAdBanner50Url(context)
        adBanner50Url
    }

    fun getAdBanner250Url(context: Context): String = adBanner250Url.ifEmpty {
        adBanner250Url = RakutenRewardSDKInternalSettings.getRakutenRewardSDKAdBanner250Url(context)
        adBanner250Url
    }

    fun getAppLinkUrls(): List<String> = appLinkUrls.ifEmpty {
        appLinkUrls.addAll(RakutenRewardSDKInternalSettings.getAppLinkUrls())
        appLinkUrls
    }

    /**
     * Clears only the app link list; the next getAppLinkUrls call reloads it from storage.
     */
    @VisibleForTesting
    fun reset() {
        appLinkUrls.clear()
    }
}
