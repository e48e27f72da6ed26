/*
 * Shows flick banner models in a horizontal list, choosing a view holder from each item's type
 * code. Small banner items get a holder that fills a top image and an optional bottom image. A
 * click on either image opens its link in a web view, after WebViewHelper.addScid has added the
 * tracking code. Any other type code falls back to the base adapter's holder, which is not bound
 * here.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.FlickSmallBannerItemBinding
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model.FlickBannerModel
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.flick.model.FlickSmallBannerAdapterModel
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class FlickBannerAdapter : SimpleAdapter<FlickBannerModel>() {

    companion object {}

    override fun getItemViewType(position: Int): Int {
        // The code returned here is the viewType that onCreateViewHolder receives, so a model's
        // type decides which holder it gets.
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SmallBannerViewHolder ->
                holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val flickBannerType = FlickBannerType.fromValue(viewType)
        return when (flickBannerType) {
            FlickBannerType.SmallBanner ->
                SmallBannerViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.flick_small_banner_item,
                    parent, false)
                )
            // Every code other than the small banner one, such as -1, maps to Empty and uses the
            // base adapter's holder.
            FlickBannerType.Empty -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class SmallBannerViewHolder(val binding: FlickSmallBannerItemBinding) :
        BaseAdapter<FlickBannerModel>.BaseViewHolder<FlickBannerModel>(binding.root) {

        fun bind(data: FlickBannerModel) {
            super.bindData(data)
            // The cast requires every model whose type selects this holder to be a
            // FlickSmallBannerAdapterModel.
            val smallBannerData = data as FlickSmallBannerAdapterModel
            val topBanner = smallBannerData.topBanner
            with(binding.topImage) {
                setImageUrl(topBanner?.imageUrl)
                setOnClickListener {
                    WebViewHelper.openInWebView(this.context,
                        WebViewHelper.addScid(topBanner?.linkUrl, "wi_ich_androidapp_itemshoptab_smallbanner", true))
                }
            }
            val bottomBanner = smallBannerData.bottomBanner
            with(binding.bottomImage) {
                // The else branch matters because holders are recycled. A holder that once showed
                // a bottom banner must be hidden again when it is reused for a pair without one.
                if (bottomBanner != null) {
                    setVisibleOrGone(true)
                    setImageUrl(bottomBanner.imageUrl)
                    setOnClickListener {
                        WebViewHelper.openInWebView(this.context,
                            WebViewHelper.addScid(bottomBanner.linkUrl, "wi_ich_androidapp_itemshoptab_smallbanner", true))
                    }
                } else {
                    setVisibleOrGone(false)
                }
            }
        }
    }
}
