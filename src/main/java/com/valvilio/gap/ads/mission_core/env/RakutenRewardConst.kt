/*
 * Builds the server, auth and page URLs the SDK calls. Production builds get fixed gateway
 * addresses, while other builds read a string resource chosen by
 * RakutenRewardSDKInternalSettings.env. They fall back to the production address when no app
 * context is available or env is none of LOCAL, INTRA or INTER. serverurl and pixiuUrl join a
 * domain with a path picked by RakutenReward.tokenType, and serverurl lets RakutenRewardConfig
 * override the domain and path.
 */
package com.valvilio.gap.ads.mission_core.env

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_core.R
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.helpers.BuildHelper
import com.valvilio.gap.ads.mission_core.settings.RakutenRewardSDKInternalSettings
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import kotlin.UninitializedPropertyAccessException

/*
 * Server URLs and page links used by the SDK, chosen by build type and environment.
 */
internal object RakutenRewardConst {

    // Returns null while the app container is not initialised yet.
    fun getAppContext(): Context? = try {
        AppContainerHolder.appContainer.context
    } catch (e: UninitializedPropertyAccessException) {
        // Callers treat null as the cue to use the production address.
        null
    }
    internal fun rewardAuthBaseUrl() =
        "https://login.sdk-vendor.example/auth/api/v1/"

    internal fun pixiuUrl(): String {
        val url = sdkDomain

        // A RAE token gives sdkDomain + "RWDSDK/pixiu-rae/api", and any other type uses the rtoken
        // path; no slash is inserted, so this relies on sdkDomain ending in one.
        return url + when (RakutenReward.tokenType) {
            RakutenRewardTokentype.RAE -> "RWDSDK/pixiu-rae/api"
            else -> "RWDSDK/pixiu-rtoken/api"
        }
    }

    internal fun apicAccessTokenUrl(): String = if (BuildHelper.isProdBuild()) {
        "https://gateway-api.sdk-vendor.example/RWDSDK/rpg-api/access_token"
    } else {
        // Without a context the resource strings can't be read, so non-prod builds get the
        // production token URL.
        val appCtx = getAppContext() ?: return "https://gateway-api.sdk-vendor.example/RWDSDK/rpg-api/access_token"
        when(RakutenRewardSDKInternalSettings.env) {
            RakutenRewardEnv.LOCAL -> appCtx.getString(R.string.api_c_access_token_url_local)
            RakutenRewardEnv.INTRA -> appCtx.getString(R.string.api_c_access_token_url_intra)
            RakutenRewardEnv.INTER -> appCtx.getString(R.string.api_c_access_token_url_inter)
            else -> "https://gateway-api.sdk-vendor.example/RWDSDK/rpg-api/access_token"
        }
    }

    internal fun serverurl(): String {
        // An empty custom domain counts as unset; for example, with no custom domain, no custom
        // path and a non-RAE token this returns sdkDomain + "RWDSDK/rpg-api".
        var domain: String? = RakutenRewardConfig.customDomain
        if (domain.isNullOrEmpty()) {
            val url = sdkDomain
            var path = RakutenRewardConfig.customPath
            if (path.isNullOrEmpty()) {
                path = when (RakutenReward.tokenType) {
                    RakutenRewardTokentype.RAE -> "RWDSDK/rpg-api-rae"
                    else -> "RWDSDK/rpg-api"
                }
            }
            return url+path
        }else {
            // Same path choice as above; the custom domain and path are joined as-is, so one of
            // them must supply the separating slash.
            var path = RakutenRewardConfig.customPath
            if (path.isNullOrEmpty()) {
                path = when (RakutenReward.tokenType) {
                    RakutenRewardTokentype.RAE -> "RWDSDK/rpg-api-rae"
                    else -> "RWDSDK/rpg-api"
                }
            }

            return domain+path
        }
    }

    /**
     * Kept public for tests; other code should treat it as private.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val sdkDomain: String
        get() {
            return if (BuildHelper.isProdBuild()) {
                "https://gateway-api.sdk-vendor.example/"
            } else {
                // Same fallback as the token URL when the app container has no context yet.
                val appCtx = getAppContext() ?: return "https://gateway-api.sdk-vendor.example/"
                when (RakutenRewardSDKInternalSettings.env) {
                    RakutenRewardEnv.LOCAL -> appCtx.getString(R.string.server_url_local)
                    RakutenRewardEnv.INTRA -> appCtx.getString(R.string.server_url_intra)
                    RakutenRewardEnv.INTER -> appCtx.getString(R.string.server_url_inter)
                    else -> "https://gateway-api.sdk-vendor.example/"
                }

            }
        }


    fun privacy(): String {
        return "https://www.sdk-vendor.example/privacy"
    }

    fun tcpage(): String {
        return "https://www.sdk-vendor.example/tos"
    }

    fun helppage(): String {
        return "https://faq.sdk-vendor.example/s/"
    }

    internal fun supportedCallbackAuthority() = "login.sdk-vendor.example"

    internal fun loginWebFlowUrl(): String {
        // The base URL ends in a slash, so this yields ".../auth/api/v1/signin".
        return rewardAuthBaseUrl() + "signin"
    }

    fun openUrlFileUrl() = "https://ad-proxy.sdk-vendor.example/static/rewardsdk/ads/resources/openurl.json"
}
