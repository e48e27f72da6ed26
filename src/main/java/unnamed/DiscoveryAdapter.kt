/*
 * Displays discovery content items in a RecyclerView, using one row layout for the whole adapter,
 * picked from the module group passed at construction. onCreateViewHolder builds shared image
 * loader options once from the user agent suffix, then asks createBodyViewHolder for the holder
 * that matches the group; non-body view types go to the base SimpleAdapter. onBindViewHolder
 * passes the item at each position to holders derived from BaseDiscoveryViewHolder, whose root
 * click forwards the bound item to the item click listener. Each holder's update fills images,
 * texts and badges, and stops early when the item or its inner data is null.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.loader.ImageLoaderOptions
import jp.co.valvilio.ichiba.framework.useragent.UserAgentProviderDefault
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible

class DiscoveryAdapter(
  private val feature: ModuleType.ModuleGroup
) : SimpleAdapter<DiscoveryContentAdapterItem>() {


  /**
   * Set on the first onCreateViewHolder call and then reused for every image load, so all holders
   * share one instance.
   */
  private lateinit var imageLoaderOptions: ImageLoaderOptions

  /**
   * Only discovery holders are bound here; holders the base adapter made for other view types are
   * left as they are.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is BaseDiscoveryViewHolder) {
      holder.update(get(position))
    }
  }

  /**
   * The when is returned as an expression, so it must cover every ModuleGroup case, and adding a
   * group needs a branch here.
   */
  fun createBodyViewHolder(parent: ViewGroup, feature: ModuleType.ModuleGroup): BaseDiscoveryViewHolder {
    return when (feature) {
      // Each branch inflates with attachToParent false because RecyclerView attaches the item view
      // itself.
      ModuleType.ModuleGroup.TimeSale -> ImageTitleViewHolder(
        FeaturedItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
      ModuleType.ModuleGroup.GenreTop -> ImageViewHolder(
        ImageItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
      ModuleType.ModuleGroup.ListModule.SeasonalRecommendation -> TitleSubtitleViewHolder(
        ImageSubtitleItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
      ModuleType.ModuleGroup.ListModule.TextList -> ColorLineViewHolder(
        ItemDiscoveryContentTextListItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
      ModuleType.ModuleGroup.ListModule.ImageList -> TitleViewHolder(
        DiscoveryContentImageListItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // The isInitialized check means the options are built from the first parent's context only,
    // not on every holder creation.
    if (!::imageLoaderOptions.isInitialized) {
      imageLoaderOptions = ImageLoaderOptions(UserAgentProviderDefault(parent.context).userAgentSuffix)
    }
    // Only body rows get discovery holders; any other parsed view type falls back to the base
    // adapter's holder.
    return when (SimpleAdapter.ViewType.parse(viewType)) {
      SimpleAdapter.ViewType.Body -> createBodyViewHolder(parent, feature)
      else -> super.onCreateViewHolder(parent, viewType)
    }
  }

  /**
   * Inner, so subclasses can read the adapter's imageLoaderOptions when they bind images.
   */
  open inner class BaseDiscoveryViewHolder(binding: ViewBinding)
    : BaseAdapter.BaseViewHolder<DiscoveryContentAdapterItem>(binding.root) {
    init {
      binding.root.onClick {
        // Clicks are forwarded only after isDataInitialized reports a bound item, so a tap before
        // the first update reaches no listener.
        if (isDataInitialized()) {
          itemClickListener?.onItemClick(data)
        }
      }
    }
  }

  inner class ImageViewHolder(val binding: ImageItemBinding)
    : BaseDiscoveryViewHolder(binding) {
    init {
      // Scale type does not depend on the item, so it is set once per holder and not on each bind.
      binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }
    override fun update(data: DiscoveryContentAdapterItem?) {
      // super.update runs before the null checks, so it sees every value, null included.
      super.update(data)
      // When the item or its data is null the views are not cleared, so a reused holder keeps
      // whatever an earlier bind showed.
      data ?: return
      val item = data.data ?: return
      with(binding) {
        image.setImageUrl(item.imageUrl, options = imageLoaderOptions)
        title.text = item.title
      }
    }
  }

  inner class TitleViewHolder(val binding: DiscoveryContentImageListItemBinding)
    : BaseDiscoveryViewHolder(binding) {
    init {
      binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun update(data: DiscoveryContentAdapterItem?) {
      super.update(data)
      data ?: return
      val item = data.data ?: return
      binding.image.setImageUrl(item.imageUrl, options = imageLoaderOptions)
      binding.title.showTextElseGone(item.title)
      BadgeBinder.bind(binding.badge, item.badge)
    }
  }

  inner class TitleSubtitleViewHolder(val binding: ImageSubtitleItemBinding)
    : BaseDiscoveryViewHolder(binding) {
    init {
      binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun update(data: DiscoveryContentAdapterItem?) {
      super.update(data)
      data ?: return
      val item = data.data ?: return
      binding.image.setImageUrl(item.imageUrl, options = imageLoaderOptions)
      binding.title.text = item.title
      binding.subtitle.text = item.subtitle
      BadgeBinder.bind(binding.badge, item.badge)
    }
  }

  inner class ColorLineViewHolder(val binding: ItemDiscoveryContentTextListItemBinding)
    : BaseDiscoveryViewHolder(binding) {
    init {
      binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun update(data: DiscoveryContentAdapterItem?) {
      super.update(data)
      data ?: return
      val item = data.data ?: return
      // Example: a non-empty imageUrl shows the image container and hides the colour line, while a
      // null or empty one shows the line tinted with lineColor.
      val hasImage = item.imageUrl.isNotNullOrEmpty()
      with(binding) {
        if (hasImage) {
          colorLine.gone()
          imageContainer.visible()
          image.setImageUrl(item.imageUrl, options = imageLoaderOptions)
        } else {
          colorLine.visible()
          imageContainer.gone()
          // A null or unparsable lineColor makes parseColor throw; runCatching turns that into
          // null, and the line keeps its current tint, which on a reused holder may come from an
          // earlier row.
          runCatching { Color.parseColor(item.lineColor) }.getOrNull()?.let { color ->
            binding.colorLine.background.setTint(color)
          }
        }
        binding.title.showTextElseGone(item.title)
        BadgeBinder.bind(binding.badge, item.badge)
      }
    }
  }

  /**
   * Used for TimeSale; it binds the same fields as TitleSubtitleViewHolder through a different
   * layout binding.
   */
  inner class ImageTitleViewHolder(val binding: FeaturedItemBinding)
    : BaseDiscoveryViewHolder(binding) {
    init {
      binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun update(data: DiscoveryContentAdapterItem?) {
      super.update(data)
      data ?: return
      val item = data.data ?: return
      binding.image.setImageUrl(item.imageUrl, options = imageLoaderOptions)
      binding.title.text = item.title
      binding.subtitle.text = item.subtitle
      BadgeBinder.bind(binding.badge, item.badge)
    }
  }
}
