package com.valvilio.gap.ads.mission_core.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle

/**
 * A message with one close button; title, message and button text come from the arguments
 * "rewarddialogtitle", "rewarddialogmessage" and "rewarduiclose".
 */
@Suppress("DEPRECATION")
class SimpleConfirmationDialog : DialogFragment() {

    var dialogListener: RakutenRewardSimpleConfirmationDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        return AlertDialog.Builder(activity)
            .setTitle(args.getString("rewarddialogtitle"))
            .setMessage(args.getString("rewarddialogmessage"))
            .setPositiveButton(args.getString("rewarduiclose")) { _, _ -> dialogListener?.onDialogClose() }
            .create()
    }
}
