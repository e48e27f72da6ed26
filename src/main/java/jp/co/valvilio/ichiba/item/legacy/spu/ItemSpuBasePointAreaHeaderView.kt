/*
 * Header for the base point area: it shows the rate as text and exposes an inner LinearLayout so
 * callers can reach the area's container.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSpuBasePointAreaHeaderBinding
import jp.co.valvilio.ichiba.api.common.kotlin.removeZeroDecimal

@SuppressLint("ViewConstructor")
class ItemSpuBasePointAreaHeaderView(context: Context, rate: Double?) : LinearLayout(context) {

    /**
     * Initializers run in declaration order, so the layout is inflated and attached to this view
     * before container and init read the binding.
     */
    private val binding: ItemSpuBasePointAreaHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_spu_base_point_area_header, this, true)
    val container: LinearLayout = binding.basePointAreaContainer

    init {
        binding.pointRate.text = rate?.toString().removeZeroDecimal()
    }
}
