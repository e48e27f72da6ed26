package com.valvilio.android.ads.runa.internal.presentation.adapter

import android.widget.LinearLayout

/**
 * View Holder to display an Ad
 *
 * @param layout a parent layout
 */
internal class AdViewHolder(private val layout: LinearLayout) : BaseViewHolder(layout) {
    /**
     * Returns the same layout handed to the base class constructor.
     */
    override fun getLayout() = layout
}
