/*
 * Lists notification settings as rows with a title, description and switch. Only Body view types
 * get this adapter's holder. The holder reports each switch change to the base adapter's item
 * checked-change listener with the bound item, whether the change comes from the switch itself or
 * from a tap on the row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.feature.notificationsettings.recyclerview.NotificationSettingsAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone

internal class NotificationSettingsAdapter : SimpleAdapter<NotificationSettingsAdapterItem>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (ViewType.parse(viewType)) {
      ViewType.Body -> {
        val binding = NotificationSettingsItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        NotificationSettingsViewHolder(binding)
      }

      else -> {
        super.onCreateViewHolder(parent, viewType)
      }
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is NotificationSettingsViewHolder) {
      holder.update(this[position])
    }
  }

  inner class NotificationSettingsViewHolder(val binding: NotificationSettingsItemBinding) :
    BaseViewHolder<NotificationSettingsAdapterItem>(binding.root) {

    init {
      // A tap anywhere on the row flips the switch, which then reports through the same
      // checked-change path.
      binding.root.onClick {
        binding.switchButton.toggle()
      }

      binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
        onCheckedChanged(buttonView, isChecked)
      }
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
      // Changes made before any item is bound are not reported.
      if (!isDataInitialized()) return
      itemCheckedChangeListener?.onItemCheckChanged(data, isChecked)
    }

    override fun update(data: NotificationSettingsAdapterItem?) {
      super.update(data)
      if (data == null) return

      binding.titleText.text = data.item.title
      binding.descriptionText.text = data.item.description
      // Setting isChecked fires the checked-change listener when the value differs, so binding can
      // report the item's current state.
      binding.switchButton.isChecked = data.isAccepted()
      binding.divider.visibleElseGone(!isLastRow(data))
    }
  }
}
