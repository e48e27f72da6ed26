/*
 * Shows a list of RProduct items in a RecyclerView. Each row is inflated through data binding and
 * wrapped in a ListViewHolder, which fills image and text views from the item and hides any view
 * that has nothing to show. A tap on a row passes the holder's item to the adapter's
 * clickListener, but only when the holder reports that it has data.
 */
package jp.co.valvilio.ichiba.rproduct.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemRProductListBinding
import jp.co.valvilio.ichiba.api.rproduct.RProduct
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class RProductAdapter: SimpleAdapter<RProduct>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView must add the row view itself.
        val binding = DataBindingUtil.inflate<ItemRProductListBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_r_product_list,
                parent,
                false
        )
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter only ever creates ListViewHolder, so any other holder type is left
        // untouched.
        if (holder is ListViewHolder) {
            holder.bindItem(getItem(position))
        }
    }

    inner class ListViewHolder(val binding: ItemRProductListBinding): BaseAdapter<RProduct>.BaseViewHolder<RProduct>(binding.root) {
        init {
            // The listener is set once per holder and reads data at tap time rather than capturing
            // an item, so a recycled row reports the item it currently shows.
            binding.root.setOnClickListener {
                this@ListViewHolder.apply {
                    if (hasData()) {
                        this@RProductAdapter.clickListener?.onItemClick(this.data)
                    }
                }
            }
        }
        fun bindItem(data: RProduct) {
            // The item is stored in the base holder first, so the click listener can report it.
            super.bindData(data)
            binding.appIcon.apply {
                // A non-empty image URL takes priority. With a null or empty image the icon falls
                // back to a drawable chosen by service, for example RPay gives ic_app_rpay, and a
                // result of 0 hides the view.
                if ((data.image?.length ?: 0) > 0) {
                    this.setImageUrl(data.image)
                    this.visibility = View.VISIBLE
                }else{
                    val drawable = RProductUtils.getAppIconRes(data)
                    if(drawable > 0) {
                        this.setImageResource(drawable)
                        this.visibility = View.VISIBLE
                    }else{
                        this.visibility = View.GONE
                    }
                }
            }
            binding.name.apply {
                if ((data.name?.length ?: 0) > 0) {
                    this.text = data.name
                    this.visibility = View.VISIBLE
                }else{
                    this.visibility = View.GONE
                }
            }
            binding.summary.apply {
                if ((data.summary?.length ?: 0) > 0) {
                    this.text = data.summary
                    this.visibility = View.VISIBLE
                }else{
                    this.visibility = View.GONE
                }
            }
            // This uses the same fallback as the app icon but through getIconRes, so PointBarcode
            // shows ic_point_club when actionImage is empty.
            binding.actionIcon.apply {
                if ((data.actionImage?.length ?: 0) > 0) {
                    this.setImageUrl(data.actionImage)
                    this.visibility = View.VISIBLE
                }else{
                    val drawable = RProductUtils.getIconRes(data)
                    if(drawable > 0) {
                        this.setImageResource(drawable)
                        this.visibility = View.VISIBLE
                    }else{
                        this.visibility = View.GONE
                    }
                }
            }
            // The safe call is needed because the generated binding field is nullable, since the
            // view is missing from some layout configurations.
            binding.actionText?.apply {
                if ((data.actionText?.length ?: 0) > 0) {
                    this.text = data.actionText
                    this.visibility = View.VISIBLE
                }else{
                    this.visibility = View.GONE
                }
            }
            binding.newIcon.apply {
                this.setVisibleOrGone(data.isNew)
            }
        }
    }

}
