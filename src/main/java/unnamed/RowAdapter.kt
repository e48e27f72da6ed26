/*
 * Lays out settings rows of four kinds, plus an optional header and footer. getItemViewType picks
 * a RowType code for each position, and onCreateViewHolder turns that code back into a holder with
 * its own layout. onBindViewHolder then passes each row holder its item. Every row holder shows a
 * title and description from resource names and hides its divider on the last row. It also
 * forwards taps or switch changes to the listeners held by the base adapter, once an item has been
 * bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.extensions.getString
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

class RowAdapter : SimpleAdapter<InflowSettingsItem>() {

    /**
     * The codes double as RecyclerView view types, so each value must stay distinct;
     * getItemViewType never returns NoneType.
     */
    enum class RowType(val value: Int) {
        NoneType(-1),
        HeaderType(0),
        FooterType(1),
        TextType(2),
        CheckboxType(3),
        TitleType(4),
        SubtitleType(5);

        companion object {
            /**
             * Unknown codes map to NoneType, which onCreateViewHolder sends to the base adapter,
             * as it does Header and Footer.
             */
            fun fromValue(value: Int): RowType = when (value) {
                HeaderType.value -> HeaderType
                FooterType.value -> FooterType
                TextType.value -> TextType
                CheckboxType.value -> CheckboxType
                TitleType.value -> TitleType
                SubtitleType.value -> SubtitleType
                else -> NoneType
            }
        }
    }

    open inner class RowViewHolder(itemView: View) :
        BaseAdapter.BaseViewHolder<InflowSettingsItem>(itemView) {

        /**
         * Does nothing before the first bind; otherwise the divider is gone when isLastRow reports
         * the bound item, and shown for every other row.
         */
        fun updateDividerVisibility(divider: View) {
            if (!isDataInitialized()) {
                return
            }
            divider.visibleElseGone(!isLastRow(data))
        }
    }

    inner class TextRowViewHolder(
        private val binding: ItemSettingsItemBinding
    ) : RowViewHolder(binding.root) {

        init {
            // Taps that come before any item is bound are ignored.
            binding.titleBlock.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: InflowSettingsItem?) {
            super.update(data)
            if (data == null) {
                return
            }

            // Both texts come from resource names on the item, and a missing settingsItem passes
            // null to getString.
            binding.title.text = binding.root.context.getString(data.settingsItem?.titleResName)
            binding.description.text =
                binding.root.context.getString(data.settingsItem?.descriptionResName)
            updateDividerVisibility(binding.divider)
        }
    }

    inner class TitleRowViewHolder(
        private val binding: TitleRowBinding
    ) : RowViewHolder(binding.root) {

        init {
            binding.titleBlock.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: InflowSettingsItem?) {
            super.update(data)
            if (data == null) {
                return
            }

            binding.title.text = binding.root.context.getString(data.settingsItem?.titleResName)
            binding.description.text =
                binding.root.context.getString(data.settingsItem?.descriptionResName)
            updateDividerVisibility(binding.divider)
        }
    }

    inner class SubtitleRowViewHolder(
        private val binding: SubtitleRowBinding
    ) : RowViewHolder(binding.root) {

        init {
            binding.titleBlock.onClick {
                if (isDataInitialized()) {
                    itemClickListener?.onItemClick(data)
                }
            }
        }

        override fun update(data: InflowSettingsItem?) {
            super.update(data)
            if (data == null) {
                return
            }

            // This row type expects a TaggedItem, and any other item fails this cast with a
            // ClassCastException, so getItemViewType must give SubtitleType only to tagged items.
            data as InflowSettingsItem.TaggedItem

            binding.title.text = binding.root.context.getString(data.settingsItem?.titleResName)
            binding.description.text =
                binding.root.context.getString(data.settingsItem?.descriptionResName)
            binding.subtitle.text = data.tag
            updateDividerVisibility(binding.divider)
        }
    }

    inner class CheckboxRowViewHolder(
        private val binding: SwitchItemBinding
    ) : RowViewHolder(binding.root) {

        /**
         * True while update sets the switch, so the change listener can tell a bind from a user
         * toggle.
         */
        private var isBinding = false

        init {
            binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
                if (isDataInitialized() && !isBinding) {
                    itemCheckedChangeListener?.onItemCheckChanged(data, isChecked)
                }
            }
        }

        override fun update(data: InflowSettingsItem?) {
            super.update(data)
            if (data == null) {
                return
            }

            // This row type expects a ConditionalItem, and other items fail the cast.
            data as InflowSettingsItem.ConditionalItem

            binding.title.text = binding.root.context.getString(data.settingsItem?.titleResName)
            binding.description.text =
                binding.root.context.getString(data.settingsItem?.descriptionResName)
            // Without this flag, setting isChecked here would fire the listener and report a
            // change the user never made, as when a recycled holder moves from a checked row to an
            // unchecked one.
            isBinding = true
            // The condition is called on every bind, so the switch shows its value at that moment.
            binding.switchButton.isChecked = data.condition.invoke()
            isBinding = false
            updateDividerVisibility(binding.divider)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Header and footer come first. With both present and itemCount 6, position 0 gives
        // HeaderType 0 and position 5 gives FooterType 1. Positions 1 to 4 are typed by their
        // item's kind, so CheckboxKind gives 3.
        if (position == 0 && hasHeader()) {
            return RowType.HeaderType.value
        }
        if (position == itemCount - 1 && hasFooter()) {
            return RowType.FooterType.value
        }

        return when (get(position).settingsItem.toSettingsType()) {
            RowKind.TextKind -> RowType.TextType.value
            RowKind.TitleKind -> RowType.TitleType.value
            RowKind.SubtitleKind -> RowType.SubtitleType.value
            RowKind.CheckboxKind -> RowType.CheckboxType.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only row holders are bound here, so holders built by the base adapter, such as header or
        // footer ones, get no update from this method.
        when (holder) {
            is RowViewHolder -> {
                holder.update(get(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (RowType.fromValue(viewType)) {
            RowType.TextType -> TextRowViewHolder(
                ItemSettingsItemBinding.inflate(inflater, parent, false)
            )
            RowType.CheckboxType -> CheckboxRowViewHolder(
                SwitchItemBinding.inflate(inflater, parent, false)
            )
            RowType.TitleType -> TitleRowViewHolder(
                TitleRowBinding.inflate(inflater, parent, false),
            )
            RowType.SubtitleType -> SubtitleRowViewHolder(
                SubtitleRowBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
