/*
 * Shows holding point information as a dialog with no title, in an AppCompat light alert theme.
 * The dialog's width comes from a dimension resource and its height wraps its content. Its OK
 * button dismisses the dialog.
 */
package jp.co.valvilio.ichiba.feature.memberinformation.holdingpointinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.HoldingPointInfoBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class HoldingPointInfoDialog : CoreDialogFragment() {

    companion object {}

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before that throws.
     */
    lateinit var binding: HoldingPointInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HoldingPointInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after the dialog has been created, so its window can be sized. The safe
        // calls skip this when there is no dialog or window.
        dialog?.window?.setLayout(
            resources.getDimensionPixelSize(R.dimen.holding_info_dialog_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is already set here, because onViewCreated runs after onCreateView.
        binding.okayButton.onClick {
            dismiss()
        }
    }
}
