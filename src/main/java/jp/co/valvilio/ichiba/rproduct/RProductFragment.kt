/*
 * Shows a list of R products in a RecyclerView and passes user actions to a view model scoped to
 * the activity. Once the view exists, it sets up the toolbar, attaches the adapter, observes the
 * view model's response LiveData to fill the title and list, and starts a load. Item clicks go to
 * the view model, which may call back into showLoginDialog. Accepting that dialog launches login
 * for a result, and a successful result asks the view model for the point barcode. Page-view
 * tracking in onResume depends on the view model's resumeFlag.
 */
package jp.co.valvilio.ichiba.rproduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.common.dialog.ConfirmationFragment
import jp.co.valvilio.android.databinding.FragmentRProductBinding
import jp.co.valvilio.ichiba.api.rproduct.RProductResponse
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.rproduct.recyclerview.RProductAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.api.rproduct.RProduct

class RProductFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: RProductFragmentViewModel

    /**
     * Created once with the fragment and kept across view recreations. bindResponse replaces its
     * items.
     */
    internal val adapter = RProductAdapter()
    lateinit var binding: FragmentRProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so it and its loaded response outlive this
        // fragment's views. This line reads the lateinit viewModelFactory, so it throws if the
        // injection in setupViews has not run yet.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RProductFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_r_product, container, false)
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        // Fills viewModelFactory, which onCreate needs before it can build the view model.
        SingletonComponentFactory.getSubcomponent().rProductComponent().injectRProductFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val supportActivity = activity as AppCompatActivity?
        supportActivity?.apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_close)
                setDisplayShowTitleEnabled(true)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RProductFragment.adapter
        }

        adapter.setClickListener(object : BaseAdapter.ItemClickListener<RProduct> {
            override fun onItemClick(item: RProduct) = viewModel.onProductClicked(this@RProductFragment, item)
        })

        // Observation is tied to the view lifecycle. LiveData also redelivers the last response to
        // a new observer, so the list refills after the view is recreated without waiting for the
        // load.
        viewModel.response.observe(viewLifecycleOwner, Observer { this.bindResponse(it) })

        // A fresh load starts on every view creation, even when a response is already held.
        // Results reach the screen through the observer above, not through this subscriber.
        viewModel.loadProducts().subscribe({}, { /* a failed load leaves the current content */ })
    }

    override fun onResume() {
        super.onResume()
        // skips the page view once after returning from the external browser
        if (viewModel.resumeFlag.getAndSet(true)) viewModel.trackPageView()
    }

    /**
     * A null field leaves the current title or items untouched. Services are copied into a new
     * ArrayList before the adapter receives them.
     */
    private fun bindResponse(response: RProductResponse) {
        response.headerTitle?.let { binding.title.setText(it) }
        response.services?.apply { adapter.setItems(ArrayList(this)) }
    }

    fun showLoginDialog() {
        // Without an attached context, no dialog is shown.
        context?.apply {
            ConfirmationFragment.Builder(
                getString(R.string.rpc_login_request_dialog_title),
                getString(R.string.rpc_login_request_dialog_message)
            ).setCancelText(getString(R.string.cancel))
                .setOkText(getString(R.string.login))
                .setCanceledOnTouchOutside(true)
                .build()
                .setConfirmationListener(object : ConfirmationFragment.ConfirmationFragmentListener {
                    override fun onNegativeButtonClicked(dialogFragment: DialogFragment?) {
                        dialogFragment?.dismiss()
                    }

                    override fun onPositiveButtonClicked(dialogFragment: DialogFragment?) {
                        val loginIntent = viewModel.createLoginIntent()
                        // REQUEST_CODE_LOGIN lets onActivityResult recognise this login result.
                        startActivityForResult(loginIntent, REQUEST_CODE_LOGIN)
                        dialogFragment?.dismiss()
                    }
                })
                .show(childFragmentManager, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOGIN) {
            // A cancelled or failed login does nothing, so the user has to tap the item again.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.requestPointBarcode(this)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val REQUEST_CODE_LOGIN = 302
    }
}
