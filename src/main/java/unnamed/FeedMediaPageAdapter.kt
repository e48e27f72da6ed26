/*
 * Shows a list of media items as image or video pages, picking the view holder from each item's
 * subtype and driving video playback from the page's window attach and detach events. Each video
 * holder gets its own helper, built with the shared player pool and the optional action callback;
 * playback starts on attach and stops on detach and on recycling. A RecyclerView reference, held
 * only while the adapter is attached, lets callers resume or pause the page at a position and push
 * the adapter-wide mute flag to the first completely visible page.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.feed.FeedAction
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class FeedMediaPageAdapter(
  private val playerPool: PlayerPool,
  private val feedEventHandler: ((FeedAction) -> Unit)? = null,
) : SimpleAdapter<MediaItem>() {

  /**
   * Set only between attach and detach; null means every position-based call below does nothing.
   */
  private var recyclerView: RecyclerView? = null
  /**
   * Starts muted; every resume applies this flag, so a video page that attaches later picks up the
   * last value given to setMuted.
   */
  private var muted: Boolean = true

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    this.recyclerView = recyclerView
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    this.recyclerView = null
  }

  override fun getItemViewType(position: Int): Int {
    // The when covers both MediaItem subtypes, so every item maps to a view type.
    return when (get(position)) {
      is MediaItem.Image -> VIEW_TYPE_IMAGE
      is MediaItem.Video -> VIEW_TYPE_VIDEO
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      VIEW_TYPE_IMAGE -> ImageViewHolder(
        binding = FeedMediaImageBinding.inflate(layoutInflater, parent, false),
        viewHelper = ImageViewHelper(),
      )
      VIEW_TYPE_VIDEO -> VideoViewHolder(
        binding = VideoMediaBinding.inflate(layoutInflater, parent, false),
        viewHelper = FeedVideoViewHelper(
          playerPool = playerPool,
          feedEventHandler = feedEventHandler,
        ),
      )
      else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }
  }

  /**
   * The holder's class follows getItemViewType for the same position, so each cast matches the
   * item's subtype.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is ImageViewHolder -> {
        holder.bindImage(get(position) as MediaItem.Image)
      }
      is VideoViewHolder -> {
        holder.bindVideo(get(position) as MediaItem.Video)
      }
    }
  }

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    Logger.d(TAG, "onViewAttachedToWindow: $holder")
    // Only video pages act on attach; image pages need nothing here.
    when (holder) {
      is VideoViewHolder -> {
        holder.resumePlayback(muted)
      }
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    Logger.d(TAG, "onViewDetachedFromWindow: $holder")
    when (holder) {
      is VideoViewHolder -> holder.pausePlayback()
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    super.onViewRecycled(holder)
    // Image holders reset their helper, and video holders stop playback before the view is reused.
    when (holder) {
      is ImageViewHolder -> holder.onDestroy()
      is VideoViewHolder -> holder.onDestroy()
    }
  }

  /**
   * Only the first completely visible video is muted or unmuted now; other video pages get the
   * stored flag when they are next resumed.
   */
  fun setMuted(isMuted: Boolean) {
    muted = isMuted
    applyMuteToFirstVisibleVideo(isMuted)
  }

  private inner class ImageViewHolder(
    private val binding: FeedMediaImageBinding,
    private val viewHelper: ImageViewHelper,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bindImage(data: MediaItem.Image) {
      Logger.d(TAG, "ImageViewHolder bind ($this)")
      viewHelper.bind(binding, data.url)
    }

    fun onDestroy() {
      Logger.d(TAG, "ImageViewHolder onDestroy ($this)")
      viewHelper.reset()
    }
  }

  private inner class VideoViewHolder(
    private val binding: VideoMediaBinding,
    private val viewHelper: FeedVideoViewHelper,
  ) : RecyclerView.ViewHolder(binding.root) {

    fun setVideoMuted(isMuted: Boolean) {
      viewHelper.setMuted(isMuted)
    }

    fun bindVideo(data: MediaItem.Video) {
      Logger.d(TAG, "VideoViewHolder bind ($this)")
      viewHelper.bind(binding, data)
    }

    fun resumePlayback(isVolumeMuted: Boolean) {
      Logger.d(TAG, "VideoViewHolder onViewAttachedToWindow ($this)")
      // Starts the video first, then applies the given mute state to it.
      viewHelper.startVideo()
      viewHelper.setMuted(isVolumeMuted)
    }

    fun pausePlayback() {
      Logger.d(TAG, "VideoViewHolder onViewDetachedFromWindow ($this)")
      viewHelper.stopVideo()
    }

    fun onDestroy() {
      Logger.d(TAG, "VideoViewHolder onDestroy ($this)")
      viewHelper.stopVideo()
    }
  }

  fun resumeVideoAt(position: Int) {
    // The holder is null when the adapter is detached or the position has no laid-out view, so
    // nothing plays then.
    val holder = recyclerView?.findViewHolderForAdapterPosition(position)
    if (holder is VideoViewHolder) {
      Logger.d(TAG, "Resuming video at position: $position")
      holder.resumePlayback(muted)
    }
  }

  fun pauseVideoAt(position: Int) {
    val holder = recyclerView?.findViewHolderForAdapterPosition(position)
    if (holder is VideoViewHolder) {
      Logger.d(TAG, "Pausing video at position: $position")
      holder.pausePlayback()
    }
  }

  private fun applyMuteToFirstVisibleVideo(isVolumeMuted: Boolean) {
    // Does nothing unless the list uses a LinearLayoutManager and the adapter is attached.
    val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
    val firstVisiblePosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
    if (firstVisiblePosition != null) {
      val holder = recyclerView?.findViewHolderForAdapterPosition(firstVisiblePosition)
      if (holder is VideoViewHolder) {
        holder.setVideoMuted(isVolumeMuted)
      }
    }
  }

  companion object {
    private const val TAG = "FeedMediaPageAdapter"
    /**
     * The values only need to differ; getItemViewType and onCreateViewHolder must use the same
     * pair.
     */
    private const val VIEW_TYPE_IMAGE = 0
    private const val VIEW_TYPE_VIDEO = 1
  }
}
