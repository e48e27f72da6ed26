/*
 * Lets the user narrow purchase history by one order number and sends the choice back to the host
 * activity as its result. onCreate copies the incoming filter from the arguments into the
 * activity-scoped view model, and onViewCreated reads it to pre-fill the field. That order
 * matters, because the field is filled only if the filter is loaded first. The search button
 * builds a filter and its tracking data from the trimmed input, then sets the activity result and
 * closes the activity.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.filter.ordernumber

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.PurchaseHistoryFilterNavigatorResult
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.util.DeviceUtil
import unnamed.FragmentPurchaseHistoryFilterOrderNumberBinding

/**
 * The screen to allow user to set PurchaseHistory filter - order number
 */
@AndroidEntryPoint
class PurchaseHistoryFilterOrderNumberFragment : Hilt_PurchaseHistoryFilterOrderNumberFragment() {

    /**
     * The view model is scoped to the host activity, so this fragment and any other fragment of
     * that activity share one instance and its param.
     */
    private val viewModel: PurchaseHistoryFilterOrderNumberFragmentViewModel by activityViewModels()
    private lateinit var binding: FragmentPurchaseHistoryFilterOrderNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadParam(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPurchaseHistoryFilterOrderNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no filter came in, param is null and the field stays as inflated.
        viewModel.param?.also {
            binding.orderNumberField.setText(it.orderNumber ?: "")
        }

        binding.clearButton.onClick {
            binding.orderNumberField.setText("")
        }

        binding.searchButton.onClick {
            activity?.also { activity ->
                DeviceUtil.hideKeyboard(activity)

                // Trimming means "  123 " is sent as "123", and input of only spaces counts as
                // empty.
                val orderNumber = binding.orderNumberField.text.trim()

                // Empty input gives a default PurchaseHistoryParam, which clears the order-number
                // filter instead of searching for an empty string.
                val filterParam = if (orderNumber.isNotEmpty()) {
                    PurchaseHistoryParam.Builder()
                        .orderNumber(orderNumber)
                        .build()
                } else PurchaseHistoryParam()

                val intent = Intent()
                intent.putExtra(
                    "EXTRA_RESULT",
                    PurchaseHistoryFilterNavigatorResult(
                        targetElement = "purchase_history_search_condition.Tap",
                        transitionTrackingParam = viewModel.createTransitionParam(filterParam),
                        filter = filterParam
                    )
                )
                // The result must be set before finish() so the caller receives this intent with
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK, intent)

                activity.finish()
            }
        }
    }
}
