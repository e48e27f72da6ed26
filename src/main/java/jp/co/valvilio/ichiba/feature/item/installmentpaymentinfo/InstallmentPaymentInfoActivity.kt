/*
 * Shows installment payment info as a dialog or bottom sheet over a fragment-holder layout. The
 * activity sets its content, gets a navigator from the view model's NavigatorFactory, and on first
 * creation chooses the dialog or the bottom sheet from the isTablet boolean resource. Both are
 * shown through the support fragment manager.
 */
package jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo

import android.os.Bundle
import androidx.activity.viewModels
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigator
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.databinding.ActivityFragmentHolderBinding
import unnamed.IntegerResources2

class InstallmentPaymentInfoActivity : CoreActivity() {

    private val binding by lazy { ActivityFragmentHolderBinding.inflate(layoutInflater) }
    val viewModel by viewModels<InstallmentPaymentInfoActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A null navigator or a null result from createDialog/createBottomSheet makes the ?. chain
        // show nothing.
        val installmentPaymentInfoNavigator =
            viewModel.navigatorFactory.get(InstallmentPaymentInfoNavigator::class.java)
        // On recreation the fragment manager restores the dialog or sheet already shown.
        if (savedInstanceState != null) return
        // Each UI gets its own fragment tag.
        if (resources.getBoolean(IntegerResources2.isTablet)) {
            installmentPaymentInfoNavigator?.createDialog()
                ?.show(supportFragmentManager, "INSTALLMENT_PAYMENT_INFO_DIALOG")
        } else {
            installmentPaymentInfoNavigator?.createBottomSheet()
                ?.show(supportFragmentManager, "INSTALLMENT_PAYMENT_INFO_FRAGMENT")
        }
    }
}
