/*
 * Shows a purchase overlay: a RecyclerView of item sections filled from the view model's
 * infoLiveData, plus two buttons that either return a purchase result or run cart validation. Each
 * section reports user input as ItemInfoEvent. The adapter's listener turns these events into
 * store updates on the view model, SKU picker launches, or calls on the section view holders
 * currently on screen. Results go back to the host activity through setResult, carrying the
 * current detail store under "item_detail_store". onCreate must create viewModel before anything
 * touches the lazy adapter, because the adapter captures viewModel's tracker and store when it is
 * first read.
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentPurchaseOverlayBinding
import jp.co.valvilio.android.item.bulkcart.AddToCartChoiceRequiredErrorPopup
import jp.co.valvilio.android.rat.RatUtils
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoEvent
import jp.co.valvilio.ichiba.item.iteminfo.cart.type.CartSourceType
import jp.co.valvilio.ichiba.item.iteminfo.cart.util.isConfirmationRequired
import jp.co.valvilio.ichiba.item.iteminfo.contracts.ActivityResult
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.SkuActivity
import jp.co.valvilio.ichiba.item.purchaseoverlay.contracts.RequiredFieldsValidationContract
import jp.co.valvilio.ichiba.item.purchaseoverlay.recyclerview.PurchaseOverlayAdapter
import jp.co.valvilio.ichiba.item.store.ItemDetailState
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.widget.SnackBar

class PurchaseOverlayFragment : CoreFragment() {
    /**
     * onCreate reads this factory, so the injection done in setupViews has to have run before
     * onCreate.
     */
    @Inject
    internal lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var binding: FragmentPurchaseOverlayBinding
    /**
     * Set in onCreate. Reading it earlier throws, because it is lateinit.
     */
    lateinit var viewModel: PurchaseOverlayFragmentViewModel
    /**
     * Built on first access, which happens in onViewCreated, onActivityResult or a dispatch
     * helper. It captures viewModel.detailStore at that moment and passes it to the adapter.
     */
    private val purchaseOverlayAdapter: PurchaseOverlayAdapter by lazy {
        PurchaseOverlayAdapter(viewModel.ratTracker, object :
            ItemInfoAdapter.EventTriggerListener {
            override fun onEvent(event: ItemInfoEvent) {
                when (event) {
                    is ItemInfoEvent.OpenSkuActivity -> {
                        // The tracker parameter is turned into a transition param for SkuActivity.
                        // The request code comes from the event, so the SKU result reaches
                        // onActivityResult below with that same code.
                        val skuItemClickTrackerParam = viewModel.clickTrackerParam
                        activity?.let {
                            startActivityForResult(
                                SkuActivity.createIntent(
                                    it,
                                    event.data,
                                    event.selectedVariant,
                                    RatUtils.fromItemClick(skuItemClickTrackerParam),
                                ), event.requestCode
                            )
                        }
                    }
                    is ItemInfoEvent.UpdateInventory -> {
                        // Each update case wraps the event data in an ItemDetailState and hands it
                        // to the view model's store. The fragment keeps no copy of its own.
                        viewModel.updateStore(ItemDetailState.Inventory(event.sku))
                    }
                    is ItemInfoEvent.UpdateUnitCount -> {
                        viewModel.updateStore(ItemDetailState.UnitCount(event.unitCount))
                    }
                    is ItemInfoEvent.UpdateChoices -> {
                        viewModel.updateStore(
                            ItemDetailState.SelectCustomization(
                                event.key, event.value, event.isAddOrUpdate
                            )
                        )
                    }
                    is ItemInfoEvent.UpdateChoiceVisitedStatus -> {
                        viewModel.updateStore(ItemDetailState.VisitCustomization(event.key))
                    }
                    is ItemInfoEvent.DispatchEventToPurchaseOverlaySections -> {
                        // Visits every adapter position, but only holders that are currently bound
                        // are returned, so off-screen sections miss the event. The consumer runs
                        // only on holders whose predicate passes.
                        for (i in 0..purchaseOverlayAdapter.items.size - 1) {
                            val holder =
                                binding.recyclerView.findViewHolderForAdapterPosition(i)
                            // If some section row becomes invisible and is removed from the viewholder tree
                            // When the event is trying to be handled, the holder and its properties can be null
                            if (holder is PurchaseOverlayAdapter.PurchaseOverlayViewHolder<*, *>) {
                                (event.takeIf { it.predicate.test(holder) })?.consumer?.accept(
                                    holder
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }, viewModel.detailStore
        )
    }

    /**
     * Returns RESULT_CANCELED but still attaches the current store, so the caller can read
     * selections the user made without purchasing. Only the fragment is popped. The close-transit
     * listener in onCreateAnimation is what finishes the activity.
     */
    private fun finishWithResult() {
        activity?.let {
            val intent = Intent()
            intent.putExtra(
                "item_detail_store",
                viewModel.detailStore
            )
            it.setResult(Activity.RESULT_CANCELED, intent)
            it.supportFragmentManager.popBackStack()
        }
    }

    /**
     * Sends the current store to every bound section that implements
     * RequiredFieldsValidationContract, through its onStoreUpdated.
     */
    private fun dispatchRequiredFieldsValidation() {
        purchaseOverlayAdapter.eventTriggerListener.onEvent(
            ItemInfoEvent.DispatchEventToPurchaseOverlaySections(
                predicate = { holder ->
                    holder as? RequiredFieldsValidationContract != null
                },
                consumer = { holder ->
                    (holder as RequiredFieldsValidationContract).onStoreUpdated(viewModel.detailStore)
                }
            )
        )
    }

    /**
     * Asks every bound contract section to run validateFields against the RecyclerView and the
     * store. It is used after the error popup is dismissed.
     */
    private fun dispatchRequiredFieldsBinding() {
        purchaseOverlayAdapter.eventTriggerListener.onEvent(
            ItemInfoEvent.DispatchEventToPurchaseOverlaySections(
                predicate = { holder ->
                    holder as? RequiredFieldsValidationContract != null
                },
                consumer = { holder ->
                    (holder as RequiredFieldsValidationContract).validateFields(
                        binding.recyclerView,
                        viewModel.detailStore
                    )
                }
            )
        )
    }

    override fun setupViews() {
        super.setupViews()

        val subcomponent = SingletonComponentFactory.getSubcomponent()
        subcomponent.purchaseOverlayComponent().inject(this)
    }

    /**
     * Back is always consumed here and treated like the close icon, so the activity's default back
     * handling does not run.
     */
    override fun handleBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    /**
     * Reached only when the item is not purchasable. With invalid inventory and a valid store, the
     * action is recorded and the SKU picker opens with request 129. Every other combination shows
     * the choice-required popup. For example, inventory valid with store invalid gives the popup,
     * and both valid also gives the popup.
     */
    private fun handleCartAction(performedAction: Int) {
        val isInventoryValid = viewModel.isInventoryValid()
        val isStoreValid = viewModel.isStoreValid()
        if (!isInventoryValid && isStoreValid) {
            viewModel.onDialogResult(performedAction)
            // If there is no info holder, no picker opens, but onDialogResult has already recorded
            // the action.
            viewModel.getItemDetailInfoHolder()?.let {
                purchaseOverlayAdapter.eventTriggerListener.onEvent(
                    ItemInfoEvent.OpenSkuActivity(
                        requestCode = 129,
                        data = it
                    )
                )
            }
        } else {
            val confirmationPopup = AddToCartChoiceRequiredErrorPopup(
                requireContext(), binding.recyclerView
            )
            confirmationPopup.setOnDismissListener { dispatchRequiredFieldsBinding() }

            confirmationPopup.show()
        }
        // Runs in both branches, so sections refresh from the store whether the picker or the
        // popup was chosen.
        dispatchRequiredFieldsValidation()
    }

    /**
     * super is not called. The result goes only to bound sections implementing ActivityResult,
     * including the SKU picker result for request 129.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        purchaseOverlayAdapter.eventTriggerListener.onEvent(
            ItemInfoEvent.DispatchEventToPurchaseOverlaySections(
                predicate = { holder ->
                    holder as? ActivityResult != null
                },
                consumer = { holder ->
                    (holder as ActivityResult).onActivityResult(requestCode, resultCode, data)
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(
            PurchaseOverlayFragmentViewModel::class.java
        )
        // State comes from the hosting activity's intent extras, not from fragment arguments.
        viewModel.restoreState(activity?.intent?.extras)

        (getFragmentActivity<PurchaseOverlayActivity>())?.broadcastRegister?.addListener(
            viewModel
        )
    }

    /**
     * Other transit values return an empty AnimationSet. A close transit finishes the activity
     * when its slide-out animation ends.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animationSet = AnimationSet(true)
        when (transit) {
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> {
                animationSet.addAnimation(
                    AnimationUtils.loadAnimation(
                        activity, R.anim.slide_in_from_bottom
                    )
                )
            }
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> {
                val animation: Animation =
                    AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) = Unit
                    override fun onAnimationRepeat(animation: Animation) = Unit
                    override fun onAnimationEnd(animation: Animation) {
                        activity?.finish()
                    }
                })
                animationSet.addAnimation(animation)
            }
        }
        return animationSet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Event handling reads binding.recyclerView, so events that arrive before this runs would
        // hit an uninitialized lateinit.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_purchase_overlay, container, false
        )
        return binding.root
    }

    /**
     * Removes the broadcast listener registered in onCreate, keeping the add/remove pair on the
     * same lifecycle span.
     */
    override fun onDestroy() {
        super.onDestroy()

        (getFragmentActivity<PurchaseOverlayActivity>())?.broadcastRegister?.removeListener(
            viewModel
        )
    }

    override fun onResume() {
        super.onResume()
        // A page view is tracked on every resume, not just the first.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = purchaseOverlayAdapter
            setHasFixedSize(true)
        }

        binding.imageView.setOnClickListener { finishWithResult() }

        viewModel.prepareClickTracker()

        // The first button always carries action -2.
        binding.firstButton.setOnClickListener {
            if (viewModel.isPurchasable()) {
                finishWithPurchase(-2)
            } else {
                handleCartAction(-2)
            }
        }

        binding.secondButton.setOnClickListener {
            val cartSourceType = viewModel.cartSourceType
            // BtoItemBulkPurchase maps to -4 and BundleRecommendBulkPurchase to -5. Any other
            // value, including null, maps to -3.
            val performAction = when (cartSourceType) {
                CartSourceType.BtoItemBulkPurchase -> {
                    -4
                }
                CartSourceType.BundleRecommendBulkPurchase -> {
                    -5
                }
                else -> {
                    -3
                }
            }

            if (viewModel.isPurchasable()) {
                finishWithPurchase(performAction)
            } else {
                handleCartAction(performAction)
            }
        }

        // Each emission replaces the adapter items with a fresh ArrayList copy of the entities,
        // then recomputes button visibility and labels.
        viewModel.infoLiveData.observe(viewLifecycleOwner) { result ->
            val itemDetailInfoHolder = result.first
            val infoEntities = result.second
            purchaseOverlayAdapter.apply {
                items = ArrayList(infoEntities)
                this.itemDetailInfoHolder = itemDetailInfoHolder
            }

            updateCartButtons(
                itemDetailInfoHolder,
                viewModel.cartSourceType
            )
        }
    }

    /**
     * Returns silently when the store is null. A count below 1 (for example 0) shows the units
     * hint snackbar and keeps the overlay open.
     */
    private fun finishWithPurchase(performedAction: Int) {
        val detailStore = viewModel.detailStore ?: return

        if (detailStore.count < 1) {
            activity?.let {
                SnackBar.showWithResId(
                    it,
                    R.string.item_units_hint,
                    SnackBar.Duration.Long
                )
            }
            return
        }

        val intent = Intent()
        intent.putExtra("performed_action", performedAction)
        intent.putExtra("item_detail_store", viewModel.detailStore)
        // Action -5, the bundle recommendation flow, sends "bundle_preview_item". Any other action
        // joins an empty page name with "cart_addpopup".
        val ratClickTrackerSubEvent =
            if (performedAction == -5) "bundle_preview_item" else
                RatFormatter.joinSscAndPgn(
                    "",
                    "cart_addpopup"
                )
        intent.putExtra("rat_click_ref", ratClickTrackerSubEvent)
        intent.putExtra(
            "rat_transition_param",
            RatUtils.fromItemClick(viewModel.clickTrackerParam)
        )
        // The activity is finished directly here, without the fragment pop or close animation used
        // by finishWithResult.
        activity?.let {
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    /**
     * && binds tighter than ||, so the confirmation check applies only to ItemPurchase. Bulk
     * flows, purchase history, or ItemPurchase needing confirmation hide the first button and
     * relabel the second. For example, BtoItemBulkPurchase gets the bulk label, and
     * PurchaseHistory gets the short label. This method only ever hides the first button and never
     * shows it again.
     */
    private fun updateCartButtons(data: ItemDetailInfoHolder?, cartSourceType: CartSourceType?) {
        binding.maxDimensionLayout.setVisibleOrGone(true)
        val isBulkPurchaseFlow =
            cartSourceType is CartSourceType.BtoItemBulkPurchase || cartSourceType is CartSourceType.BundleRecommendBulkPurchase
        if (isBulkPurchaseFlow ||
            cartSourceType is CartSourceType.PurchaseHistory ||
            cartSourceType is CartSourceType.ItemPurchase && data?.isConfirmationRequired == true
        ) {
            binding.firstButton.setVisibleOrGone(false)
            binding.secondButton.setText(if (isBulkPurchaseFlow) R.string.item_bulk_add_to_basket else R.string.item_add_to_basket_short)
        }
        // The second button is made visible after every update, whatever the source type.
        binding.secondButton.setVisibleOrGone(true)
    }

    companion object
}
