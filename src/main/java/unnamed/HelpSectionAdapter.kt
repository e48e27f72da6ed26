/*
 * Binds a list of help sections, where each section row holds its own vertical RecyclerView of
 * help items driven by a nested HelpItemAdapter. The outer adapter keeps two settings that its
 * view holders read. The item click listener is read at the moment of each click, so a listener
 * set after rows exist still gets the clicks. The git information is copied into a nested adapter
 * only when its row is bound, so a later change shows up only after that row is bound again.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.help.recyclerview.HelpItemAdapterItem
import jp.co.valvilio.ichiba.feature.help.recyclerview.HelpSectionAdapterItem
import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

internal class HelpSectionAdapter internal constructor() :
    SimpleAdapter<HelpSectionAdapterItem>() {
    private var helpItemClickListener: ItemClickListener<in HelpItemAdapterItem>? = null
    private var gitInformation: GitInformation? = null
    fun setHelpItemClickListener(itemClickListener: ItemClickListener<in HelpItemAdapterItem>?) {
        this.helpItemClickListener = itemClickListener
    }

    fun setGitInformation(gitInformation: GitInformation?) {
        this.gitInformation = gitInformation
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only the Body view type is built here. Any other type is left to SimpleAdapter, and
        // those holders are skipped by onBindViewHolder below.
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = HelpSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HelpSectionViewHolder(binding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the base adapter are not bound here.
        if (holder is HelpSectionViewHolder) {
            holder.update(get(position))
        }
    }

    inner class HelpSectionViewHolder(
        val binding: HelpSectionBinding
    ) :
        BaseAdapter.BaseViewHolder<HelpSectionAdapterItem>(binding.root) {
        private val adapter: HelpItemAdapter
        override fun update(data: HelpSectionAdapterItem?) {
            super.update(data)

            // A null item still goes through the base update, but it leaves the nested list as it
            // was.
            data ?: return

            // The value is copied on each bind, so a section shows the git information that was
            // set at its last bind.
            adapter.gitInformation = gitInformation
            // A null item list becomes an empty list, and null entries are dropped before each one
            // is wrapped.
            adapter.setItems(data.data.items?.filterNotNull()?.map { HelpItemAdapterItem(it) }
                ?: emptyList())
        }

        init {
            adapter = HelpItemAdapter().apply {
                // The wrapper forwards each click to the outer field as it stands at click time,
                // so a null listener just drops the click.
                itemClickListener = object :
                    ItemClickListener<HelpItemAdapterItem> {
                    override fun onItemClick(item: HelpItemAdapterItem) {
                        helpItemClickListener?.onItemClick(item)
                    }
                }
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        }
    }
}
