/*
 * Lets the user build a purchase-history search filter and returns it to the calling activity as a
 * result, then closes that activity. Injection happens in setupViews. onCreate gets the view
 * model, passes it the host intent's extras and registers it as a broadcast listener, which
 * onDestroy removes. onViewCreated wires the two search buttons and observes loading, cart badge,
 * year and month state. It also prefills the text fields from the current filter and starts
 * loading the oldest order date. Each search button sets RESULT_OK with a filter and a tap-event
 * name built by createTargetIntent, then finishes the activity.
 */
package jp.co.valvilio.ichiba.purchasehistory.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentPurchaseHistorySearchBinding
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryParam
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.android.rx.execute

class PurchaseHistorySearchFragment : CoreFragment() {

    /**
     * lateinit, so onCreate throws UninitializedPropertyAccessException if the injection in
     * setupViews has not run before it reads this field.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentPurchaseHistorySearchBinding
    private lateinit var viewModel: PurchaseHistorySearchFragmentViewModel

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().purchaseHistoryComponent().injectPurchaseHistorySearchFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(PurchaseHistorySearchFragmentViewModel::class.java)

        // Reads the host activity's intent extras, not fragment arguments, so handleArguments gets
        // null when the fragment has no activity or the intent carries no extras.
        val args = activity?.intent?.extras
        viewModel.handleArguments(args)

        // Registered on the activity's broadcastRegister; onDestroy removes the same view model
        // instance, so the two calls must stay paired.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_history_search, container, false)

        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        binding.cartButton.setOnClickListener {
            val context = context ?: return@setOnClickListener
            viewModel.openCart(context)
        }

        binding.searchByConditionButton.setOnClickListener {
            hideSoftInputIfNeeded()

            // A month with no year is rejected: for example, year position 0 with month position 3
            // shows an alert, and the click ends without setting a result or finishing.
            if (binding.yearSpinner.selectedItemPosition == 0 && binding.monthSpinner.selectedItemPosition > 0) {
                context?.let {
                    val dialog = AlertDialog.Builder(it)
                        .setMessage(R.string.purchase_history_search_alert_select_year)
                        .setPositiveButton(R.string.conf_alert_yes, null)
                        .create()
                    dialog.show()
                }
                return@setOnClickListener
            }

            // The returned array is read as index 0 for the minimum date and index 1 for the
            // maximum; either entry may be null.
            val dateRange = viewModel.getDateRange(
                binding.yearSpinner.selectedItemPosition,
                binding.monthSpinner.selectedItemPosition
            )

            // If no filter came in through the intent extras, this button does nothing.
            val purchaseHistoryParam = viewModel.purchaseHistoryParam ?: return@setOnClickListener

            activity?.let {
                val shopName = binding.shopName.text.toString().trim()
                val productName = binding.productName.text.toString().trim()
                val destinationName = binding.destinationName.text.toString().trim()
                val minDateTime = dateRange[0]
                val maxDateTime = dateRange[1]
                // When every text field is blank and both dates are null, the result is a fresh
                // PurchaseHistoryParam, which drops every other setting of the current filter.
                // Otherwise the current filter is edited and its order number is cleared.
                val searchParam = if (shopName.isBlank() && productName.isBlank() && destinationName.isBlank() && minDateTime == null && maxDateTime == null) {
                    PurchaseHistoryParam()
                } else {
                    purchaseHistoryParam.edit()
                        .shopName(shopName)
                        .itemName(productName)
                        .senderName(destinationName)
                        .orderNumber(null)
                        .minDateTime(minDateTime)
                        .maxDateTime(maxDateTime)
                        .apply {
                            // Only a product name turns displayAllNested on; otherwise the flag
                            // keeps whatever value the edited filter already had.
                            if (productName.isNotBlank()) {
                                displayAllNested(true)
                            }
                        }
                        .build()
                }

                // The tap-event name passed here tells the caller which search button produced the
                // result.
                it.setResult(
                    Activity.RESULT_OK,
                    PurchaseHistorySearchActivity.createTargetIntent(searchParam, "purchase_history_search_condition.Tap")
                )
                it.finish()
            }
        }

        binding.searchByOrderNumberButton.setOnClickListener {
            // hide soft keyboard
            activity?.let {
                val focusedView = it.currentFocus
                val inputMethodManager = it.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (focusedView is EditText) {
                    val editText = focusedView
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                    if (!editText.hasFocus()) {
                        editText.clearFocus()
                    }
                }

                val orderNumber = binding.orderNumber.text.toString().trim()
                // An order-number search starts from an empty Builder, so every other condition is
                // discarded. An empty order number returns a default PurchaseHistoryParam instead.
                val searchParams = if (!TextUtils.isEmpty(orderNumber)) {
                    // Blank All other field when search by order number
                    PurchaseHistoryParam.Builder()
                        .orderNumber(orderNumber)
                        .build()
                } else {
                    PurchaseHistoryParam()
                }

                it.setResult(Activity.RESULT_OK,
                    PurchaseHistorySearchActivity.createTargetIntent(
                        searchParams,
                        "purchase_history_search_order_number.Tap"
                    )
                )
                it.finish()
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.progressBar.setVisibleOrGone(it)
        }

        // observe cart count changes
        viewModel.cartBadgeCount.observe(viewLifecycleOwner) { count: Int ->
            binding.cartButton.setBadgeCount(count)
        }

        // Each value emitted here is applied as the month spinner's selected position.
        viewModel.selectedYear.observe(viewLifecycleOwner) {
            binding.monthSpinner.setSelection(it)
        }

        // Prefills the fields once, without observing. It runs on every view creation, so the text
        // fields are filled again from the view model when the view is recreated.
        viewModel.purchaseHistoryParam?.let {
            binding.productName.setText(it.itemName)
            binding.shopName.setText(it.shopName)
            binding.destinationName.setText(it.senderName)
            binding.orderNumber.setText(it.orderNumber)
        }

        // The first element of the pair is the list of year labels and the second is the position
        // to select. The adapter is rebuilt on every emission.
        viewModel.yearOptions.observe(viewLifecycleOwner) {
            val yearAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item, it.first)
            yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.yearSpinner.adapter = yearAdapter
            binding.yearSpinner.setSelection(it.second)
        }

        // The load runs once per view creation, and its results reach the year spinner through the
        // yearOptions observer above.
        viewModel.loadOldestOrderDate().execute()
        viewModel.trackPageView()
    }

    private fun hideSoftInputIfNeeded() {
        activity?.let {
            val focusedView = it.currentFocus
            val inputMethodManager = it.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (focusedView is EditText) {
                val editText = focusedView
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                if (!editText.hasFocus()) {
                    editText.clearFocus()
                }
            }
        }
    }

    /**
     * Undoes the listener registration made in onCreate, so the activity's broadcastRegister stops
     * calling this view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }
}
