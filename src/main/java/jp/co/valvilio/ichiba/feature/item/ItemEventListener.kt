/*
 * Turns each ItemScreenEvent raised by the item adapter into work on the fragment and its
 * itemViewModel, with one when branch per event type. Most branches take a navigator from the view
 * model's navigatorFactory and either start an activity, launch an intent through a result
 * launcher held by the fragment, or show a dialog fragment on the child fragment manager. The
 * other branches dispatch actions to the store, send tracking or call fragment methods. The
 * listener keeps no state of its own; all shared state lives in the fragment and its view model.
 */
package jp.co.valvilio.ichiba.feature.item

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigator
import jp.co.valvilio.ichiba.feature.item.installmentpaymentinfo.navigation.InstallmentPaymentInfoNavigatorParam
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemViewType
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildFragmentNavParam
import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.navigation.BtoChildNavigator
import jp.co.valvilio.ichiba.feature.item.section.cardcampaign.detail.navigation.CardCampaignNavigator
import jp.co.valvilio.ichiba.feature.item.section.common.itemlist.navigation.ItemListNavigator
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.freetext.navigation.FreeTextDialogNavigator
import jp.co.valvilio.ichiba.feature.item.section.inventory.customizations.singleselection.navigation.SingleSelectionDialogNavigator
import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.navigation.SkuSelectionDetailNavigator
import jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation.ItemCategoryNavigator
import jp.co.valvilio.ichiba.feature.item.section.spectable.detail.SpecTableDetailNavigator
import jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ItemImagesNavigator
import jp.co.valvilio.ichiba.feature.item.store.state.ShippingState
import jp.co.valvilio.ichiba.framework.databinding.DialogWithBoldTitleBinding
import jp.co.valvilio.ichiba.framework.navigation.navigator.BenefitsCalculationNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.RecommendItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShippingDetailNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.VideoPlayerNavigator
import jp.co.valvilio.lib.extensions.showTextElseGone
import kotlinx.coroutines.launch
import unnamed.BannerAction
import unnamed.BenefitsParamFactory
import unnamed.BookmarkAction
import unnamed.ItemScreenEvent
import unnamed.ItemUiMode
import unnamed.StyleResourceIds

class ItemEventListener(private val fragment: ItemFragment) : ItemAdapter.EventListener {
    /**
     * Each "?: return" inside a let block below returns from onEvent itself, because let is
     * inline; since the when is the whole body, this only ends handling of the current event. A
     * null navigator, intent or dialog also drops the event silently.
     */
    override fun onEvent(event: ItemScreenEvent) {
        when (event) {
            is ItemScreenEvent.OpenItem -> {
                // The activity is passed even when it is null, unlike the branches that return
                // early, so openItem has to handle a detached fragment itself.
                fragment.itemViewModel.openItem(fragment.activity, event.navParam)
            }

            is ItemScreenEvent.OpenWebView -> {
                val activity = fragment.activity ?: return
                // The view model chooses which of the four handlers serves this URL; all of them
                // are built with the activity captured above, so whichever runs acts on the same
                // host.
                fragment.itemViewModel.routeUrlEvent(
                    urlEvent = event,
                    webViewNavigationHandler = WebViewNavigationHandler(event, fragment, activity),
                    shopNavigationHandler = ShopNavigationHandler(fragment, activity),
                    itemNavigationHandler = ItemNavigationHandler(fragment, activity),
                    openContentPageHandler = ContentPageOpener(fragment, activity)
                )
            }

            is ItemScreenEvent.OpenShop -> {
                fragment.itemViewModel.openShop(fragment.activity, event.navParam, event.contentsPos)
            }

            is ItemScreenEvent.OpenImages -> {
                val activity = fragment.activity ?: return
                fragment.itemViewModel.navigatorFactory.get(ItemImagesNavigator::class.java)?.let {
                    val intent = it.createIntent(activity, event.navParam) ?: return
                    // The images screen goes through imageLauncher rather than startActivity, so
                    // its result reaches the callback that launcher was registered with on the
                    // fragment.
                    fragment.imageLauncher.launch(intent)
                }
            }

            is ItemScreenEvent.ShowDialog -> {
                // No dialog is built while the activity is finishing, because a window should not
                // be added to an activity that is being torn down.
                val activity = fragment.activity?.takeIf { !it.isFinishing } ?: return

                // Create an AlertDialog with the bold title layout
                val binding = DialogWithBoldTitleBinding.inflate(LayoutInflater.from(activity))
                // Only the theme is set on the builder; the title and message come from the custom
                // layout attached below, not from the builder's own title.
                val dialogBuilder = AlertDialog.Builder(activity, StyleResourceIds.Theme_Ichiba_AlertDialog_Alert)

                dialogBuilder.setView(binding.root)

                // Set the dialog title and message
                binding.dialogTitle.showTextElseGone(event.title)
                binding.dialogMessage.showTextElseGone(event.message)

                // Handle dialog onDismiss event
                dialogBuilder.setOnDismissListener {
                    // The dialog is cancelable, and cancelling an AlertDialog also dismisses it,
                    // so onDismiss runs after a back press or outside tap as well as after an
                    // explicit dismiss.
                    event.onDismiss?.invoke()
                }

                dialogBuilder.setCancelable(true)

                dialogBuilder.show()

                // onShow and the pvTrackingParams tracking run right after show(), and only for
                // dialogs that passed the finishing check above.
                event.onShow?.invoke()
                event.pvTrackingParams?.let { trackingPointParams ->
                    fragment.itemViewModel.sendTracking(trackingPointParams)
                }
            }

            is ItemScreenEvent.ResetSelection -> {
                val itemViewModel= fragment.itemViewModel
                // The bookmark state is reset in the store first, and only then is the shop
                // bookmark request started with its own success and error references.
                itemViewModel.stateStore.dispatch(BookmarkAction.Reset)
                itemViewModel.addShopBookmark(
                    BookmarkSuccessRef(fragment),
                    BookmarkErrorRef(fragment)
                )
            }

            is ItemScreenEvent.ConstPositionChanged -> {
                (fragment.activity as AppCompatActivity?)?.let {
                    // Loading is dispatched synchronously, before the coroutine is even scheduled,
                    // so the store shows a pending request by the time bookmarkJob runs.
                    fragment.itemViewModel.stateStore.dispatch(BookmarkAction.Loading)
                    val viewModel = fragment.itemViewModel
                    // Because the job runs in viewModelScope, it can outlive this fragment's view
                    // but is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch { bookmarkJob(viewModel, event, it, fragment) }
                }
            }

            is ItemScreenEvent.OpenItemList -> {
                fragment.itemViewModel.navigatorFactory.get(ItemListNavigator::class.java)?.let {
                    val intent = it.createIntent(
                        fragment.requireContext(),
                        event.navParam
                    ) ?: return
                    fragment.startActivity(intent)
                }
            }

            is ItemScreenEvent.OpenBenefitCalculation -> {
                val activity = fragment.activity ?: return
                fragment.itemViewModel.let { viewModel ->
                    viewModel.navigatorFactory.get(BenefitsCalculationNavigator::class.java)?.let { navigator ->
                        val intent = navigator.createIntent(
                            activity,
                            BenefitsParamFactory.buildNavigatorParam(
                                shopState = viewModel.stateStore.state,
                                purchaseType = event.purchaseType
                            )
                        ) ?: return
                        fragment.startActivity(intent)
                    }
                }
            }

            is ItemScreenEvent.OpenReview -> {
                val activity = fragment.activity ?: return
                fragment.itemViewModel.navigatorFactory.get(ReviewNavigator::class.java)?.let {
                    val intent = it.createIntent(activity, event.navParam) ?: return
                    fragment.startActivity(intent)
                    // Tracking runs only after an intent was built and started. A null contentsPos
                    // is tracked as position 0.
                    fragment.itemViewModel.trackReviewTap(contentPosition = event.navParam.contentsPos ?: 0)
                }
            }

            is ItemScreenEvent.OpenRecommendItem -> {
                val activity = fragment.activity ?: return
                fragment.itemViewModel.navigatorFactory.get(RecommendItemNavigator::class.java)?.let {
                    val intent = it.createIntent(activity, event.navParam) ?: return
                    fragment.startActivity(intent)
                }
            }

            is ItemScreenEvent.OpenShipping -> {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = fragmentManager.findFragmentByTag(
                    "ShippingDetailsMainFragment"
                )
                // This guard stops a second copy of the sheet from stacking up on repeated taps.
                // While a fragment tagged ShippingDetailsMainFragment is still in the child
                // manager, the event is dropped. The tag must stay identical to the one passed to
                // show() below.
                if (dialogFragment != null) return

                fragment.itemViewModel.navigatorFactory.get(ShippingDetailNavigator::class.java)?.let {
                    val dialog = it.createShippingDetailFragment(
                        event.navParam
                    ) ?: return

                    dialog.show(fragmentManager, "ShippingDetailsMainFragment")
                }
            }

            is ItemScreenEvent.OpenCardCampaign -> {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = fragmentManager.findFragmentByTag(
                    "CardCampaignFragment"
                )
                // This uses the same duplicate guard as the shipping sheet; the lookup tag and the
                // show() tag must match.
                if (dialogFragment != null) return

                fragment.itemViewModel.navigatorFactory.get(CardCampaignNavigator::class.java)?.let {
                    val dialog = it.createFragment(event.navParam) ?: return
                    dialog.show(fragmentManager, "CardCampaignFragment")
                }
            }

            is ItemScreenEvent.OpenSpecTable -> {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = fragmentManager.findFragmentByTag(
                    "SpecTableDetailFragment"
                )
                // Same duplicate guard; SpecTableDetailFragment is used for both the lookup and
                // show().
                if (dialogFragment != null) return

                fragment.itemViewModel.navigatorFactory.get(SpecTableDetailNavigator::class.java)?.let {
                    val dialog = it.createFragment(event.navParam) ?: return
                    dialog.show(fragmentManager, "SpecTableDetailFragment")
                }
            }

            is ItemScreenEvent.OpenMovie -> {
                val activity = fragment.activity ?: return
                fragment.itemViewModel.navigatorFactory.get(VideoPlayerNavigator::class.java)?.let {
                    val intent = it.createIntent(activity, event.navParam) ?: return
                    fragment.startActivity(intent)
                }
            }

            is ItemScreenEvent.OpenSingleSelectionDialog -> {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = fragmentManager.findFragmentByTag(
                    "SingleSelectionDialogFragment"
                )
                // Same duplicate guard, keyed on SingleSelectionDialogFragment.
                if (dialogFragment != null) return

                fragment.itemViewModel.navigatorFactory.get(SingleSelectionDialogNavigator::class.java)?.let {
                    val dialog = it.createDialog(event.navParam) ?: return
                    dialog.show(fragmentManager, "SingleSelectionDialogFragment")
                }
            }

            is ItemScreenEvent.OpenFreeTextDialog -> {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = fragmentManager.findFragmentByTag(
                    "FreeTextDialogFragment"
                )
                // Same duplicate guard, keyed on FreeTextDialogFragment.
                if (dialogFragment != null) return

                fragment.itemViewModel.navigatorFactory.get(FreeTextDialogNavigator::class.java)?.let {
                    val dialog = it.createDialog(event.navParam) ?: return
                    dialog.show(fragmentManager, "FreeTextDialogFragment")
                }
            }

            is ItemScreenEvent.ShowCoupons -> {
                fragment.openCouponScreen(event.itemId, event.shopId)
            }

            is ItemScreenEvent.BulkItemSelected -> {
                // When the inventory status is EmptyUiMode, the bulk selection is not applied, and
                // the list scrolls to the inventory section instead.
                if (fragment.itemViewModel.stateStore.state.inventoryStatus == ItemUiMode.EmptyUiMode) {
                    fragment.scrollToInventory()
                } else {
                    fragment.onBulkItemSelected(
                        event.bulkItemType,
                        event.selectedItems,
                        event.position,
                        event.isExpanded
                    )
                }
            }

            is ItemScreenEvent.OpenBtoChildItem -> {
                val context = fragment.activity ?: return
                val viewModel = fragment.itemViewModel

                val state = viewModel.stateStore.state
                val shippingState: ShippingState = state.shipping

                viewModel.navigatorFactory.get(BtoChildNavigator::class.java)
                    ?.let { btoChildNavigator ->
                        btoChildNavigator.buildIntent(
                            context = context,
                            param = event.navParam.copy(selectedPrefecture = shippingState.selectedPrefecture)
                        )?.let { intent ->
                            fragment.startActivity(intent)
                        }
                    }
            }

            is ItemScreenEvent.IdleEvent -> {
                // The fragment's restockCallback is handed over, so the outcome of the restock
                // confirmation is handled by the fragment; the third argument is passed as null.
                fragment.activity?.let { activity ->
                    fragment.itemViewModel.onRestockConfirmed(activity, fragment.restockCallback, null)
                }
            }

            is ItemScreenEvent.SendTracking -> {
                fragment.itemViewModel.sendTracking(
                    event.trackingParam
                )
            }

            is ItemScreenEvent.OpenItemCategory -> {
                fragment.activity?.let { activity ->
                    val viewModel = fragment.itemViewModel

                    // The category screen is launched through itemCategoryLauncher, so its result
                    // returns to the callback registered for that launcher on the fragment.
                    viewModel.navigatorFactory.get(ItemCategoryNavigator::class.java)
                        ?.let { itemCategoryNavigator ->
                            itemCategoryNavigator.createIntent(
                                context = activity,
                                param = event.navParam
                            )?.let { intent ->
                                fragment.itemCategoryLauncher.launch(intent)
                            }
                        }
                }
            }

            is ItemScreenEvent.OpenSkuSelection -> {
                val fragmentManager = fragment.childFragmentManager
                val dialogFragment = fragmentManager.findFragmentByTag("SkuSelectionDetailFragment")
                if (dialogFragment != null) return

                fragment.itemViewModel.navigatorFactory.get(SkuSelectionDetailNavigator::class.java)?.let {
                    val dialog = it.createDetailSheet(event.navParam) ?: return
                    dialog.show(fragmentManager, "SkuSelectionDetailFragment")
                }
            }

            is ItemScreenEvent.OpenPrefectureSelection -> {
                // This needs only a Context, not an Activity. The selection result comes back
                // through the fragment's resultLauncher.
                fragment.context?.let { context ->
                    val viewModel = fragment.itemViewModel

                    viewModel.navigatorFactory.get(PrefectureSelectionNavigator::class.java)
                        ?.let { prefectureNavigator ->
                            prefectureNavigator.createIntent(
                                context = context,
                                param = event.navParam
                            )?.let { intent ->
                                fragment.resultLauncher.launch(intent)
                            }
                        }
                }
            }

            is ItemScreenEvent.ScrollToElement -> {
                // The click is tracked with no content position, and this tracking is sent even
                // without an activity. The affiliated link request runs only while an activity
                // exists, and it passes bulkCartCallback as its login callback.
                fragment.itemViewModel.trackElementClick(elementName = event.targetElement, contentPosition = null)
                (fragment.activity as AppCompatActivity?)?.let {
                    fragment.requestAffiliatedLink(
                        loginCallback = fragment.bulkCartCallback
                    )
                }
            }

            is ItemScreenEvent.HighlightElement -> {
                // This branch only sends tracking: unlike ScrollToElement, it passes the event's
                // content position and starts no request.
                fragment.itemViewModel.trackElementClick(
                    elementName = event.targetElement,
                    contentPosition = event.contentsPos
                )
            }

            is ItemScreenEvent.OpenContent -> {
                fragment.context?.let { context ->
                    fragment.itemViewModel.openContentPage(
                        context = context,
                        url = event.contentUrl,
                        layoutId = event.layoutId,
                        transitionParams = event.transitionParams
                    )
                }
            }

            is ItemScreenEvent.OpenTopics -> {
                fragment.context?.let { context ->
                    fragment.itemViewModel.openTopics(
                        context = context,
                        topicsTransitionParams = event.topicsTransitionParams
                    )
                }
            }

            is ItemScreenEvent.SendAiSummaryAppearTracking -> {
                fragment.itemViewModel.trackCurrentItem()
            }

            is ItemScreenEvent.RemoveMnoBanner -> {
                // The banner's view type is removed from the adapter data, and the header's top
                // constraint is cleared with null in the same step.
                fragment.itemViewModel.removeItemViewType(ItemViewType.MNOBannerSection)
                fragment.binding.spuHeader.setTopViewConstraint(null)
            }

            is ItemScreenEvent.OpenMnoBanner -> {
                fragment.context?.let { context ->
                    fragment.itemViewModel.openBannerAndTrack(
                        context = context,
                        actionPath = event.bannerUrl,
                        bannerTransitionParam = event.mnoBannerTransitionParam
                    )
                }
            }

            is ItemScreenEvent.MnoBannerAppearTracked -> {
                // This goes through the view model's dispatcher rather than stateStore.dispatch,
                // which the bookmark branches use.
                fragment.itemViewModel.dispatcher.dispatch(BannerAction.MarkAppearTrackerAsSent)
            }

            is ItemScreenEvent.OpenInstallmentPopup -> {
                // popupDetails is wrapped in InstallmentPaymentInfoNavigatorParam. requireContext
                // is used here instead of the null check that the other branches make.
                fragment.itemViewModel.navigatorFactory.get(InstallmentPaymentInfoNavigator::class.java)
                    ?.let { navigator ->
                        navigator.createIntent(
                            context = fragment.requireContext(),
                            param = InstallmentPaymentInfoNavigatorParam(event.popupDetails)
                        )
                            ?.let { intent ->
                                fragment.startActivity(intent)
                            }
                    }
            }
        }
    }
}
