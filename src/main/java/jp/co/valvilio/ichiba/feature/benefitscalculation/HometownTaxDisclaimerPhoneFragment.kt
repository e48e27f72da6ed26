package jp.co.valvilio.ichiba.feature.benefitscalculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * The hometown tax note as the bottom sheet that phones show: its content, loading and
 * errors are driven by HometownTaxDisclaimerDialogController.
 */
@AndroidEntryPoint
class HometownTaxDisclaimerPhoneFragment : Hilt_HometownTaxDisclaimerPhoneFragment() {

    private val controller = HometownTaxDisclaimerDialogController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controller.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = controller.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        controller.loadContent()
    }
}
