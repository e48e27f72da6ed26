/*
 * Shows genre widget items in a RecyclerView, using the SimpleAdapter base for everything except
 * body rows. Body rows inflate a layout binding whose holder copies each item's image URL and text
 * into its views. Clicks go to the base adapter's item click listener with the holder's current
 * item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.genrewidget.recyclerview.TopGenreWidgetAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

internal class GenreWidgetAdapter : SimpleAdapter<TopGenreWidgetAdapterItem>() {

    /**
     * A safe cast: holders of other view types, such as those made by the superclass, are not
     * bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? GenreWidgetViewHolder)?.update(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> {
                val binding = GenreWidgetItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GenreWidgetViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }

    internal inner class GenreWidgetViewHolder(
        private val binding: GenreWidgetItemBinding
    ) : BaseAdapter.BaseViewHolder<TopGenreWidgetAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // The click is passed on only when isDataInitialized() reports true, so a holder
                // that was never given an item sends nothing to the listener.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: TopGenreWidgetAdapterItem?) {
            super.update(data)
            // Null data stops here after super.update, so the image and text views keep whatever
            // they showed before.
            data ?: return
            val item = data.data
            binding.image.setImageUrl(item.image)
            binding.text.setText(item.text)
        }
    }
}
