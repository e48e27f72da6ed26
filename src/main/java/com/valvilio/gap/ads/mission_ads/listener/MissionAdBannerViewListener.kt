/*
 * Callbacks for banner load success, load failure, and clicks carrying a URL.
 */
package com.valvilio.gap.ads.mission_ads.listener

interface MissionAdBannerViewListener {
    fun onLoadSuccess()
    fun onClickAdBanner(url: String)
    fun onLoadFailed()
}
