/*
 * Adapter for recommended ads that inflates its own view holder only for the Body view type and
 * hands every other type to SimpleAdapter. The bind override fills only RecommendAdViewHolder
 * positions, using get(position), so holders created by the superclass get no data from it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.recommendad.recyclerview.RecommendAdAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class RecommendAdAdapter : SimpleAdapter<RecommendAdAdapterItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (ViewType.parse(viewType) == ViewType.Body) {
            val binding = RecommendAdBinding.inflate(layoutInflater, parent, false)
            RecommendAdViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecommendAdViewHolder -> holder.update(get(position))
        }
    }

    inner class RecommendAdViewHolder(
        private val binding: RecommendAdBinding
    ) : BaseAdapter.BaseViewHolder<RecommendAdAdapterItem>(
        binding.root
    ) {
        /**
         * Each holder keeps one binder and reuses it across rebinds.
         */
        private val adRenderer: RecommendAdBinder = RecommendAdBinder()

        init {
            binding.root.onClick {
                // Clicks that arrive before the first update are ignored, because no item is set
                // yet.
                if (!isDataInitialized()) return@onClick
                this@RecommendAdAdapter.itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: RecommendAdAdapterItem?) {
            super.update(data)
            adRenderer.bindAd(binding, data)
        }
    }
}
