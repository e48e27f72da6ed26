/*
 * Shows services widget entries in a RecyclerView. Body view types get a holder built on an
 * inflated ServicesWidgetBinding, and other view types fall back to SimpleAdapter. Binding passes
 * the item at each position to the holder, which loads the image with the user agent suffix and
 * shows or hides the title. Clicks on a bound row go to the adapter's item click listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.serviceswidget.recyclerview.ServicesWidgetAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderOptions
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ServicesWidgetAdapter : SimpleAdapter<ServicesWidgetAdapterItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are not bound here.
        if (holder is ServicesWidgetViewHolder) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> ServicesWidgetViewHolder(
                ServicesWidgetBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ServicesWidgetViewHolder(val binding: ServicesWidgetBinding) :
        BaseViewHolder<ServicesWidgetAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // A click before the first update has no data to report, so it is ignored.
                if (!isDataInitialized()) return@onClick

                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: ServicesWidgetAdapterItem?) {
            super.update(data)

            // With a null item or null inner data, the image and title are not touched.
            data?.data?.let {
                val context = binding.root.context
                val userAgent = UserAgentProviderDefault(context).userAgentSuffix
                // the second parameter keeps its default value
                binding.image.setImageUrl(
                    it.image, options = ImageLoaderOptions(userAgent)
                )
                binding.title.showTextElseGone(it.name)
            }
        }
    }
}
