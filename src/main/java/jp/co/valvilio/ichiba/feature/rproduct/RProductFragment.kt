/*
 * Shows a list of products from an activity-scoped view model and reacts to taps by opening the
 * point card or an external payment page. The view model is registered with the host activity's
 * broadcast register in onCreate and unregistered in onDestroy, so both calls cover the fragment's
 * whole lifetime rather than its view's. onViewCreated sets up the toolbar, the list and its click
 * handling, and observes the title and the list items. onResume loads items while the list is
 * empty and refreshes unless a one-shot flag was cleared. Opening the point card shows a progress
 * dialog that every result callback closes.
 */
package jp.co.valvilio.ichiba.feature.rproduct

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.ichiba.feature.rproduct.recyclerview.RProductAdapterItem
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProduct
import jp.co.valvilio.ichiba.framework.authentication.LoginCallback
import jp.co.valvilio.ichiba.framework.navigation.navigator.LoginNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.ichiba.framework.ui.alertdialog.AlertDialog
import jp.co.valvilio.ichiba.framework.ui.widget.ToolTip
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter

import unnamed.RProductAdapter
import unnamed.RProductDrawableResources
import unnamed.RProductFragmentBinding
import unnamed.RProductStringResources
import unnamed.RProductStyleResources

class RProductFragment : Hilt_RProductFragment() {
    private lateinit var binding: RProductFragmentBinding
    /**
     * Shared with the host activity, so other fragments of that activity see the same instance and
     * its state outlives this fragment's view.
     */
    private val viewModel: RProductFragmentViewModel by activityViewModels()
    private val adapter: RProductAdapter = RProductAdapter()
    /**
     * Registered as a property initializer because result callers must be registered before the
     * fragment is created; it opens the point card only when the launched screen returns
     * RESULT_OK.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            openRPC()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getParentActivity<CoreActivity>()?.broadcastRegister?.register(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RProductFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getParentActivity<CoreActivity>()?.broadcastRegister?.unregister(viewModel)
    }

    override fun onResume() {
        super.onResume()

        // Load items while the list is still empty
        if (adapter.isEmpty()) {
            viewModel.loadItems()
        }

        // getAndSet(true) reads the flag and rearms it. After an R Pay tap sets it to false, the
        // next resume reads false and skips the refresh, and the resume after that refreshes
        // again.
        if (viewModel.refreshOnResume().getAndSet(true)) {
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar setup is skipped when no activity of this type is returned.
        getParentActivity<AppCompatActivity>()?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(RProductDrawableResources.ic_close)
                setDisplayShowTitleEnabled(true)
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RProductFragment.adapter
            this@RProductFragment.adapter.itemClickListener = object : BaseAdapter.ItemClickListener<RProductAdapterItem> {
                override fun onItemClick(item: RProductAdapterItem) {
                    // Services other than PointBarcode and RPay fall into the empty else branch
                    // and do nothing.
                    when (item.product().service) {
                        RProduct.Service.PointBarcode -> {
                            if (viewModel.isLoggedIn()) {
                                openRPC()
                            } else {
                                showLoginRequestDialog()
                            }
                            // The tap is tracked whether or not the user is logged in.
                            viewModel.trackPointBarcodeClick()
                        }
                        // With no context or no URL, the let block exits early, so the flag,
                        // navigation and tracking are all skipped.
                        RProduct.Service.RPay -> this@RProductFragment.context?.let { context ->
                            val url = item.product().url ?: return@let
                            // Open R Pay in the external browser
                            viewModel.refreshOnResume().set(false)
                            // The flag was cleared just before this call, so coming back from the
                            // browser does not refresh. If the navigator or the intent is null,
                            // nothing starts, but the flag stays cleared.
                            viewModel.navigatorFactory().get(WebViewNavigator::class.java)?.run {
                                createExternalBrowserIntent(
                                    context = context,
                                    param = WebViewNavigatorParam(url = url),
                                )?.run {
                                    context.startActivity(this)
                                }
                            }
                            viewModel.trackRPayClick(item)
                        }
                        else -> {}
                    }
                }
            }
        }

        // A null headerTitle leaves the current toolbar title in place.
        viewModel.response().observe(viewLifecycleOwner) { response ->
            with(response) {
                headerTitle?.let {
                    binding.toolbarTitle.text = it
                }
            }
        }

        // A null list is ignored, so the adapter keeps its previous items.
        viewModel.adapterItems().observe(viewLifecycleOwner) { items ->
            if (items != null) {
                adapter.setItems(items)
            }
        }
    }

    /**
     * Returns quietly when the fragment has no context. Otherwise it asks the user to log in and
     * offers to start the login navigator.
     */
    fun showLoginRequestDialog() {
        val context = context ?: return
        AlertDialog.Builder(context, RProductStyleResources.Theme_Ichiba_AlertDialog_Confirmation)
            .setTitle(RProductStringResources.rpc_login_request_dialog_title)
            .setMessage(RProductStringResources.rpc_login_request_dialog_message)
            .setPositiveButton(RProductStringResources.login) { dialog, _ ->
                // A successful login goes straight on to open the point card.
                viewModel.navigatorFactory().get(LoginNavigator::class.java)?.login(object : LoginCallback {
                    override fun onSuccess() {
                        openRPC()
                    }
                })
                // The dialog is dismissed right after the login request starts, without waiting
                // for its result.
                dialog.dismiss()
            }
            .setNegativeButton(RProductStringResources.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun openRPC() {
        // The progress dialog is shown before the activity check, and each of the three listener
        // callbacks below closes it.
        showProgressDialog()
        activity?.let { activity ->
            viewModel.openRPC(
                activity = activity,
                listener = object : RProductFragmentViewModel.OpenRPCListener {
                    // After closing the progress dialog, the long error tooltip is queued only if
                    // the fragment still has a context.
                    override fun onError(throwable: Throwable) {
                        closeProgressDialog()
                        context?.let { context ->
                            ToolTip.queue(
                                metadata = ToolTip.Metadata(
                                    context = context,
                                    stringRes = RProductStringResources.open_rpc_error,
                                    duration = ToolTip.Duration.Long,
                                )
                            )
                        }
                    }

                    override fun onOpen() {
                        closeProgressDialog()
                    }

                    // Closing the point card also closes the progress dialog, in case onOpen never
                    // fired.
                    override fun onClose() {
                        closeProgressDialog()
                    }
                },
            )
        }
    }
}
