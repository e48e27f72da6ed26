/*
 * Binds play-info banner items into a RecyclerView. onCreateViewHolder builds a PlayInfoViewHolder
 * for the Body view type and hands every other type to the superclass, and onBindViewHolder passes
 * the item at each position to that holder's update. update either fixes the banner height (tablet
 * with two or more items) or fills the image background from the loaded bitmap, then starts
 * loading the banner image. Clicks forward the holder's current data to itemClickListener.
 */
package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.top.sections.playinfo.recyclerview.TopPlayInfoAdapterItem
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class PlayInfoAdapter : SimpleAdapter<TopPlayInfoAdapterItem>() {

    /**
     * Only PlayInfoViewHolder receives data here; holders built by the superclass for other view
     * types are left as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlayInfoViewHolder -> holder.update(get(position))
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val inflater = LayoutInflater.from(parent.context)
                PlayInfoViewHolder(PlayInfoItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class PlayInfoViewHolder(val binding: PlayInfoItemBinding) : BaseAdapter.BaseViewHolder<TopPlayInfoAdapterItem>(binding.root) {

        init {
            // Registered once per holder at creation; the click reads whatever data was last
            // bound, so rebinding needs no new listener.
            binding.root.onClick {
                // Clicks before the first update are ignored instead of reading unset data.
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: TopPlayInfoAdapterItem?) {
            super.update(data)
            val banner = data?.data
            if (banner != null) {
                // The height override needs both the tablet resource flag and at least two items
                // in the adapter; a phone, or a tablet with one item, takes the background-colour
                // path instead.
                if (binding.root.context.resources.getBoolean(R.bool.isTablet) && this@PlayInfoAdapter.itemCount >= 2) {
                    try {
                        // Configure banner height
                        binding.image.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            binding.image.context.resources.getDimensionPixelOffset(R.dimen.top_play_info_dual_banner_height)
                        )
                    } catch (e: Exception) {
                        // A sizing failure is only logged, and the image URL is still set below.
                        Logger.e("TopPlayInfoAdapter", e)
                    }
                } else {
                    // Set the same color as the background using the first pixel so the ImageView will still have a background
                    // when setImageUrl is being executed
                    binding.image.setImageLoadedListener(BackgroundColorListener(binding))
                }
                // Runs in both branches, after the load listener has been set, so the listener is
                // in place before loading starts.
                binding.image.setImageUrl(banner.img)
            }
        }

        private inner class BackgroundColorListener(
            private val binding: PlayInfoItemBinding
        ) : NetworkImageView.ImageLoadedListener {

            /**
             * A null bitmap leaves the background as it was; otherwise the top-left pixel colour
             * is used.
             */
            override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                bitmap ?: return
                // Apply the ImageView color, this mechanism will allow updating the color according to the loaded image
                binding.image.setBackgroundColor(bitmap.getPixel(0, 0))
            }
        }
    }
}
