/*
 * Shows LanguageItem entries as checkable buttons, with one item selectable at a time. Checking a
 * button selects its item through the adapter. Each view holder listens for selection changes and
 * re-syncs its button from isSelected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.lib.ui.recyclerview.adapter.SelectableSimpleAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter

class SelectableItemAdapter : SelectableSimpleAdapter<LanguageItem>() {

	override val selectionStrategy: SelectableSimpleAdapter.SelectionStrategy = SelectableSimpleAdapter.SelectionStrategy.Single

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as? ItemViewHolder)?.update(get(position))
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return if (SimpleAdapter.ViewType.parse(viewType) == SimpleAdapter.ViewType.Body) {
			val binding = ItemSettingsLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			ItemViewHolder(binding)
		} else super.onCreateViewHolder(parent, viewType)
	}

	/**
	 * Only a change to checked is acted on: the listener is told first, then the item is selected.
	 * Unchecking, and any change before data is bound, is ignored.
	 */
	private fun handleCheckChanged(holder: ItemViewHolder, adapter: SelectableItemAdapter, checkBox: CompoundButton, isChecked: Boolean) {
	   if(holder.isDataInitialized()) {
		   if(isChecked) {
			   adapter.itemCheckedChangeListener?.onItemCheckChanged(holder.data, isChecked)
			   adapter.select(holder.data)
		   }
	   }
	}

	inner class ItemViewHolder(val binding: ItemSettingsLanguageItemBinding) : BaseAdapter.BaseViewHolder<LanguageItem>(binding.root), BaseAdapter.SelectionListener<LanguageItem> {
		/**
		 * Set while update writes the checked state, so the change listener skips that
		 * programmatic change instead of taking it as a tap.
		 */
		private var isBinding = false

		override fun update(data: LanguageItem?) {
			super.update(data)
			data?.let {
				with(binding) {
					// Names each language in its own locale, e.g. French shows as "français".
					button.text = it.locale.getDisplayLanguage(it.locale)
					isBinding = true
					button.isChecked = isSelected(it)
					isBinding = false
				}
			}
		}

		override fun onSelectionModeChanged(enabled: Boolean) {

		}

		/**
		 * Each holder registers itself in init, so any selection change makes it re-read the
		 * checked state of the item it currently shows, not just the item passed in.
		 */
		override fun onItemSelected(item: LanguageItem) {
			if (isDataInitialized()) {
				binding.button.isChecked = isSelected(data)
			}
		}

		override fun onItemDeselected(item: LanguageItem) {
			if (isDataInitialized()) {
				binding.button.isChecked = isSelected(data)
			}
		}

		init {
			binding.button.setOnCheckedChangeListener { checkBox: CompoundButton, isChecked: Boolean ->
				if (!isBinding) {
					handleCheckChanged(this@ItemViewHolder, this@SelectableItemAdapter, checkBox, isChecked)
				}
			}
			addSelectionListener(this)
		}
	}
}
