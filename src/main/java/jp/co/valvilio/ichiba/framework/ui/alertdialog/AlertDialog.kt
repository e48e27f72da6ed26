/*
 * Extends the AppCompat alert dialog builder so that button clicks can be kept from dismissing the
 * dialog. The button setters only record text and listener per button; create and show both pass
 * through routeListenersIfNecessary, which hands the recorded buttons to the base builder. By
 * default the listeners reach the base builder unchanged; after setDismissOnButtonClick(false) the
 * buttons are built without listeners and each recorded listener is attached to its button once
 * the dialog is shown.
 */
package jp.co.valvilio.ichiba.framework.ui.alertdialog

import android.content.Context
import android.content.DialogInterface
import jp.co.valvilio.lib.ui.view.extensions.onClick

class AlertDialog {
    class Builder : androidx.appcompat.app.AlertDialog.Builder {
        /**
         * For each button, at most one of the id pair and the text pair is non-null: every setter
         * sets its own pair and clears the other, so the last call wins. For example
         * setNegativeButton(resId, a) then setNegativeButton("Cancel", b) leaves only the text
         * pair, with listener b.
         */
        private var negativeButtonTextIdPair: Pair<Int, DialogInterface.OnClickListener?>? = null
        private var negativeButtonTextPair: Pair<CharSequence?, DialogInterface.OnClickListener?>? = null
        private var neutralButtonTextIdPair: Pair<Int, DialogInterface.OnClickListener?>? = null
        private var neutralButtonTextPair: Pair<CharSequence?, DialogInterface.OnClickListener?>? = null
        private var positiveButtonTextIdPair: Pair<Int, DialogInterface.OnClickListener?>? = null
        private var positiveButtonTextPair: Pair<CharSequence?, DialogInterface.OnClickListener?>? = null

        /**
         * Read only when the dialog is created, so it may be set before or after the buttons.
         */
        private var dismissOnButtonClick = true

        constructor(context: Context) : super(context)

        constructor(context: Context, themeResId: Int) : super(context, themeResId)

        override fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            negativeButtonTextIdPair = Pair(textId, listener)
            negativeButtonTextPair = null
            return this
        }

        override fun setNeutralButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            neutralButtonTextIdPair = Pair(textId, listener)
            neutralButtonTextPair = null
            return this
        }

        override fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): Builder {
            positiveButtonTextIdPair = Pair(textId, listener)
            positiveButtonTextPair = null
            return this
        }

        override fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            negativeButtonTextIdPair = null
            negativeButtonTextPair = Pair(text, listener)
            return this
        }

        override fun setNeutralButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            neutralButtonTextIdPair = null
            neutralButtonTextPair = Pair(text, listener)
            return this
        }

        override fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): Builder {
            positiveButtonTextIdPair = null
            positiveButtonTextPair = Pair(text, listener)
            return this
        }

        /**
         * Creates the dialog. When dismissOnButtonClick is false, the button listeners are attached
         * once the dialog is shown, so that a button click does not dismiss the dialog.
         */
        private fun routeListenersIfNecessary(): androidx.appcompat.app.AlertDialog {
            // Default path: the recorded listeners go to the base builder, so clicks behave as in
            // a plain AlertDialog, which dismisses after the listener runs.
            return if (dismissOnButtonClick) {
                positiveButtonTextIdPair?.let {
                    super.setPositiveButton(it.first, it.second)
                }
                positiveButtonTextPair?.let {
                    super.setPositiveButton(it.first, it.second)
                }
                negativeButtonTextIdPair?.let {
                    super.setNegativeButton(it.first, it.second)
                }
                negativeButtonTextPair?.let {
                    super.setNegativeButton(it.first, it.second)
                }
                neutralButtonTextIdPair?.let {
                    super.setNeutralButton(it.first, it.second)
                }
                neutralButtonTextPair?.let {
                    super.setNeutralButton(it.first, it.second)
                }
                super.create()
            } else {
                // Buttons are still registered with their text but a null listener, since the base
                // dialog only shows a button that was given text.
                positiveButtonTextIdPair?.let {
                    super.setPositiveButton(it.first, null)
                }
                positiveButtonTextPair?.let {
                    super.setPositiveButton(it.first, null)
                }
                negativeButtonTextIdPair?.let {
                    super.setNegativeButton(it.first, null)
                }
                negativeButtonTextPair?.let {
                    super.setNegativeButton(it.first, null)
                }
                neutralButtonTextIdPair?.let {
                    super.setNeutralButton(it.first, null)
                }
                neutralButtonTextPair?.let {
                    super.setNeutralButton(it.first, null)
                }
                val dialog = super.create()
                // Button views are only available once the dialog is shown, hence the show
                // listener; a later setOnShowListener on the returned dialog replaces this one,
                // and the buttons then dismiss without calling the recorded listeners.
                dialog.setOnShowListener {
                    // Manually assign the click listeners so they don't dismiss
                    (positiveButtonTextIdPair?.second
                        ?: positiveButtonTextPair?.second)?.let { listener ->
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.onClick {
                            // The listener gets the dialog and BUTTON_POSITIVE and must dismiss
                            // the dialog itself if that is wanted.
                            listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
                        }
                    }
                    (negativeButtonTextIdPair?.second
                        ?: negativeButtonTextPair?.second)?.let { listener ->
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.onClick {
                            // Same routing for the negative button, reporting BUTTON_NEGATIVE.
                            listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
                        }
                    }
                    (neutralButtonTextIdPair?.second
                        ?: neutralButtonTextPair?.second)?.let { listener ->
                        dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.onClick {
                            listener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
                        }
                    }
                }
                // Returned before it is shown; the show listener runs on each show of this dialog.
                dialog
            }
        }

        override fun create(): androidx.appcompat.app.AlertDialog {
            return routeListenersIfNecessary()
        }

        fun setDismissOnButtonClick(dismiss: Boolean): Builder {
            dismissOnButtonClick = dismiss
            return this
        }

        override fun show(): androidx.appcompat.app.AlertDialog {
            // Built through the same routing as create, then shown with BadTokenException ignored,
            // so the dialog is returned even when it could not be displayed.
            return routeListenersIfNecessary().also {
                it.showCatching()
            }
        }
    }
}
