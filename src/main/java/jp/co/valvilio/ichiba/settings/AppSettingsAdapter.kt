/*
 * Displays a list of AppSettings rows in a RecyclerView, using a switch row for AppSettingsSwitch
 * items and an action row for every other item. getItemViewType picks a view type code,
 * onCreateViewHolder inflates the matching layout and holder for that code, and onBindViewHolder
 * fills the holder and sets its separator. Taps and switch changes go to the adapter's
 * clickListener and checkedChangeListener, each with the bound item.
 */
package jp.co.valvilio.ichiba.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.utils.ResourcesUtil
import jp.co.valvilio.ichiba.views.ListItemActionView
import jp.co.valvilio.ichiba.views.ListItemSwitchView
import jp.co.valvilio.ichiba.views.ListViewSubTitle
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class AppSettingsAdapter : SimpleAdapter<AppSettings>() {

    sealed class ViewType(val value: Int) {
        object Normal : ViewType(2)
        object Switch : ViewType(3)

        companion object {
            /**
             * Only 3 maps to Switch; any other code, including an unknown one, maps to Normal and
             * so gets an action row.
             */
            fun fromValue(value: Int): ViewType {
                return when (value) {
                    Switch.value -> Switch
                    else -> Normal
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AppSettingsSwitch -> ViewType.Switch.value
            else -> ViewType.Normal.value
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as? AppSettingsBaseViewHolder<*>)?.apply {
            // Holders that are not an AppSettingsBaseViewHolder are left unbound. For example,
            // with 5 items only position 4 shows no separator.
            bindItem(getItem(position))

            // Hide separator for the last item
            setSeparatorVisible(position != itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.fromValue(viewType)) {
            ViewType.Normal -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_app_settings_action, parent, false)
                AppSettingsActionViewHolder(view)
            }

            ViewType.Switch -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.list_item_app_settings_switch, parent, false)
                AppSettingsSwitchViewHolder(view)
            }
        }
    }

    open inner class AppSettingsBaseViewHolder<T : ListViewSubTitle>(itemView: View) :
        BaseViewHolder<AppSettings>(itemView) {

        /**
         * The view with id list_item_setting in the inflated layout must be a T, because the
         * generic cast is not checked when it is made.
         */
        val contentView = itemView.findViewById<View>(R.id.list_item_setting) as T

        fun setSeparatorVisible(isShowSeparator: Boolean) {
            contentView.setIsSeparatorShowing(isShowSeparator)
        }

        open fun bindItem(data: AppSettings) {
            super.bindData(data)
            // An invalid id sets an empty string, so a recycled row never keeps the previous
            // item's title or subtitle.
            if (ResourcesUtil.isValidResourceId(data.title)) {
                contentView.setTitle(data.title)
            } else {
                contentView.setTitle("")
            }

            if (ResourcesUtil.isValidResourceId(data.subtitle)) {
                contentView.setSubtitle(data.subtitle)
            } else {
                contentView.setSubtitle("")
            }

            // A tap on the inner view reports the bound item to the adapter's clickListener, if
            // one is set.
            contentView.getView().setOnClickListener {
                this@AppSettingsAdapter.clickListener?.onItemClick(data)
            }
        }
    }

    inner class AppSettingsActionViewHolder(itemView: View) : AppSettingsBaseViewHolder<ListItemActionView>(itemView) {

        override fun bindItem(data: AppSettings) {
            super.bindItem(data)
            // A null actionIcon is passed on as -1.
            contentView.setActionIcon(data.actionIcon ?: -1)
            // This listener on contentView itself forwards the same item as the listener set in
            // the base bindItem.
            contentView.setOnClickListener {
                this@AppSettingsAdapter.clickListener?.onItemClick(data)
            }
        }
    }

    inner class AppSettingsSwitchViewHolder(itemView: View) : AppSettingsBaseViewHolder<ListItemSwitchView>(itemView) {

        override fun bindItem(data: AppSettings) {
            super.bindItem(data)
            // The cast holds because this holder is created only for view type 3, and
            // getItemViewType gives that code only to AppSettingsSwitch items. The switch starts
            // at defaultValue, and each change is reported with the item and its new state.
            contentView.setSwitchStatus((data as AppSettingsSwitch).defaultValue)
            contentView.setSwitchChangeListener { _, isChecked ->
                this@AppSettingsAdapter.checkedChangeListener?.onItemCheckedChanged(data, isChecked)
            }
        }
    }
}
