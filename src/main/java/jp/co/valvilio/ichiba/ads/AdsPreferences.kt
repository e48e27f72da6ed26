/*
 * Exposes ad settings as read-only properties whose getters return one fixed constant on every
 * call. These are the PROD entry of each ad unit and spot ID enum, RemoteConfig for both the SDK
 * choice and the TDA banner choice, and false for custom ads.
 */
package jp.co.valvilio.ichiba.ads

import android.content.Context
import jp.co.valvilio.ichiba.ads.google.GoogleAdsUnit
import jp.co.valvilio.ichiba.ads.runa.RunaAdsSpotId

class AdsPreferences(context: Context) {

    val adsSdk: AdsSDK
        get() = AdsSDK.RemoteConfig

    val googleAdsUnit: GoogleAdsUnit.TopMakerichioshi
        get() = GoogleAdsUnit.TopMakerichioshi.PROD

    val othersSpotId: RunaAdsSpotId.Others
        get() = RunaAdsSpotId.Others.PROD

    val rankingSpotId: RunaAdsSpotId.Ranking
        get() = RunaAdsSpotId.Ranking.PROD

    val topMakerichioshiSpSpotId: RunaAdsSpotId.TopMakerichioshiSP
        get() = RunaAdsSpotId.TopMakerichioshiSP.PROD

    val topMakerichioshiTabletSpotId: RunaAdsSpotId.TopMakerichioshiTablet
        get() = RunaAdsSpotId.TopMakerichioshiTablet.PROD

    val topSubFestivalBannerBSpotId: RunaAdsSpotId.TopSubFestivalBannerB
        get() = RunaAdsSpotId.TopSubFestivalBannerB.PROD

    val tdaBannerConfig: TdaBannerConfig
        get() = TdaBannerConfig.RemoteConfig

    /**
     * Constant false, so callers always see custom ads as disabled.
     */
    val isCustomAdsEnabled: Boolean
        get() = false
}
