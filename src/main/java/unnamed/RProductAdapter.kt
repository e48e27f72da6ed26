package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.rproduct.recyclerview.RProductAdapterItem
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProduct
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

/**
 * The product page's list: one row a product, with its app icon, name, summary and action.
 */
class RProductAdapter : SimpleAdapter<RProductAdapterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only body rows use the product layout. Other view types fall back to the base adapter.
        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> ProductViewHolder(
                RProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductViewHolder) {
            holder.update(get(position))
        }
    }

    inner class ProductViewHolder(val binding: RProductItemBinding) :
        BaseViewHolder<RProductAdapterItem>(binding.root) {

        init {
            binding.root.onClick {
                // A click before any item is bound is ignored.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: RProductAdapterItem?) {
            super.update(data)
            val product = data?.product() ?: return
            // An image URL takes priority; otherwise the service's bundled icon, and no icon hides
            // the view.
            bindImage(binding.appIcon, product.image, appIconRes(product))
            bindText(binding.name, product.name)
            bindText(binding.summary, product.summary)
            bindImage(binding.actionIcon, product.actionImage, actionIconRes(product))
            bindText(binding.actionText, product.actionText)
            binding.newIcon.visibility = if (product.isNew) View.VISIBLE else View.GONE
        }

        private fun bindImage(view: NetworkImageView, url: String?, fallbackRes: Int) {
            when {
                !url.isNullOrEmpty() -> {
                    view.setImageUrl(url)
                    view.visibility = View.VISIBLE
                }
                fallbackRes != 0 -> {
                    view.setImageResource(fallbackRes)
                    view.visibility = View.VISIBLE
                }
                else -> view.visibility = View.GONE
            }
        }

        private fun bindText(view: TextView, text: String?) {
            if (text.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.text = text
                view.visibility = View.VISIBLE
            }
        }

        private fun appIconRes(product: RProduct): Int = when (product.service) {
            RProduct.Service.PointBarcode -> R.drawable.ic_app_point
            RProduct.Service.RPay -> R.drawable.ic_app_rpay
            else -> 0
        }

        private fun actionIconRes(product: RProduct): Int = when (product.service) {
            RProduct.Service.PointBarcode -> R.drawable.ic_point_club
            RProduct.Service.RPay -> R.drawable.ic_download
            else -> 0
        }
    }
}
