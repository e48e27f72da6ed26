/*
 * Supplies a fixed ads setup: every slot's source resolves to RemoteConfig, each Runa spot ID uses
 * its PROD entry, TDA banners defer to remote config, and forced disabling starts off.
 */
package jp.co.valvilio.ichiba.framework.environment.ads

import android.content.Context
import jp.co.valvilio.ichiba.framework.environment.ads.runa.RunaAdsSpotId

/**
 * Ads Env Settings
 */
class AdsPreferences(context: Context) {

    /**
     * Whether ads are forcibly disabled.
     * If set to true, ads should not be displayed.
     */
    var isForceDisable = false
        /**
         * Callers can read the flag but only code inside this class can change it.
         */
        private set

    /**
     * The Ads Configuration for the following Ad Type.
     */
    val adsSDKTopMakerichioshi: AdSdkConfigType = AdSdkConfigType.RemoteConfig
    /**
     * Each slot copies the property above it, so all of them end up RemoteConfig. Kotlin runs
     * initializers in declaration order, so pointing one at a property declared later would read
     * it before it is set.
     */
    val adsSDKTopBackupTdaBanner: AdSdkConfigType = adsSDKTopMakerichioshi
    val adsSDKHomeFestivalBannerB: AdSdkConfigType = adsSDKTopBackupTdaBanner
    val adsTdaBannerSecond: AdSdkConfigType = adsSDKHomeFestivalBannerB
    val adsTdaBannerThird: AdSdkConfigType = adsTdaBannerSecond
    val adsTdaBannerFourth: AdSdkConfigType = adsTdaBannerThird
    val adsTdaBannerFifth: AdSdkConfigType = adsTdaBannerFourth
    val adsTdaBannerSixth: AdSdkConfigType = adsTdaBannerFifth
    val adsOthers: AdSdkConfigType = adsTdaBannerSixth
    val adsRanking: AdSdkConfigType = adsOthers

    /**
     * The Ads SpotID for the following Ad Type.
     */
    val spotIdTopMakerichioshiSP: RunaAdsSpotId.TopMakerichioshiSP = RunaAdsSpotId.TopMakerichioshiSP.PROD
    /**
     * Tablet and phone layouts of the same slot have separate spot ID types, each fixed to PROD.
     */
    val spotIdTopMakerichioshiTablet: RunaAdsSpotId.TopMakerichioshiTablet = RunaAdsSpotId.TopMakerichioshiTablet.PROD
    /**
     * This sits among the spot IDs but is a TdaBannerConfig switch, not a spot ID, and always
     * starts as RemoteConfig.
     */
    val tdaBannerConfig: TdaBannerConfig = TdaBannerConfig.RemoteConfig
    val spotIdTopSubFestivalBannerB: RunaAdsSpotId.TopSubFestivalBannerB = RunaAdsSpotId.TopSubFestivalBannerB.PROD
    val spotIdTopTDABannerSecond: RunaAdsSpotId.TopTDABannerSecond = RunaAdsSpotId.TopTDABannerSecond.PROD
    val spotIdTopTDABannerThird: RunaAdsSpotId.TopTDABannerThird = RunaAdsSpotId.TopTDABannerThird.PROD
    val spotIdTopTDABannerFourth: RunaAdsSpotId.TopTDABannerFourth = RunaAdsSpotId.TopTDABannerFourth.PROD
    val spotIdTopTDABannerFifth: RunaAdsSpotId.TopTDABannerFifth = RunaAdsSpotId.TopTDABannerFifth.PROD
    val spotIdTopTDABannerSixth: RunaAdsSpotId.TopTDABannerSixth = RunaAdsSpotId.TopTDABannerSixth.PROD
    val spotIdTopTDABackupBanner: RunaAdsSpotId.TopTDABackupBanner = RunaAdsSpotId.TopTDABackupBanner.PROD
    val spotIdRanking: RunaAdsSpotId.Ranking = RunaAdsSpotId.Ranking.PROD
    val spotIdOthers: RunaAdsSpotId.Others = RunaAdsSpotId.Others.PROD
}
