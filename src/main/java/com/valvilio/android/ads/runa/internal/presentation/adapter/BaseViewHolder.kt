package com.valvilio.android.ads.runa.internal.presentation.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder base class
 *
 * @param layout a parent view
 */
internal open class BaseViewHolder(private val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

    /**
     * Gets a view layout
     *
     * @return [LinearLayout]
     */
    open fun getLayout() = layout
}
