/*
 * Shows button rows in a RecyclerView list: Body view types get a holder that styles a button from
 * each item's colors and text, and a tap sends the bound item to the adapter's item click
 * listener.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class DeliveryStatusButtonAdapter : SimpleAdapter<DeliveryStatusButtonAdapterItem>() {
    private inner class ButtonViewHolder(
        private val binding: DeliveryStatusButtonBinding
    ) : BaseAdapter.BaseViewHolder<DeliveryStatusButtonAdapterItem>(binding.root) {
        init {
            binding.button.onClick {
                // Taps that arrive before the first update are ignored, since the holder has no
                // data yet.
                if (!isDataInitialized()) return@onClick
                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: DeliveryStatusButtonAdapterItem?) {
            super.update(data)
            // Nothing changes when the item or its data is null, so a recycled view keeps its
            // previous look.
            data?.getData()?.let { button ->
                binding.button.run {
                    backgroundTintList = ColorStateList.valueOf(
                        runCatching {
                            Color.parseColor(button.bgColor)
                        }.getOrDefault(Color.WHITE)
                    )

                    // Fallback for the border and text colors when their strings do not parse.
                    val defaultColor = ResourcesCompat.getColor(
                        binding.button.resources,
                        R.color.rakuten_red,
                        null
                    )

                    strokeColor = ColorStateList.valueOf(
                        runCatching {
                            Color.parseColor(button.borderColor)
                        }.getOrDefault(defaultColor)
                    )

                    text = button.text

                    setTextColor(
                        runCatching {
                            Color.parseColor(button.textColor)
                        }.getOrDefault(defaultColor)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body ->
                ButtonViewHolder(
                    DeliveryStatusButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            else -> {
                // Any other view type is created by the superclass.
                super.onCreateViewHolder(parent, viewType)
            }
        }


    /**
     * Only ButtonViewHolder instances are updated here, and holders made by the superclass are not
     * bound by this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ButtonViewHolder)?.update(
            this[position]
        )
    }
}
