/*
 * Extension helpers that set an ImageView's drawable to the down or up arrow, marking a section as
 * collapsed or expanded.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.recyclerview

import android.widget.ImageView
import androidx.core.content.ContextCompat
import jp.co.valvilio.android.R

internal fun ImageView.setDownArrow() {
    this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_down))
}

internal fun ImageView.setUpArrow() {
    this.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_up))
}
