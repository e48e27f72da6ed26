/*
 * Wraps an AlertDialog showing a fixed data-binding layout with OK and cancel buttons, each
 * calling a no-argument listener and then dismissing. Instances come only from the nested Builder,
 * whose build passes its two stored listeners to the private constructor. The init block inflates
 * the view, wires both buttons to companion handlers, creates the dialog and adds an on-show hook
 * that restyles the buttons. Callers build the object and call show.
 */
package jp.co.valvilio.ichiba.purchasehistory.omatome

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.DialogOpenOmatomeGooglePlayStoreBinding

class OpenOmatomeGooglePlayStoreDialog private constructor(
    context: Context,
    positiveButtonClickListener: ButtonClickListener?,
    negativeButtonClickListener: ButtonClickListener?
) {

    /**
     * Created once in init; both click handlers and the show hook act on this instance.
     */
    private val alertDialog: AlertDialog

    fun show() {
        alertDialog.show()
    }

    /**
     * The callback carries no data, unlike the app dialog's listener, because this layout has
     * nothing the handlers read.
     */
    interface ButtonClickListener {
        fun onClick()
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

        fun build(): OpenOmatomeGooglePlayStoreDialog {
            return OpenOmatomeGooglePlayStoreDialog(
                context,
                positiveListener,
                negativeListener
            )
        }
    }

    companion object {

        /**
         * Runs from the show listener; getButton may return null, so the safe calls skip a button
         * that is absent.
         */
        private fun styleButtons(owner: OpenOmatomeGooglePlayStoreDialog, context: Context, di: DialogInterface) {
            owner.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    ?.setTextAppearance(context, R.style.AlertDialogButtonBlueText)
            owner.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    ?.setTextAppearance(context, R.style.AlertDialogButtonBlueText)
        }

        /**
         * A null listener is skipped, and the dialog is dismissed either way.
         */
        private fun onPositiveClick(listener: ButtonClickListener?, builder: AlertDialog.Builder, di: DialogInterface, i: Int) {
            listener?.onClick()
            // Failures while dismissing are ignored
            runCatching { di.dismiss() }
        }

        private fun onNegativeClick(listener: ButtonClickListener?, builder: AlertDialog.Builder, di: DialogInterface, i: Int) {
            listener?.onClick()
            // Failures while dismissing are ignored
            runCatching { di.dismiss() }
        }
    }

    init {
        // Inflated without a parent and not attached; setView below places it in the dialog, and
        // the binding is not read afterwards.
        val binding = DataBindingUtil.inflate<DialogOpenOmatomeGooglePlayStoreBinding>(LayoutInflater.from(context), R.layout.dialog_open_omatome_google_play_store, null, false)
        val builder = AlertDialog.Builder(context, R.style.IchibaBaseMaterialDesignDialog)
        builder.setView(binding.root)
        builder.setPositiveButton(R.string.button_ok) { di, i -> onPositiveClick(positiveButtonClickListener, builder, di, i) }
        builder.setNegativeButton(R.string.cancel) { di, i -> onNegativeClick(negativeButtonClickListener, builder, di, i) }

        alertDialog = builder.create()

        // Passing this lets styleButtons read alertDialog, assigned on the line above; the restyle
        // repeats on every show.
        alertDialog.setOnShowListener { di -> styleButtons(this, context, di) }
    }
}
