/*
 * Supplies do-nothing defaults for the AdViewState and FunctionRegistry callbacks, so a subclass
 * overrides only the ones it needs; every size query answers 0 by 0 and the state listener is
 * dropped.
 */
package com.valvilio.android.ads.runa.internal.presentation.viewmodel

import android.util.Size
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.FunctionRegistry
import java.io.Serializable

internal abstract class BaseRunaListener : AdViewState, FunctionRegistry {
    override fun onSizeChanged(
        w: Int,
        h: Int,
    ) {
    }

    override fun onLayoutChanged(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
    }

    override fun setData(
        data: Serializable,
    ) {
    }

    /**
     * Reports 0 by 0 whatever parent and minimum sizes are passed in.
     */
    override fun measureSize(
        parentWidth: Int,
        minWidth: Int,
        parentHeight: Int,
        minHeight: Int,
    ): Size = Size(0, 0)

    override fun setAdStateListener(listener: AdStateListener) {
        // not implemented
    }

    override fun getMinSize(): Size = Size(0, 0)

    override fun getMaxSize(): Size = Size(0, 0)
}
