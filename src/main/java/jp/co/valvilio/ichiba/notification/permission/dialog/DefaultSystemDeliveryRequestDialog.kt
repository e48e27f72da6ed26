package jp.co.valvilio.ichiba.notification.permission.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.DialogNotificationRequestDeliveryBinding
import jp.co.valvilio.ichiba.notification.permission.Request.NotificationType
import jp.co.valvilio.ichiba.notification.permission.RequestDialogPreferences

/**
 * Asks for the system and delivery notifications. Shown once: either button marks it shown. The
 * action accepts the delivery notifications through the callback and, when the system's
 * notifications are off, opens the app's notification settings.
 */
class DefaultSystemDeliveryRequestDialog(
    preferences: RequestDialogPreferences
) : BaseNotificationRequestDialog(preferences) {

    override fun show(context: Context) {
        if (preferences.isDialogShown(this)) return

        val binding = DialogNotificationRequestDeliveryBinding.inflate(LayoutInflater.from(context))
        binding.title.setText(R.string.ntr_dialog_delivery_title)
        binding.caption.setText(R.string.ntr_dialog_delivery_caption)
        binding.actionButton.setText(R.string.ntr_dialog_delivery_action)
        binding.notNowButton.setText(R.string.ntr_dialog_delivery_not_now)

        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.actionButton.setOnClickListener {
            preferences.setDialogShown(this)
            acceptCallback?.invoke(listOf(NotificationType.Delivery))
            if (!enabledTypes.contains(NotificationType.System)) {
                context.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                )
            }
            dialog.dismiss()
        }
        binding.notNowButton.setOnClickListener {
            preferences.setDialogShown(this)
            dialog.dismiss()
        }
        dialog.show()
    }
}
