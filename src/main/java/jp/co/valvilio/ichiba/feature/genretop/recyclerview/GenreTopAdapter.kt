/*
 * Shows the genre top list, mixing group-name rows and service rows with the base adapter's
 * optional header and footer. getItemViewType picks a type per position, onCreateViewHolder turns
 * that type into a holder, and onBindViewHolder feeds it the item at the same position. Header,
 * footer and unknown types go to the base class. Service rows pass clicks to the adapter's item
 * click listener.
 */
package jp.co.valvilio.ichiba.feature.genretop.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapter.ItemType.FooterType
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapter.ItemType.GroupNameType
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapter.ItemType.HeaderType
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapter.ItemType.ServiceType
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapterItem.GroupName
import jp.co.valvilio.ichiba.feature.genretop.recyclerview.GenreTopAdapterItem.Service
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.GenreTopGroupNameBinding
import unnamed.ItemGenreTopServiceBinding

internal class GenreTopAdapter : SimpleAdapter<GenreTopAdapterItem>() {

    /**
     * Maps each row kind to the Int view type that RecyclerView hands from getItemViewType to
     * onCreateViewHolder, so the values must stay distinct.
     */
    sealed class ItemType(val value: Int) {

        object HeaderType : ItemType(0)

        object FooterType : ItemType(1)

        object GroupNameType : ItemType(2)

        object ServiceType : ItemType(3)

        object UnknownType : ItemType(-1)

        companion object {

            @Suppress("MagicNumber", "SpreadOperator")
            fun fromViewType(value: Int) = when (value) {
                HeaderType.value -> HeaderType
                FooterType.value -> FooterType
                GroupNameType.value -> GroupNameType
                ServiceType.value -> ServiceType
                else -> UnknownType
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Header and footer checks come first, so when a header is present, position 0 is
        // HeaderType whatever the item is. Only the other positions look at the item's class.
        return when {
            position == 0 && hasHeader() -> HeaderType.value
            position == itemCount - 1 && hasFooter() -> FooterType.value
            get(position) is GroupName -> GroupNameType.value
            else -> ServiceType.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders match neither branch and are not bound here. The casts rely on
        // the holder having been created from the type of this same position.
        when (holder) {
            is GroupNameViewHolder -> holder.update(get(position) as GroupName)
            is ServiceViewHolder -> holder.update(get(position) as Service)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (ItemType.fromViewType(viewType)) {
            GroupNameType -> GroupNameViewHolder(GenreTopGroupNameBinding.inflate(layoutInflater, parent, false))
            ServiceType -> ServiceViewHolder(ItemGenreTopServiceBinding.inflate(layoutInflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class GroupNameViewHolder(val binding: GenreTopGroupNameBinding) : BaseAdapter.BaseViewHolder<GroupName>(binding.root) {

        override fun update(data: GroupName?) {
            super.update(data)
            data ?: return
            binding.groupName.text = data.data
        }
    }

    inner class ServiceViewHolder(val binding: ItemGenreTopServiceBinding) : BaseAdapter.BaseViewHolder<Service>(binding.root) {

        init {
            binding.root.onClick {
                // The listener is set once per holder, so this guards against a click that comes
                // before the first update has stored data.
                if (!isDataInitialized()) return@onClick

                itemClickListener?.onItemClick(data)
            }
        }

        override fun update(data: Service?) {
            super.update(data)
            data ?: return
            binding.serviceImage.setImageUrl(data.data.icon)
            binding.serviceName.text = data.data.name
        }
    }
}
