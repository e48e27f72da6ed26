/*
 * Wraps an AlertDialog around an inflated confirmation layout whose yes and no buttons call
 * caller-supplied actions with the dialog itself. The setters return the same dialog so they
 * chain, and the layout becomes the content view only in onCreate.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "It is UI related"
)
internal class ConfirmationDialog(
    context: Context
) : AlertDialog(context) {
    /**
     * Inflated at construction, so the button setters can be called before the dialog is shown.
     */
    private val binding = ConfirmationDialogBinding.inflate(LayoutInflater.from(this.context))

    fun setNoButtonListener(action: (AlertDialog) -> Unit): ConfirmationDialog = apply {
        binding.noButton.onClick {
            action(this@ConfirmationDialog)
        }
    }

    fun setYesButtonListener(action: (AlertDialog) -> Unit): ConfirmationDialog = apply {
        binding.yesButton.onClick {
            action(this@ConfirmationDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }
}
