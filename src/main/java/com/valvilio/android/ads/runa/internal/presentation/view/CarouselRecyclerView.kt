/*
 * Builds a transparent, horizontally scrolling recycler view configured from a CarouselAdContext.
 * When pager snapping is enabled, it settles on one item at a time. In that mode the start offset
 * becomes equal left and right padding.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext

internal class CarouselRecyclerView(val provider: CarouselAdContext) : RecyclerView(provider.appContext) {

    init {
        id = View.generateViewId()
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            if (!provider.isPagerSnapEnabled) {
                // Without snapping, the list is left-aligned inside a LinearLayout parent.
                gravity = Gravity.LEFT
            }
        }.let {
            layoutParams = it
        }

        overScrollMode = View.OVER_SCROLL_NEVER
        setBackgroundColor(Color.TRANSPARENT)

        if (provider.isPagerSnapEnabled) {
            val offset = provider.offsetStart
            // A positive offset turns off clipping so items draw into the padding on both sides;
            // an offset of 0 or less keeps clipping on.
            clipToPadding = offset <= 0
            setPadding(offset, 0, offset, 0)
            PagerSnapHelper().attachToRecyclerView(this)
        }

        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
