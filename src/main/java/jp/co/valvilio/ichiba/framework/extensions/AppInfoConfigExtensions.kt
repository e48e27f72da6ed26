/*
 * Decides, for each ad placement, whether the Runa ad SDK is used, by combining a locally stored
 * setting with the server's app info config. Every function applies the same rule: a local value
 * of Runa wins outright, a local value of RemoteConfig defers to the matching placement in the
 * response's ad SDK section, and any other local value yields false. The receiver is nullable, so
 * under RemoteConfig a missing response or missing ad SDK section makes the safe-call chain yield
 * null, which does not equal Runa, and the result is false.
 */
package jp.co.valvilio.ichiba.framework.extensions

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse
import jp.co.valvilio.ichiba.framework.environment.ads.AdSdkConfigType
import jp.co.valvilio.ichiba.framework.environment.ads.AdsPreferences

@Suppress("unused")
fun AppInfoConfigResponse?.isTdaBannerSecondConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    // Example: local RemoteConfig with the response's second-banner value Runa gives true, the
    // same with a null response gives false, and local Runa gives true whatever the response says.
    return adsPreferences.adsTdaBannerSecond == AdSdkConfigType.Runa ||
            (adsPreferences.adsTdaBannerSecond == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getTdaBannerSecond() == AdSdkConfigType.Runa)
}

@Suppress("unused")
fun AppInfoConfigResponse?.isTdaBannerThirdConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsTdaBannerThird == AdSdkConfigType.Runa ||
            (adsPreferences.adsTdaBannerThird == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getTdaBannerThird() == AdSdkConfigType.Runa)
}

/**
 * Reads only the fourth-banner values on both sides, so changing one slot's setting leaves every
 * other placement unaffected.
 */
fun AppInfoConfigResponse?.isTdaBannerFourthConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsTdaBannerFourth == AdSdkConfigType.Runa ||
            (adsPreferences.adsTdaBannerFourth == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getTdaBannerFourth() == AdSdkConfigType.Runa)
}

fun AppInfoConfigResponse?.isTdaBannerFifthConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsTdaBannerFifth == AdSdkConfigType.Runa ||
            (adsPreferences.adsTdaBannerFifth == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getTdaBannerFifth() == AdSdkConfigType.Runa)
}

fun AppInfoConfigResponse?.isTdaBannerSixthConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsTdaBannerSixth == AdSdkConfigType.Runa ||
            (adsPreferences.adsTdaBannerSixth == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getTdaBannerSixth() == AdSdkConfigType.Runa)
}


/**
 * The || short-circuits, so the response is never read when the local ranking value is already
 * Runa.
 */
fun AppInfoConfigResponse?.isRankingConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsRanking == AdSdkConfigType.Runa ||
            (adsPreferences.adsRanking == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getRanking() == AdSdkConfigType.Runa)
}

fun AppInfoConfigResponse?.isHomeMakerIchioshiConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    // The local and remote names differ here (adsSDKTopMakerichioshi and getHomeMakerichioshi), so
    // a rename must update both sides.
    return adsPreferences.adsSDKTopMakerichioshi == AdSdkConfigType.Runa ||
            (adsPreferences.adsSDKTopMakerichioshi == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getHomeMakerichioshi() == AdSdkConfigType.Runa)
}

fun AppInfoConfigResponse?.isOthersConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsOthers == AdSdkConfigType.Runa ||
            (adsPreferences.adsOthers == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getOthers() == AdSdkConfigType.Runa)
}


fun AppInfoConfigResponse?.isHomeFestivalBannerBConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsSDKHomeFestivalBannerB == AdSdkConfigType.Runa ||
            (adsPreferences.adsSDKHomeFestivalBannerB == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getHomeFestivalbannerB() == AdSdkConfigType.Runa)
}


fun AppInfoConfigResponse?.isBackupTdaBannerConfigEnabled(adsPreferences: AdsPreferences): Boolean {
    return adsPreferences.adsSDKTopBackupTdaBanner == AdSdkConfigType.Runa ||
            (adsPreferences.adsSDKTopBackupTdaBanner == AdSdkConfigType.RemoteConfig &&
                    this?.getAdSdk()?.getBackupTdaBanner() == AdSdkConfigType.Runa)
}
