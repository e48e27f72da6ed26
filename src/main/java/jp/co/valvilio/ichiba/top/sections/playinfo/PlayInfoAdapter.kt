/*
 * Adapter for the play-info grid. Body rows become banner holders that load each Banner's image
 * and report taps to the adapter's click listener, while other view types fall back to
 * SimpleAdapter. How a banner is sized depends on the device and on how many items the adapter
 * holds, which matches the span count chosen by TopPlayInfoViewHelper.
 */
package jp.co.valvilio.ichiba.top.sections.playinfo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPlayInfoBannerBinding
import jp.co.valvilio.ichiba.bff.home.features.common.Banner
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class PlayInfoAdapter : SimpleAdapter<Banner>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that the superclass created for other view types are left unchanged here.
        when (holder) {
            is BannerViewHolder -> holder.update(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when {
            BaseAdapter.ViewType.fromValue(viewType) == BaseAdapter.ViewType.Body -> {
                BannerViewHolder(
                    DataBindingUtil.inflate<ItemPlayInfoBannerBinding>(
                        LayoutInflater.from(context), R.layout.item_play_info_banner, parent, false
                    )
                )
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    internal inner class BannerViewHolder(
        private val binding: ItemPlayInfoBannerBinding
    ) : BaseAdapter<Banner>.BaseViewHolder<Banner>(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Taps that arrive before any banner has been bound are ignored.
                if (!hasData()) {
                    return@setOnClickListener
                }
                this@PlayInfoAdapter.clickListener?.onItemClick(data)
            }
        }

        fun update(data: Banner) {
            bindData(data)

            val context: Context = binding.root.context
            // itemCount is the enclosing adapter's count, so this is the same case in which
            // TopPlayInfoViewHelper uses a two-column grid on tablets.
            if (context.resources.getBoolean(R.bool.isTablet) && itemCount >= 2) {
                // On tablets with two or more banners, use the fixed single banner height
                binding.image.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    binding.image.context.resources.getDimensionPixelOffset(R.dimen.top_play_info_single_banner_height)
                )
            } else {
                // This listener is set before setImageUrl below, so it is in place when the load
                // finishes.
                binding.image.imageLoadedListener = object : NetworkImageView.ImageLoadedListener {
                    override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                        bitmap?.let { bitmap1 ->
                            // Fill the background with the image's first pixel column
                            val drawable = BitmapDrawable(
                                binding.image.context.resources,
                                Bitmap.createBitmap(bitmap1, 0, 0, 1, bitmap1.height)
                            )
                            // The one-pixel-wide strip (for example 1×200 from a 750×200 bitmap)
                            // is stretched across the background, so any space the image leaves
                            // uncovered takes the colours of its left edge.
                            binding.image.background = drawable
                        }
                    }
                }
            }

            binding.image.setImageUrl(data.img)
        }
    }
}
