/*
 * Shows display-mode choices in a RecyclerView as section headers and radio rows. getItemViewType
 * maps each item kind to a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder hands it the item. Each body holder registers as a selection listener, so the
 * base adapter's selection keeps every radio button in step.
 */
package unnamed

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.search.filter.sections.displaymode.activity.recyclerview.DisplayModeAdapterBodyItem
import jp.co.valvilio.ichiba.framework.extensions.image
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

internal class DisplayModeAdapter : SelectableSimpleAdapter<DisplayModeListItem>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // Any view type other than Header or Body is left to the base adapter.
    return when (ViewType.parse(viewType)) {
      ViewType.Header -> {
        val binding = SearchFilterSectionHeaderBinding.inflate(
          layoutInflater,
          parent,
          false
        )
        HeaderViewHolder(binding)
      }

      ViewType.Body -> {
        val binding = DisplayModeItemBinding.inflate(
          layoutInflater,
          parent,
          false
        )
        BodyViewHolder(binding)
      }

      else -> super.onCreateViewHolder(parent, viewType)
    }
  }

  override fun getItemViewType(position: Int): Int {
    return when (val item = this[position]) {
      is DisplayModeListItem.Header -> ViewType.Header.value
      is DisplayModeListItem.Body -> ViewType.Body.value
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = this[position]

    // The casts rely on getItemViewType having created the holder for the same item kind at this
    // position.
    when (holder) {
      is HeaderViewHolder -> {
        holder.update(item as DisplayModeListItem.Header)
      }

      is BodyViewHolder -> {
        holder.update(item as DisplayModeListItem.Body)
      }
    }
  }

  inner class HeaderViewHolder(private val binding: SearchFilterSectionHeaderBinding) :
    BaseViewHolder<DisplayModeListItem.Header>(binding.root) {

    override fun update(data: DisplayModeListItem.Header?) {
      super.update(data)
      data ?: return

      binding.title.text = binding.root.context.getString(data.titleRes)
    }
  }

  inner class BodyViewHolder(private val binding: DisplayModeItemBinding) :
    BaseViewHolder<DisplayModeListItem.Body>(binding.root), SelectionListener<DisplayModeListItem> {

    init {
      // The radio button ignores direct taps, so every click goes through the row layout and the
      // guard below.
      binding.radioButton.isClickable = false
      binding.radioButtonLayout.onClick {
        // Taps are dropped before data is bound and on rows that are not selectable.
        if (!isDataInitialized() || !data.isSelectable) return@onClick

        select(data)
        itemClickListener?.onItemClick(data)
      }

      addSelectionListener(this)
    }

    private fun buildSubtitle(
      dataView: DisplayModeAdapterBodyItem,
      @ColorInt subtitleColor: Int
    ): SpannableStringBuilder {
      val context = binding.root.context

      return SpannableStringBuilder().apply {
        // Each part is a resource id. Strings append text, and drawables are tinted and inserted
        // as an image keyed by their entry name. Other resource types add nothing, and ids that
        // cannot be resolved are skipped.
        dataView.subtitleParts?.forEach {
          try {
            when (context.resources.getResourceTypeName(it)) {
              "string" -> {
                append(context.getString(it))
              }

              "drawable" -> {
                AppCompatResources.getDrawable(context, it)?.run {
                  setTint(subtitleColor)
                  val key = context.resources.getResourceEntryName(it)
                  image(this, key, DynamicDrawableSpan.ALIGN_CENTER)
                }
              }
            }
          } catch (ignored: Resources.NotFoundException) {
          }
        }
      }
    }

    override fun update(data: DisplayModeListItem.Body?) {
      super.update(data)
      data ?: return

      val item = data.dataView
      with(binding.root.context) {
        binding.radioButtonText.text = getString(item.titleRes)

        // Selectable rows use color_717171 and others use the disabled radio color. The same value
        // tints the subtitle drawables and colors the subtitle text.
        val subtitleColor = getColor(
          if (data.isSelectable) R.color.color_717171 else R.color.color_radio_button_disabled
        )

        binding.radioButtonSubtitleText.text = buildSubtitle(item, subtitleColor)
        binding.radioButtonSubtitleText.setTextColor(subtitleColor)
        // The subtitle is hidden only when subtitleParts is null, so an empty list still shows an
        // empty line.
        binding.radioButtonSubtitleText.visibleElseGone(item.subtitleParts != null)
      }

      item.iconRes?.let {
        binding.icRight.setImageResource(it)
      }

      binding.icRight.visibleElseGone(item.iconRes != null)

      with(binding.radioButton) {
        isEnabled = data.isSelectable

        binding.radioButtonText.isEnabled = data.isSelectable
        binding.radioButtonSubtitleText.isEnabled = data.isSelectable
      }

      when {
        // Syncs the radio check with the item's own selected flag, because a recycled holder may
        // still show the previous row's state.
        data.isSelected -> onItemSelected(data)
        else -> onItemDeselected(data)
      }

      // The divider shows only when the next item is a Body: in Header, A, B, Header, C, row A
      // gets one while B and C do not.
      val nextIndex = items.indexOf(data) + 1
      val nextItem = items.getOrNull(nextIndex)
      binding.divider.visibleElseGone(nextItem is DisplayModeListItem.Body)
    }

    override fun onItemSelected(item: DisplayModeListItem) {
      // Selection events reach every registered body holder, so only the holder bound to that item
      // changes its radio button.
      if (isDataInitialized() && item == data) {
        binding.radioButton.isChecked = true
      }
    }

    override fun onItemDeselected(item: DisplayModeListItem) {
      if (isDataInitialized() && item == data) {
        binding.radioButton.isChecked = false
      }
    }

    override fun onSelectionModeChanged(enabled: Boolean) {
    }
  }
}
