/*
 * Shows a confirmation dialog that cannot be cancelled. It reads a RestockConfirmationNavParam
 * from its arguments and shows its delivery caption. The open button posts a fragment result under
 * TAG carrying the variant id, then dismisses. The cancel button only dismisses.
 * RestockConfirmationNavigatorImpl builds this dialog and decodes its result.
 */
package jp.co.valvilio.ichiba.feature.item.section.inventory.restock

import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import jp.co.valvilio.ichiba.feature.item.section.inventory.restock.navigation.RestockConfirmationNavParam
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreDialogFragment
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.DialogRestockConfirmationBinding
import unnamed.R

@IgnoreTestReportGenerated(reason = "It is UI related")
internal class RestockConfirmationDialog : CoreDialogFragment() {

    private lateinit var binding: DialogRestockConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and touches outside no longer dismiss the dialog, so it closes only through
        // the open or cancel button.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRestockConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, args is null: the caption then receives null and the open result
        // carries a null variant id.
        val args = arguments?.getParcelableCompat(EXTRA_PARAM, RestockConfirmationNavParam::class.java)
        // SpannedString.valueOf keeps any spans in the caption's CharSequence instead of
        // flattening it to plain text.
        binding.restockDeliveryCaption.showTextElseGone(args?.deliveryCaption?.let { SpannedString.valueOf(it) })
        binding.restockOpen.onClick {
            // The result is set before dismiss, under TAG, which is the only request key
            // RestockConfirmationNavigatorImpl.getResult accepts.
            setFragmentResult(TAG, bundleOf(EXTRA_VARIANT_ID to args?.variantId))
            dismiss()
        }
        // Cancel posts no result, so a listener registered for TAG is never called on this path.
        binding.restockCancel.onClick {
            dismiss()
        }
    }

    /**
     * These keys are shared with RestockConfirmationNavigatorImpl, so renaming one here changes
     * both how arguments are read and how results are decoded.
     */
    companion object {
        const val TAG: String = "RestockConfirmationDialog"
        const val EXTRA_PARAM: String = "EXTRA_PARAM"
        const val EXTRA_VARIANT_ID: String = "VariantId"
    }
}
