package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

/**
 * The disclaimer rows under the top feed's benefits status: an icon and a text each; a row with a
 * link reports its clicks.
 */
class StaticContentAdapter : SimpleAdapter<StaticContentItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StaticContentViewHolder -> holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.parse(viewType)) {
            ViewType.Body -> StaticContentViewHolder(
                TopBenefitsStatusDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    inner class StaticContentViewHolder(val binding: TopBenefitsStatusDisclaimerBinding) :
        BaseAdapter.BaseViewHolder<StaticContentItem>(binding.root) {

        init {
            binding.root.onClick {
                if (isDataInitialized() && data.link != null) itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: StaticContentItem?) {
            super.update(data)
            data ?: return
            binding.icon.visibleElseGone(!data.iconUrl.isNullOrEmpty())
            binding.icon.setImageUrl(data.iconUrl)
            binding.content.text = data.content
        }
    }
}
