/*
 * Holds ad settings and turns the stored mode string into an AdsSDK value through AdsSDK.fromValue
 * on each call.
 */
package jp.co.valvilio.android.config.models

import jp.co.valvilio.ichiba.ads.AdsSDK

data class AdSDKConfig(
    val isTdaBannersEnabled: Boolean = false,
    private val homeMakerichioshi: String = AdsSDK.Off.value
) {
    fun createAdsSDK(): AdsSDK = AdsSDK.fromValue(homeMakerichioshi)
}
