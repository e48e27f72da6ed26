/*
 * Builds and shows a confirmation dialog with a custom title and message layout, an optional
 * checkbox and up to three buttons. Callers set up a Builder, whose build() passes every value it
 * holds to the private constructor. The init block then inflates the layout, wires each button to
 * its listener and creates the AlertDialog once. Each button reports the same checkbox state to
 * its listener and then dismisses the dialog. Button colours are applied in an on-show listener,
 * so they only take effect once show() is called.
 */
package jp.co.valvilio.android.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.android.R

class IchibaConfirmationDialog private constructor(
    context: Context,
    title: String?,
    message: String?,
    positiveBtnTxt: String?,
    negativeBtnTxt: String?,
    neutralBtnTxt: String?,
    isDeletion: Boolean,
    isShowCheckBox: Boolean,
    positiveButtonClickListener: ButtonClickListener?,
    negativeButtonClickListener: ButtonClickListener?,
    neutralButtonClickListener: ButtonClickListener?,
    cancellable: Boolean
) {

    private var alertDialog: AlertDialog

    /**
     * Callback for a button press; isCheckBoxSelected is true only when the checkbox is shown and
     * ticked, so a hidden checkbox always reports false.
     */
    interface ButtonClickListener {
        fun onConfirm(isCheckBoxSelected: Boolean)
    }

    /**
     * Chainable setters store values until build(); anything left unset keeps the defaults below,
     * so a null title or message just leaves that text view empty.
     */
    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var positiveBtnTxt: String? = null
        private var negativeBtnTxt: String? = null
        private var neutralBtnTxt: String? = null
        private var isDeletion = false
        private var positiveButtonClickListener: ButtonClickListener? = null
        private var negativeButtonClickListener: ButtonClickListener? = null
        private var neutralButtonClickListener: ButtonClickListener? = null
        private var isShowCheckBox: Boolean = false
        private var cancellable = false

        fun setDeletion(deletion: Boolean): Builder {
            isDeletion = deletion
            return this
        }

        fun setShowCheckBox(isShowCheckBox: Boolean): Builder {
            this.isShowCheckBox = isShowCheckBox
            return this
        }

        fun setMessage(msg: String?): Builder {
            message = msg
            return this
        }

        fun setNegativeButtonText(negBtnTxt: String?): Builder {
            negativeBtnTxt = negBtnTxt
            return this
        }

        fun setNegativeListener(listener: ButtonClickListener?): Builder {
            negativeButtonClickListener = listener
            return this
        }

        fun setPositiveListener(listener: ButtonClickListener?): Builder {
            positiveButtonClickListener = listener
            return this
        }

        fun setPositiveButtonText(posBtnTxt: String?): Builder {
            positiveBtnTxt = posBtnTxt
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * Throws IllegalArgumentException if neither a positive nor a negative listener was set.
         */
        fun build(): IchibaConfirmationDialog {
            return IchibaConfirmationDialog(
                context = context,
                title = title,
                message = message,
                positiveBtnTxt = positiveBtnTxt,
                negativeBtnTxt = negativeBtnTxt,
                neutralBtnTxt = neutralBtnTxt,
                isDeletion = isDeletion,
                isShowCheckBox = isShowCheckBox,
                positiveButtonClickListener = positiveButtonClickListener,
                negativeButtonClickListener = negativeButtonClickListener,
                neutralButtonClickListener = neutralButtonClickListener,
                cancellable = cancellable
            )
        }
    }

    init {
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.IchibaBaseMaterialDesignDialog)
        // Inflated without a parent because the builder takes the view through setView below.
        val dialogView = View.inflate(context, R.layout.dialog_confirmation, null) as ViewGroup
        val titleTextView = dialogView.findViewById<TextView>(R.id.dialog_confirmation_title)
        val msgTextView = dialogView.findViewById<TextView>(R.id.dialog_confirmation_message)
        val checkBox = dialogView.findViewById<CheckBox>(R.id.dialog_confirmation_checkbox)
        titleTextView.text = title
        msgTextView.text = message
        checkBox.visibility = if (isShowCheckBox) View.VISIBLE else View.GONE
        alertDialogBuilder.setView(dialogView)
        // Null or empty text falls back to the OK string; for example, setPositiveButtonText("")
        // still shows the default label.
        val pBtnTxt = if (!TextUtils.isEmpty(positiveBtnTxt)) positiveBtnTxt else context.getString(R.string.conf_alert_ok)
        // Checked before any button is wired, so a builder with no callbacks fails at build()
        // instead of producing a dialog whose main buttons do nothing.
        if (positiveButtonClickListener == null && negativeButtonClickListener == null) {
            throw IllegalArgumentException("either one of dialog callback must be either set!")
        }
        alertDialogBuilder.setPositiveButton(pBtnTxt) { di: DialogInterface, i: Int ->
            positiveButtonClickListener?.apply { onConfirm(isShowCheckBox && checkBox.isChecked) }
            // Any exception thrown by dismiss is swallowed, so the click handler returns normally
            // after the listener has already run.
            try {
                di.dismiss()
            } catch (ignored: Exception) {
            }
        }

        // Null or empty negative text falls back to the cancel string; the negative button is
        // added even when its listener is null.
        val nBtnTxt = if (!TextUtils.isEmpty(negativeBtnTxt)) negativeBtnTxt else context.getString(R.string.cancel)
        alertDialogBuilder.setNegativeButton(nBtnTxt) { di: DialogInterface, i: Int ->
            negativeButtonClickListener?.apply { onConfirm(isShowCheckBox && checkBox.isChecked) }
            try {
                di.dismiss()
            } catch (ignored: Exception) {
            }
        }
        // The neutral button is added only when it has text, so with null or empty text no third
        // button appears.
        if (neutralBtnTxt.isNullOrEmpty().not()) {
            alertDialogBuilder.setNeutralButton(neutralBtnTxt) { di: DialogInterface, i: Int ->
                neutralButtonClickListener?.apply { onConfirm(isShowCheckBox && checkBox.isChecked) }
                try {
                    di.dismiss()
                } catch (ignored: Exception) {
                }
            }
        }
        // With cancellable false, the back key and outside touches do not close the dialog, so
        // only a button press does.
        alertDialog = alertDialogBuilder.setCancelable(cancellable).create()
        // Buttons can only be looked up once the dialog is shown, so styling waits for this
        // listener; each lookup is nullable because a button that was never set is absent.
        alertDialog.setOnShowListener {
            val positiveButton: Button? = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negButton: Button? = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val neutralButton: Button? = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            // Deletion mode gives the positive action the delete style and makes the others black;
            // otherwise all three use the blue style.
            if (isDeletion) {
                positiveButton?.setTextAppearance(context, R.style.AlertDialogDeleteButtonText)
                negButton?.setTextAppearance(context, R.style.AlertDialogButtonBlackText)
                neutralButton?.setTextAppearance(context, R.style.AlertDialogButtonBlackText)
            } else {
                positiveButton?.setTextAppearance(context, R.style.AlertDialogButtonBlueText)
                negButton?.setTextAppearance(context, R.style.AlertDialogButtonBlueText)
                neutralButton?.setTextAppearance(context, R.style.AlertDialogButtonBlueText)
            }
        }
    }

    fun show() {
        alertDialog.show()
    }
}
