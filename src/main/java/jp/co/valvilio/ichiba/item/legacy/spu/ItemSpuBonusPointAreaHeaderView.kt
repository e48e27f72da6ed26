/*
 * Header for the bonus point area: it shows the rate and exposes the container inside its inflated
 * layout.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSpuBonusPointAreaHeaderBinding
import jp.co.valvilio.ichiba.api.common.kotlin.removeZeroDecimal

@SuppressLint("ViewConstructor")
class ItemSpuBonusPointAreaHeaderView(context: Context, rate: Double?) : LinearLayout(context) {

    private val binding: ItemSpuBonusPointAreaHeaderBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_spu_bonus_point_area_header, this, true)
    val container: LinearLayout = binding.bonusPointAreaContainer

    init {
        // Unlike the other views, a null rate stops the safe-call chain and the text falls back to
        // "", so null gives an empty title.
        binding.itemTitle.text = rate?.toString()?.removeZeroDecimal() ?: ""
    }
}
