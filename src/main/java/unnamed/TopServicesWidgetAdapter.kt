/*
 * Shows service items in a RecyclerView, each row with a clickable root, an image and a title.
 * Body view types get this file's view holder, and any other type is left to SimpleAdapter. Each
 * holder registers its click handler and button role once at creation. update refreshes the image,
 * title and accessibility label on every bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.accessibility.AccessibilityElement
import jp.co.valvilio.ichiba.framework.accessibility.configureAccessibility
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderOptions
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class TopServicesWidgetAdapter : SimpleAdapter<TopServicesWidgetItem>() {
    inner class ServicesWidgetItemViewHolder(val binding: ServicesWidgetItemBinding) :
        BaseAdapter.BaseViewHolder<TopServicesWidgetItem>(binding.root) {

        init {
            binding.root.onClick {
                // Clicks that arrive before any data is bound are ignored, so the listener is not
                // handed uninitialized data.
                if (!isDataInitialized()) {
                    return@onClick
                }

                itemClickListener?.onItemClick(data)
            }

            binding.root.configureAccessibility {
                accessibilityRole = AccessibilityElement.BUTTON
                isClickable = true
            }
        }

        override fun update(data: TopServicesWidgetItem?) {
            super.update(data)

            // A null item or null inner data returns before any view is touched, so a recycled
            // view keeps its previous image and title.
            val serviceItem = data?.data ?: return

            binding.let { vb ->
                val context = vb.root.context
                // A new UserAgentProviderDefault is created on every bind to get the suffix passed
                // to the image loader.
                val userAgent = UserAgentProviderDefault(context).userAgentSuffix
                val options = ImageLoaderOptions(userAgent = userAgent)
                vb.image.setImageUrl(serviceItem.image, options = options)
                vb.title.showTextElseGone(serviceItem.name)

                binding.root.configureAccessibility {
                    label = serviceItem.name
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> ServicesWidgetItemViewHolder(
                ServicesWidgetItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created by the superclass for other view types are not bound here.
        if (holder is ServicesWidgetItemViewHolder) {
            holder.update(get(position))
        }
    }
}
