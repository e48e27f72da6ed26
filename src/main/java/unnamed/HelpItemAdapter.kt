/*
 * Adapts help items to a RecyclerView with header, footer, ordinary help rows and an app-version
 * row. getItemViewType picks a numeric type for each position, and onCreateViewHolder maps it back
 * through ViewType to inflate a binding-backed holder. onBindViewHolder passes the item only to
 * holders that extend ClickableHelpViewHolder. The version row also receives gitInformation, which
 * is read at bind time, so a later assignment only appears once that row is bound again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.help.recyclerview.HelpItemAdapterItem
import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation
import jp.co.valvilio.ichiba.framework.api.local.help.HelpItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class HelpItemAdapter : SimpleAdapter<HelpItemAdapterItem>() {

    /**
     * Read by AppVersionViewHolder on each update and passed to its presenter; it may be null.
     */
    var gitInformation: GitInformation? = null

    /**
     * Header and footer checks come first, so those positions never reach this[position]. Other
     * rows use AppVersionType only when the item's type is HelpItem.Type.AppVersion.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ViewType.HeaderType.value
            position == itemCount - 1 && hasFooter() -> ViewType.FooterType.value
            this[position].data.type == HelpItem.Type.AppVersion -> ViewType.AppVersionType.value
            else -> ViewType.ItemType.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are not bound here.
        if (holder is ClickableHelpViewHolder) {
            holder.update(this[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromViewType(viewType)) {
            ViewType.ItemType -> {
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                HelpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let(::HelpItemViewHolder)
            }
            ViewType.AppVersionType -> {
                ItemHelpAppVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let(::AppVersionViewHolder)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class HelpItemViewHolder(private val binding: HelpItemBinding) : ClickableHelpViewHolder(binding.root) {
        override fun update(data: HelpItemAdapterItem?) {
            super.update(data)
            // The last flag compares with ==, so an item equal to the final item is also treated
            // as last, even when it appears earlier in the list.
            binder.bind(binding, this.data, items.lastOrNull() == this.data)
        }

        /**
         * Created once per holder and reused for every bind.
         */
        private val binder = HelpItemPresenter()
    }

    inner class AppVersionViewHolder(private val binding: ItemHelpAppVersionBinding) :
        ClickableHelpViewHolder(binding.root) {
        override fun update(data: HelpItemAdapterItem?) {
            super.update(data)
            // Same last-item rule as HelpItemViewHolder, plus the adapter's current
            // gitInformation.
            presenter.bind(binding, this.data, items.lastOrNull() == this.data, gitInformation)
        }

        private val presenter = AppVersionItemPresenter()
    }

    /**
     * The click handler is set once per holder. isDataInitialized ignores clicks before the first
     * update, and itemClickListener is read at click time, so a listener set later still applies.
     */
    open inner class ClickableHelpViewHolder(itemView: View) : BaseAdapter.BaseViewHolder<HelpItemAdapterItem>(itemView) {
        init {
            itemView.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }
    }

    /**
     * These ints are what getItemViewType returns and RecyclerView hands back to
     * onCreateViewHolder, so they must stay distinct for fromViewType to map them back.
     */
    sealed class ViewType(val value: Int) {
        object HeaderType : ViewType(0)

        object FooterType : ViewType(1)

        object ItemType : ViewType(2)

        object AppVersionType : ViewType(3)

        companion object {
            // Unknown view type values resolve to ItemType.
            fun fromViewType(value: Int) = when (value) {
                HeaderType.value -> HeaderType
                FooterType.value -> FooterType
                ItemType.value -> ItemType
                AppVersionType.value -> AppVersionType
                else -> ItemType
            }
        }
    }
}
