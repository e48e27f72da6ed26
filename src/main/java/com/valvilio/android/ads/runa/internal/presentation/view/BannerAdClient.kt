package com.valvilio.android.ads.runa.internal.presentation.view

import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * What a banner ad view offers the SDK and the app: its ad spot, size, properties and listener,
 * its state, and [show], which loads and shows its ad.
 */
interface BannerAdClient {
    var property: Bundle

    fun putProperty(key: String, value: Any): BannerAdClient

    val sessionId: String

    var adSpotId: String

    var adSpotCode: String

    var adViewSize: AdSize

    val customSize: Size

    var adSpotSize: Size

    var adStateListener: AdStateListener?

    var motionInformer: ((MotionEvent) -> Unit)?

    var clickUrl: String

    var adSpotBranchId: AdSpotBranch

    val isAvailable: Boolean

    val isLoading: Boolean

    fun show()
}
