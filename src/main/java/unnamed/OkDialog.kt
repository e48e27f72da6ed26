/*
 * An AlertDialog whose content is an inflated layout with an OK button that runs a caller-supplied
 * action. The binding is created in the constructor, so onOkClick can be called before the dialog
 * is shown, while the view is attached only in onCreate.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class OkDialog(context: Context) : AlertDialog(context) {

    private val binding = OkDialogBinding.inflate(LayoutInflater.from(getContext()))

    /**
     * Returns the dialog itself so calls can be chained, and the action receives this dialog.
     */
    fun onOkClick(action: (AlertDialog?) -> Unit): OkDialog {
        binding.okButton.onClick {
            action(this)
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
