/*
 * Keeps the reward SDK's settings in one process-wide object, storing them through an injected
 * IPreference. It holds caller-keyed booleans and ints, the two banner URLs with fallbacks to
 * string resources, the latest point-exchange day, a first-user flag, the last session request,
 * and a list of app link URLs kept as JSON. setPreferenceHelper must be called before any read or
 * write, because every accessor goes through the lateinit helper. env and homeLinkClickListener
 * are held in memory only and are not written to preferences.
 */
package com.valvilio.gap.ads.mission_core.settings

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_core.R
import com.valvilio.gap.ads.mission_core.env.RakutenRewardEnv
import com.valvilio.gap.ads.mission_core.helpers.preference.IPreference
import com.valvilio.gap.ads.mission_core.internal.KeyStringProvider
import unnamed.Logger2 as Logger

internal object RakutenRewardSDKInternalSettings {
    private const val TAG = "InternalSettings"
    private const val REWARD_AD_BANNER_50_URL = "rakuten.rewardsdk.ad.banner.50.url"
    private const val REWARD_AD_BANNER_250_URL = "rakuten.rewardsdk.ad.banner.250.url"
    private const val REWARD_POINT_EXCHANGE_LATEST_DAY = "rakuten.rewardsdk.point.exchange.latestday"

    /**
     * Until setPreferenceHelper assigns this, any accessor below throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferenceHelper : IPreference

    /**
     * Defaults to PRO and lives only for the life of the process; nothing here persists it.
     */
    var env : RakutenRewardEnv = RakutenRewardEnv.PRO
    var homeLinkClickListener : View.OnClickListener? = null
        private set

    internal fun setPreferenceHelper(iPreference: IPreference) {
        preferenceHelper = iPreference
    }

    fun setHomeLinkOnClickListener(onClickListener: View.OnClickListener?) {
        homeLinkClickListener = onClickListener
    }

    fun setBooleanValue(key: String, value: Boolean) {
        preferenceHelper.setBooleanValue(key, value)
    }

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        return preferenceHelper.getBooleanValue(key, defaultValue)
    }

    fun setIntValue(key: String, value: Int) {
        preferenceHelper.setIntValue(key, value)
    }

    fun getIntValue(key: String, defaultValue: Int): Int {
        return preferenceHelper.getIntValue(key, defaultValue)
    }

    fun getRakutenRewardExchangePointLatestDay(): String? {
        return preferenceHelper.getStringValue(REWARD_POINT_EXCHANGE_LATEST_DAY)
    }

    fun setRakutenRewardExchangePointLatestDay(date: String) {
        preferenceHelper.setStringValue(REWARD_POINT_EXCHANGE_LATEST_DAY, date)
    }

    fun setRakutenRewardSDKAdBanner50Url(bannerUrl: String) {
        preferenceHelper.setStringValue(REWARD_AD_BANNER_50_URL, bannerUrl)
    }

    fun getRakutenRewardSDKAdBanner50Url(context: Context): String {
        val bannerUrl = preferenceHelper.getStringValue(REWARD_AD_BANNER_50_URL)
        // A stored value that is null or "" both fall back to the bundled resource URL, so the
        // result is never null.
        return if (bannerUrl.isNullOrEmpty()) context.getString(R.string.reward_sdk_default_ad_banner_50_url) else bannerUrl
    }

    fun setRakutenRewardSDKAdBanner250Url(bannerUrl: String) {
        preferenceHelper.setStringValue(REWARD_AD_BANNER_250_URL, bannerUrl)
    }

    fun getRakutenRewardSDKAdBanner250Url(context: Context): String {
        val bannerUrl = preferenceHelper.getStringValue(REWARD_AD_BANNER_250_URL)
        return if (bannerUrl.isNullOrEmpty()) context.getString(R.string.reward_sdk_default_ad_banner_250_url) else bannerUrl
    }

    fun getRakutenRewardSDKFirstUser(): Boolean {
        // The key name comes from KeyStringProvider, and the !! throws NullPointerException if the
        // provider has no key for "rewardfirstuser".
        return preferenceHelper.getBooleanValue(KeyStringProvider.getKey("rewardfirstuser")!!)
    }

    fun setRakutenRewardSDKFirstUser(enabled: Boolean) {
        preferenceHelper.setBooleanValue(KeyStringProvider.getKey("rewardfirstuser")!!, enabled)
    }

    fun getRakutenRewardSDKLastSessionRequest(): String? {
        // Uses the same provider lookup as the first-user key, so the same NullPointerException
        // applies if "rewardlastsessiontime" is unknown.
        return preferenceHelper.getStringValue(KeyStringProvider.getKey("rewardlastsessiontime")!!)
    }

    fun setRakutenRewardSDKLastSessionRequest(value: String) {
        preferenceHelper.setStringValue(KeyStringProvider.getKey("rewardlastsessiontime")!!, value)
    }

    fun getAppLinkUrls(): List<String> {
        // This key is written by setAppLinkUrls, so it holds a JSON array of strings.
        val jsonUrls = preferenceHelper.getStringValue("rakuten.rewardsdk.applink.url")
        var urls: List<String> = emptyList()

        // Any parse failure is logged and yields the empty list, so callers never see the
        // exception; for example, stored ["a","b"] returns [a, b], while stored abc returns [].
        try {
            if (jsonUrls != null && jsonUrls.isNotEmpty()) {
                val gson = Gson()
                urls = gson.fromJson(jsonUrls, object : TypeToken<List<String>>(){}.type)
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Exception while parsing open urls", e)
        }

        return urls
    }

    fun setAppLinkUrls(urls: MutableList<String>) {
        val gson = Gson()
        // Gson writes the list as a JSON array, for example [x, y] becomes ["x","y"], which
        // getAppLinkUrls reads back.
        val jsonString = gson.toJson(urls)
        preferenceHelper.setStringValue("rakuten.rewardsdk.applink.url", jsonString)
    }
}
