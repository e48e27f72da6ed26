package jp.co.valvilio.uc.sdk.ui.dialog

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.uc.sdk.R

/**
 * Helper class that provides standardized dialogs with consistent design and behavior.
 *
 * This class offers convenient methods to create and display various dialog types with predefined
 * styling and layouts.
 *
 * Dialog types available:
 * - Standard dialogs: For general user interactions
 * - Input dialogs: For text input scenarios
 * - Confirmation dialogs: For binary choice decisions
 *
 * Example usage:
 * ```
 * val dialog = DialogHelper.showStandardDialog(
 *     context = this,
 *     config = DialogHelper.DialogConfig(
 *         title = "Welcome",
 *         message = "Welcome to the app!",
 *         positiveText = "OK"
 *     )
 * )
 * ```
 */
object DialogHelper {

    /**
     * Configuration data class for standard dialogs.
     * 
     * Contains all the customizable properties for a standard dialog including
     * text content, button behavior, and styling options.
     * 
     * Properties:
     * - [title]: Required dialog title text
     * - [message]: Optional dialog message text
     * - [positiveText]: Required positive button text
     * - [negativeText]: Optional negative button text (creates two-button layout)
     * - [onPositive]: Optional callback when positive button is clicked
     * - [onNegative]: Optional callback when negative button is clicked
     * - [onDismiss]: Optional callback when dialog is cancelled
     * - [cancelable]: Whether dialog can be cancelled (default: true)
     * - [positiveButtonColorRes]: Optional custom color for positive button
     */
    data class DialogConfig(
        val title: String,
        val message: String? = null,
        val positiveText: String,
        val negativeText: String? = null,
        val onPositive: ((AlertDialog) -> Unit)? = null,
        val onNegative: ((AlertDialog) -> Unit)? = null,
        val onDismiss: (() -> Unit)? = null,
        val cancelable: Boolean = true,
        val positiveButtonColorRes: Int? = null,
    )

    /**
     * Configuration data class for input dialogs.
     * 
     * Contains all properties for dialogs that include text input fields.
     * 
     * Properties:
     * - [title]: Required dialog title text
     * - [message]: Optional descriptive message
     * - [placeholder]: Optional input field placeholder text
     * - [defaultValue]: Optional pre-filled input value
     * - [maxLength]: Optional character limit for input
     * - [positiveText]: Required positive button text
     * - [negativeText]: Required negative button text
     * - [onPositive]: Optional callback with input text when OK is clicked
     * - [onNegative]: Optional callback when Cancel is clicked
     * - [onDismiss]: Optional callback when dialog is cancelled
     */
    data class InputDialogConfig(
        val title: String,
        val message: String? = null,
        val placeholder: String? = null,
        val defaultValue: String? = null,
        val maxLength: Int? = null,
        val positiveText: String,
        val negativeText: String,
        val onPositive: ((String) -> Unit)? = null,
        val onNegative: (() -> Unit)? = null,
        val onDismiss: (() -> Unit)? = null,
    )

    /**
     * Configuration data class for confirmation dialogs.
     * 
     * Contains properties for dialogs that require user decisions (yes/no scenarios).
     * 
     * Properties:
     * - [title]: Optional confirmation dialog title
     * - [message]: Required confirmation message
     * - [acceptText]: Required accept button text
     * - [declineText]: Required decline button text
     * - [onAccept]: Optional callback when accept is clicked
     * - [onDecline]: Optional callback when decline is clicked
     * - [onDismiss]: Optional callback when dialog is cancelled
     */
    data class ConfirmationDialogConfig(
        val title: String? = null,
        val message: String,
        val acceptText: String,
        val declineText: String,
        val onAccept: (() -> Unit)? = null,
        val onDecline: (() -> Unit)? = null,
        val onDismiss: (() -> Unit)? = null,
    )

    /**
     * Shows a standard dialog with customizable styling and callbacks.
     *
     * Creates a dialog with consistent styling based on the provided configuration.
     * The dialog supports single or dual button layouts and various customization options.
     *
     * @param context The Android context to use for dialog creation
     * @param config Dialog configuration containing text, callbacks, and styling options
     * @return The created AlertDialog instance for further customization if needed
     *
     * Example usage:
     * ```
     * DialogHelper.showStandardDialog(context, DialogHelper.DialogConfig(
     *     title = "Confirm Action",
     *     message = "Are you sure you want to proceed?",
     *     positiveText = "Yes",
     *     negativeText = "No",
     *     onPositive = { dialog -> handleYes() },
     *     onNegative = { dialog -> handleNo() }
     * ))
     * ```
     */
    fun showStandardDialog(
        context: Context,
        config: DialogConfig,
    ): AlertDialog {
        /**
         * The view must exist before the builder so it can be passed to setView.
         */
        val dialogView = UCDialogView(context)

        /**
         * The dialog is built before the view is configured because the button callbacks below
         * capture it. The cancel listener fires only on back press or outside touch when
         * cancelable is true, so onDismiss is never called after a button closes the dialog.
         */
        val dialog =
            AlertDialog.Builder(context, R.style.UCSDKAlertDialogStyle)
                .setView(dialogView)
                .setCancelable(config.cancelable)
                .setOnCancelListener { config.onDismiss?.invoke() }
                .create()

        /**
         * When onPositive is set it receives the dialog and must dismiss it itself, which lets a
         * handler keep the dialog open. Only a null onPositive makes the button dismiss on its
         * own, because invoke returns Unit and so the elvis branch runs only on null.
         */
        dialogView.configureStandardDialog(
            title = config.title,
            message = config.message,
            positiveText = config.positiveText,
            negativeText = config.negativeText,
            positiveButtonColorRes = config.positiveButtonColorRes,
            onPositive = {
                config.onPositive?.invoke(dialog) ?: dialog.dismiss()
            },
            onNegative =
                if (config.negativeText != null) {
                    {
                        // Same rule as the positive button: a supplied onNegative owns dismissal,
                        // and a null one just dismisses.
                        config.onNegative?.invoke(dialog) ?: dialog.dismiss()
                    }
                } else {
                    // Without negativeText no negative handler is passed, even if onNegative is
                    // set, which gives the single-button layout.
                    null
                },
        )

        /**
         * The returned dialog is already showing, so later changes by the caller apply to a
         * visible dialog.
         */
        dialog.show()
        return dialog
    }

    /**
     * Shows a confirmation dialog with custom styling and behavior.
     *
     * Creates a dialog for confirmation scenarios with accept/decline buttons
     * and provides callback support for user responses.
     *
     * @param context The Android context to use for dialog creation
     * @param config Confirmation dialog configuration
     * @return The created AlertDialog instance for further customization if needed
     *
     * Example usage:
     * ```
     * DialogHelper.showConfirmationDialog(context, DialogHelper.ConfirmationDialogConfig(
     *     title = "Delete Item",
     *     message = "This action cannot be undone.",
     *     acceptText = "Delete",
     *     declineText = "Cancel",
     *     onAccept = { deleteItem() }
     * ))
     * ```
     */
    fun showConfirmationDialog(
        context: Context,
        config: ConfirmationDialogConfig,
    ): AlertDialog {
        val dialogView = UCDialogView(context)

        // There is no setCancelable call here, so the builder default applies and the dialog can
        // always be cancelled, which then triggers onDismiss.
        val dialog =
            AlertDialog.Builder(context, R.style.UCSDKConfirmationDialogStyle)
                .setView(dialogView)
                .setOnCancelListener { config.onDismiss?.invoke() }
                .create()

        // Each callback runs before dismiss, and the dialog is dismissed whether or not a callback
        // was given, so callers cannot keep it open.
        dialogView.configureConfirmationDialog(
            title = config.title,
            message = config.message,
            acceptText = config.acceptText,
            declineText = config.declineText,
            onAccept = {
                config.onAccept?.invoke()
                dialog.dismiss()
            },
            onDecline = {
                config.onDecline?.invoke()
                dialog.dismiss()
            },
        )

        dialog.show()
        return dialog
    }

    /**
     * Shows an input dialog with text input field and custom styling.
     *
     * Creates a dialog that allows users to enter text.
     * The dialog supports placeholder text, default values, a length limit and callback handling.
     *
     * @param activity The Android activity to use for dialog creation
     * @param config Input dialog configuration
     * @return The created AlertDialog instance for further customization if needed
     *
     * Example usage:
     * ```
     * DialogHelper.showInputDialog(activity, DialogHelper.InputDialogConfig(
     *     title = "Enter Name",
     *     message = "Please enter your name:",
     *     placeholder = "Your name",
     *     maxLength = 50,
     *     positiveText = "Save",
     *     negativeText = "Cancel",
     *     onPositive = { text -> saveName(text) }
     * ))
     * ```
     */
    fun showInputDialog(
        activity: Activity,
        config: InputDialogConfig,
    ): AlertDialog {
        val dialogView = UCDialogView(activity)

        val dialog =
            AlertDialog.Builder(activity, R.style.UCSDKAlertDialogStyle)
                .setView(dialogView)
                .setOnCancelListener { config.onDismiss?.invoke() }
                .create()

        // The entered text goes to onPositive before the dialog is dismissed. Any length limit is
        // enforced by the view through maxLength; nothing here validates the text.
        dialogView.configureInputDialog(
            title = config.title,
            message = config.message,
            placeholder = config.placeholder,
            defaultValue = config.defaultValue,
            maxLength = config.maxLength,
            positiveText = config.positiveText,
            negativeText = config.negativeText,
            onPositive = { text ->
                config.onPositive?.invoke(text)
                dialog.dismiss()
            },
            onNegative = {
                config.onNegative?.invoke()
                dialog.dismiss()
            },
        )

        dialog.show()
        // Focus is requested only after show so the input field is attached to a visible window.
        dialogView.focusInput()
        // This asks the system to show the soft keyboard for the focused field. The window can be
        // null, in which case the keyboard is not requested.
        dialog.window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return dialog
    }
}
