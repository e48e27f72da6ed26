/*
 * Wraps an AlertDialog that shows an inflated data-binding layout with OK and cancel buttons, and
 * reports the layout's check box state to a caller listener. Instances come only from the nested
 * Builder, whose build passes its two stored listeners to the private constructor. The init block
 * ties each button to a companion handler that calls its listener with the check box state and
 * then dismisses. An on-show hook restyles both buttons, so callers only need build followed by
 * show.
 */
package jp.co.valvilio.ichiba.purchasehistory.omatome

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.DialogOpenOmatomeAppBinding

class OpenOmatomeAppDialog private constructor(
    context: Context,
    positiveButtonClickListener: ButtonClickListener?,
    negativeButtonClickListener: ButtonClickListener?
) {
    /**
     * Assigned once in init; both click handlers and the show hook act on this one instance.
     */
    private val alertDialog: AlertDialog

    fun show() {
        alertDialog.show()
    }

    /**
     * Shared by both buttons; the Boolean is the check box state read at the moment of the click.
     */
    interface ButtonClickListener {
        fun onClick(isCheckBoxSelected: Boolean)
    }

    internal class Builder(private val context: Context) {
        private var positiveListener: ButtonClickListener? = null
        private var negativeListener: ButtonClickListener? = null

        fun setPositiveListener(listener: ButtonClickListener?): Builder {
            negativeListener = listener
            return this
        }

        fun setNegativeListener(listener: ButtonClickListener?): Builder {
            positiveListener = listener
            return this
        }

        fun build(): OpenOmatomeAppDialog {
            return OpenOmatomeAppDialog(
                context,
                positiveListener,
                negativeListener
            )
        }
    }

    companion object {
        /**
         * Called from the show listener; getButton returns a nullable view, so a missing button is
         * skipped instead of throwing.
         */
        private fun styleButtons(owner: OpenOmatomeAppDialog, context: Context, di: DialogInterface) {
            owner.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                ?.setTextAppearance(context, R.style.AlertDialogButtonBlueText)
            owner.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                ?.setTextAppearance(context, R.style.AlertDialogButtonBlueText)
        }

        /**
         * The check box is read before dismissing; with a null listener nothing is reported but
         * the dialog is still dismissed.
         */
        private fun onPositiveClick(listener: ButtonClickListener?, contentView: DialogOpenOmatomeAppBinding, builder: AlertDialog.Builder, di: DialogInterface, i: Int) {
            listener?.onClick(contentView.checkBox.isChecked)
            // Failures while dismissing are ignored
            runCatching { di.dismiss() }
        }

        private fun onNegativeClick(listener: ButtonClickListener?, contentView: DialogOpenOmatomeAppBinding, builder: AlertDialog.Builder, di: DialogInterface, i: Int) {
            listener?.onClick(contentView.checkBox.isChecked)
            // Failures while dismissing are ignored
            runCatching { di.dismiss() }
        }
    }

    init {
        // Inflated without a parent and not attached, so setView adds it; both click lambdas
        // capture this binding to read the check box.
        val binding = DataBindingUtil.inflate<DialogOpenOmatomeAppBinding>(LayoutInflater.from(context), R.layout.dialog_open_omatome_app, null, false)
        val builder = AlertDialog.Builder(context, R.style.IchibaBaseMaterialDesignDialog)
        builder.setView(binding.root)
        builder.setPositiveButton(R.string.button_ok) { di, i -> onPositiveClick(positiveButtonClickListener, binding, builder, di, i) }
        builder.setNegativeButton(R.string.cancel) { di, i -> onNegativeClick(negativeButtonClickListener, binding, builder, di, i) }

        alertDialog = builder.create()
        // Passing this lets styleButtons reach alertDialog, which was just assigned above; the
        // restyle runs each time the dialog is shown.
        alertDialog.setOnShowListener { di -> styleButtons(this, context, di) }
    }
}
