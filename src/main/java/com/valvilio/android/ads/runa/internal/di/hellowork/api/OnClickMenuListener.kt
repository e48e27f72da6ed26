package com.valvilio.android.ads.runa.internal.di.hellowork.api

import android.view.View
import java.io.Serializable

/**
 * Extends Serializable, so implementations must hold only serializable state.
 */
interface OnClickMenuListener : Serializable {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    fun onClickMenu(v: View, adSpotID: String, clickUrl: String)
}
