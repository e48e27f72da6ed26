/*
 * Builds a URL by adding query parameters to a base URL through a RequestQueryBuilder. Each add
 * method reads its value from shared SDK state or config at call time and returns the same
 * builder, so calls can be chained with build() last. A parameter whose source value is empty is
 * left out rather than sent blank.
 */
package com.valvilio.gap.ads.mission_core.helpers

import com.valvilio.gap.ads.mission_core.RakutenRewardConfig
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKApiInfoModule
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKModule

/**
 * Url Builder for adding parameters to base url
 * @param baseUrl - output url will be based on this one
 */

class AdUrlBuilder(baseUrl: String) {
    private val queryBuilder = RequestQueryBuilder(baseUrl)

    fun addAdId(): AdUrlBuilder {
        val adid = RewardSDKApiInfoModule.adid
        if (adid.isNotEmpty()) {
            queryBuilder.addQueryParameter("adid", adid)
        }
        return this
    }

    fun addAppCode(): AdUrlBuilder {
        val appcode = RewardSDKApiInfoModule.appCode
        if (appcode.isNotEmpty()) {
            queryBuilder.addQueryParameter("appcode", StringHelpers.urlEncode(appcode))
        }
        return this
    }

    /**
     * The key argument lets a caller send the app name under a parameter name other than app.
     */
    fun addAppName(key: String = "app"): AdUrlBuilder {
        val app = RewardSDKApiInfoModule.appName
        if (app.isNotEmpty()) {
            queryBuilder.addQueryParameter(key, StringHelpers.urlEncode(app))
        }
        return this
    }

    fun addIchibaAppStatus(): AdUrlBuilder {
        if (RakutenRewardConfig.isIchibaApp()) {
            queryBuilder.addQueryParameter("ichiba", "true")
        }
        return this
    }

    fun addSdkVersion(): AdUrlBuilder {
        queryBuilder.addQueryParameter(
            "sdkversion",
            StringHelpers.urlEncode("7.0.1")
        )
        return this
    }

    fun addSignInStatus(): AdUrlBuilder {
        // This is always added, with no empty check, as the text form of the user's signin value.
        queryBuilder.addQueryParameter("signin", RewardSDKModule.user.signin.toString())
        return this
    }

    fun build(): String {
        return queryBuilder.build()
    }
}
