package com.valvilio.android.ads.runa.internal.presentation.view

import android.os.Bundle
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdStateListener
import org.json.JSONObject

/**
 * What a carousel of ads offers: its nested ads (ad views, ad spot ids or codes), their size and
 * spacing, the page indicator, a listener, and [show], which loads them all and shows them in a
 * horizontal list.
 */
interface CarouselAdClient {
    var nestedAdsSize: AdSize

    var adsSeparatorWidth: Int

    var offsetEndWidth: Int

    var offsetStartWidth: Int

    var carouselAdStateListener: CarouselAdStateListener?

    var nestedAdsCustomWidth: Int

    var nestedAdsCustomHeight: Int

    var overhangWidth: Int

    var property: Bundle

    var isIndicatorEnabled: Boolean

    val isLoading: Boolean

    val adViews: Array<AdView>

    val adSpotIds: Array<Pair<String, JSONObject?>>

    val adSpotCodes: Array<Pair<String, JSONObject?>>

    fun putProperty(key: String, value: Any): CarouselAdClient

    var indicatorBackground: Int

    var isPagerSnapEnabled: Boolean

    fun addAdSpotId(adSpotId: String, property: JSONObject?): CarouselAdClient

    fun addAdSpotId(vararg adSpotIds: String): CarouselAdClient

    fun addAdSpotCode(adSpotCode: String, property: JSONObject?): CarouselAdClient

    fun addAdSpotCode(vararg adSpotCode: String): CarouselAdClient

    fun clearAdSpotIds()

    fun clearAdSpotCodes()

    fun clearAdViews()

    fun add(vararg adViews: AdView): CarouselAdClient

    fun show()
}
