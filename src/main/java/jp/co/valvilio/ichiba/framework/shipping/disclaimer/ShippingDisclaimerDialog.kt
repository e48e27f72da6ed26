/*
 * Shows the shipping disclaimer layout from its view binding and dismisses itself when the back
 * button is clicked. The binding is stored during view creation and used once the view exists.
 */
package jp.co.valvilio.ichiba.framework.shipping.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.co.valvilio.ichiba.framework.databinding.BottomsheetShippingDisclaimerBinding
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class ShippingDisclaimerDialog : Hilt_ShippingDisclaimerDialog() {
    companion object {
        /**
         * Taken from the class's simple name, so its value is "ShippingDisclaimerDialog".
         */
        val TAG: String = ShippingDisclaimerDialog::class.java.simpleName
    }

    private lateinit var binding: BottomsheetShippingDisclaimerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the returned root is attached by
        // the caller. The binding is stored before onViewCreated needs it.
        return BottomsheetShippingDisclaimerBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Closing is the only action wired here. Any other views in the layout get no handlers.
        binding.backButton.onClick { dismiss() }
    }
}
