/*
 * Defines the server environments the app can target. Each constant bundles every endpoint base
 * URL plus nested Pitari, RMP, RISP and video platform environment objects. Only Production is
 * declared, and AppEnvironmentPreferences fixes its appEnvironment to it. Each constant must
 * override the abstract isStaging, and the enum is Parcelable so a value can travel in a Bundle.
 * toString gives a multi-line summary of the endpoints.
 */
package jp.co.valvilio.ichiba.framework.environment

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.environment.inflow.RmpEnvironment
import jp.co.valvilio.ichiba.framework.environment.risp.RISPEnvironment
import jp.co.valvilio.ichiba.framework.environment.universalconcierge.UniversalConciergeEnvironment
import jp.co.valvilio.ichiba.framework.environment.video.VideoPlatformEnvironment
import jp.co.valvilio.ichiba.framework.sdk.pitari.PitariEnvironment
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AppEnvironment(
    val raeEndpoint: String,
    val bff2Endpoint: String,
    val webEndpoint: String,
    val superSalesConfigEndpoint: String,
    val appInfoConfigEndpoint: String,
    val appUpdateConfigEndpoint: String,
    val searchSuggestionEndpoint: String,
    val ratTrackingEndPoint: String,
    val abTestConfigEndpoint: String,
    val pitariEnvironment: PitariEnvironment,
    val rmpEnvironment: RmpEnvironment,
    val rispEnvironment: RISPEnvironment,
    val videoPlatformEndpoint: VideoPlatformEnvironment,
    val universalConciergeEndpoint: String,
    val sokuhaiMiniAppConfigEndpoint: String,
    val rakumaCampaignConfigEndPoint: String,
    val rakumaRedisplayConfigEndPoint: String
) : Parcelable {
    /**
     * The universal concierge entry is a plain String taken from
     * UniversalConciergeEnvironment.PROD.baseUrl, while the Pitari, RMP, RISP and video platform
     * entries hold the environment objects themselves.
     */
    Production(
        raeEndpoint = "https://android-api.app.marketplace.example",
        bff2Endpoint = "https://mobileapp-gateway.marketplace.example/mobile-bff/",
        webEndpoint = "https://www.marketplace.example",
        superSalesConfigEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/search_strategy_tab.json",
        appInfoConfigEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/android/info/android_shop_appinfo_2x.xml",
        appUpdateConfigEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/force_update_android.json",
        searchSuggestionEndpoint =
        "https://rdc-api-catalog-gateway-api.marketplace.example/SUI/autocomplete/app",
        ratTrackingEndPoint = "https://rat.marketplace.example/",
        abTestConfigEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/android_abtest_group_conf.json",
        pitariEnvironment = PitariEnvironment.Production,
        rmpEnvironment = RmpEnvironment.Production,
        rispEnvironment = RISPEnvironment.Production,
        videoPlatformEndpoint = VideoPlatformEnvironment.Production,
        universalConciergeEndpoint = UniversalConciergeEnvironment.PROD.baseUrl,
        sokuhaiMiniAppConfigEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/home/miniapp_config.json",
        rakumaCampaignConfigEndPoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/rakuma_campaign_config.json",
        rakumaRedisplayConfigEndPoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/rakuma_redisplay_config.json"
    ) {
        override val isStaging: Boolean
            get() = false
    };

    /**
     * Abstract, so every added constant must state its own value; the compiler rejects a constant
     * without an override.
     */
    abstract val isStaging: Boolean

    /**
     * The summary leaves out the universal concierge endpoint, both rakuma config endpoints and
     * isStaging; nested environments print through their own toString.
     */
    override fun toString(): String {
        // Labels end in a colon and a space, with three exceptions: RAT has no space, and
        // VideoPlatform and SokuhaiMiniAppEndpoint start their values on the next line. The text
        // ends without a trailing newline.
        return "rae: $raeEndpoint\n" +
            "bff2: $bff2Endpoint\n" +
            "web: $webEndpoint\n" +
            "SS: $superSalesConfigEndpoint\n" +
            "AppConfig: $appInfoConfigEndpoint\n" +
            "AppUpdate: $appUpdateConfigEndpoint\n" +
            "SearchSuggestion: $searchSuggestionEndpoint\n" +
            "RAT:$ratTrackingEndPoint\n" +
            "Pitari: $pitariEnvironment\n" +
            "RMP: $rmpEnvironment\n" +
            "ABTestConfigEndpoint: $abTestConfigEndpoint\n" +
            "RISPConfig: $rispEnvironment\n" +
            "VideoPlatform:\n$videoPlatformEndpoint\n" +
            "SokuhaiMiniAppEndpoint:\n$sokuhaiMiniAppConfigEndpoint"
    }
}
