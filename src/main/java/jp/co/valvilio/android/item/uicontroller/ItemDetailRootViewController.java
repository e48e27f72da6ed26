/*
 * Drives the item detail screen. It works out which item to show from an item code, an item or a
 * smart coupon, fetches the full item data in the background through ItemDetailDataManager, and
 * sends each result to the child UI controllers whose callback interface matches. A controller's
 * view goes into the scroll container in list order, and only once that controller and every
 * controller before it report ready. When item detail, search or config results change the arrange
 * type, the controller list is rebuilt: controllers whose info is unchanged are reused, and every
 * recorded binding is replayed onto the new ones. FloatingInitializer docks the add-to-cart footer
 * either to the screen bottom or under the price view.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.CartUtils;
import jp.co.valvilio.android.common.VersionCompatibleUtil;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.GlobalSnackBarActionType;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.bean.CartType;
import jp.co.valvilio.android.common.bean.DialogButtonType;
import jp.co.valvilio.android.common.bean.SnackbarMessageHolder;
import jp.co.valvilio.android.common.dialog.IchibaDialog;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.message.SnackbarMessenger;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.view.DrawableLeftCenteredTextView;
import jp.co.valvilio.android.config.manager.IchibaAppInfo;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.ItemDetailFragment;
import jp.co.valvilio.android.item.OverlayPurchaseOptionActivity;
import jp.co.valvilio.android.item.PageView;
import jp.co.valvilio.android.item.factory.ItemDetailUiControllerInfo;
import jp.co.valvilio.android.item.factory.UiControllerFactory;
import jp.co.valvilio.android.item.factory.UiControllerInfo;
import jp.co.valvilio.android.item.helper.CatalogHelper;
import jp.co.valvilio.android.item.helper.HelperProvider;
import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.android.item.helper.UIHelper;
import jp.co.valvilio.android.item.repository.IchibaAdItemCallback;
import jp.co.valvilio.android.item.repository.IchibaItemCallback;
import jp.co.valvilio.android.item.repository.ItemDetailCallback;
import jp.co.valvilio.android.item.repository.ItemDetailDataManager;
import jp.co.valvilio.android.item.repository.ItemDetailDataManagerListener;
import jp.co.valvilio.android.item.repository.ItemInfoHolder;
import jp.co.valvilio.android.item.repository.RecommendItemCallback;
import jp.co.valvilio.android.item.repository.SearchItemCallback;
import jp.co.valvilio.android.item.type.CouponAcqMessageType;
import jp.co.valvilio.android.item.type.ViewArrangeType;
import jp.co.valvilio.android.superpoint.PointRateUtil;
import jp.co.valvilio.api.app.ichiba.model.CPCItem;
import jp.co.valvilio.api.app.ichiba.model.CouponAcquisitionInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;
import jp.co.valvilio.api.app.ichiba.model.RecommendedItem;
import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;
import jp.co.valvilio.api.app.ichiba.model.type.InventoryFlagType;
import jp.co.valvilio.api.app.ichiba.model.type.PostageType;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;

/**
 * RootViewController for the Item Detail page.
 */
public class ItemDetailRootViewController extends RootViewController implements
        IchibaItemCallback,
        ItemDetailDataManagerListener,
        ActivityResult,
        ConfigAware,
        ItemDetailUiControllerCallback {

    /**
     * Each filter picks child controllers by the callback interface they implement, so a result
     * goes only to controllers that can receive it; the filters are passed to applyToMatching or
     * bindController.
     */
    private static final Predicate<UiController> ichibaItemFilter = ItemDetailRootViewController::isIchibaItemCallback;
    private static final Predicate<UiController> searchItemFilter = ItemDetailRootViewController::isSearchItemCallback;
    private static final Predicate<UiController> itemDetailFilter = ItemDetailRootViewController::isItemDetailCallback;
    private static final Predicate<UiController> recommendItemFilter = ItemDetailRootViewController::isRecommendItemCallback;
    private static final Predicate<UiController> configAwareFilter = ItemDetailRootViewController::isConfigAware;
    private static final Predicate<UiController> adItemFilter = ItemDetailRootViewController::isIchibaAdItemCallback;

    /**
     * The keys are prefixed with the class's simple name so they do not clash with other entries
     * in the same saved state bundle; onSaveInstanceState writes all three and onCreate reads them
     * back.
     */
    private static final String validConfigKey = ItemDetailRootViewController.class.getSimpleName() + "_valid_config";
    public static final String couponAcquisitionShownKey = ItemDetailRootViewController.class.getSimpleName() + "_coupon_acquisition_shown_flag";
    public static final String viewArrangeTypeKey = ItemDetailRootViewController.class.getSimpleName() + "_view_arrange_type";

    /**
     * Static, so one value is shared by all instances of the class; getControllerInfos reads it,
     * and in this class only onCreate and switchArrangeType assign it.
     */
    public static ViewArrangeType viewArrangeType = ViewArrangeType.NORMAL;

    /**
     * Receives a PageViewParam from updatePageView each time a load finishes or fails.
     */
    private PageView<ItemDetailFragment.PageViewParam> pageView;
    private UIHelper uiHelper;
    /**
     * While true, onConfigLoaded ignores config results; it starts from
     * uiHelper.isMedicineViewEnabled() on a fresh start and is restored from saved state
     * otherwise.
     */
    private boolean configValidated;
    private HelperProvider helperProvider;
    /**
     * Created once in the constructor and used by attachController, onControllerDetached and the
     * footer layout code.
     */
    private FloatingInitializer floatingInitializer;

    @Inject
    ItemDetailDataManager dataManager;

    /**
     * Item data given at construction or delivered later through onItemLoaded; empty until either
     * happens.
     */
    private Optional<IchibaItem> ichibaItemOptional = Optional.empty();
    /**
     * Resolved in applyItemData and never empty after construction, because an empty result
     * throws.
     */
    private String itemCode = "";
    private Optional<SmartCoupon> smartCouponOptional = Optional.empty();
    /**
     * Holds an ad item taken from construction, from a smart coupon or from onAdItemLoaded;
     * addToCart reads its advertising URL.
     */
    private Optional<? extends IchibaAdItem> adItemOptional = Optional.empty();
    /**
     * Starts at DO_NOT_SHOW, which keeps showCouponSnackbar silent until coupon acquisition info
     * arrives.
     */
    private CouponAcqMessageType couponAcqMessageType = CouponAcqMessageType.DO_NOT_SHOW;
    /**
     * Set once the coupon snackbar has been shown and saved with the instance state, so the
     * snackbar appears at most once across recreation.
     */
    private boolean snackbarShown = false;
    /**
     * The predicate and action pairs that bindController applied, replayed on the controllers
     * created when the arrange type switches.
     */
    private final List<Pair<Predicate<UiController>, Consumer<UiController>>> pendingBindings = new ArrayList<>();

    @InjectView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @InjectView(R.id.ptr_progress)
    View mProgressView;
    @InjectView(R.id.floating_footer)
    View mFloatingFooter;
    @InjectView(R.id.add_to_cart_button)
    DrawableLeftCenteredTextView mAddToCartBtn;
    @InjectView(R.id.item_price)
    TextView mItemPriceView;
    @InjectView(R.id.free_shipping_sign)
    View mFreeShippingView;
    @InjectView(R.id.postage_flag)
    TextView mPostageView;
    @InjectView(R.id.base_layout_with_floating_footer)
    CoordinatorLayout mBaseCoodinatorView;
    @InjectView(R.id.footer_button_root)
    FrameLayout mFooterButtonRoot;
    @InjectView(R.id.footer_parent)
    LinearLayout mFooterParent;
    @InjectView(R.id.snack_bar_parent)
    View mSnackBarParent;

    /**
     * Each helper tests one callback interface with instanceof, so a controller that implements
     * several interfaces matches several filters.
     */
    static boolean isIchibaItemCallback(UiController controller) {
        return controller instanceof IchibaItemCallback;
    }

    static boolean isSearchItemCallback(UiController controller) {
        return controller instanceof SearchItemCallback;
    }

    static boolean isItemDetailCallback(UiController controller) {
        return controller instanceof ItemDetailCallback;
    }

    static boolean isRecommendItemCallback(UiController controller) {
        return controller instanceof RecommendItemCallback;
    }

    static boolean isConfigAware(UiController controller) {
        return controller instanceof ConfigAware;
    }

    static boolean isIchibaAdItemCallback(UiController controller) {
        return controller instanceof IchibaAdItemCallback;
    }

    /**
     * Throws AssertionError through applyItemData when none of itemCode, ichibaItem or smartCoupon
     * gives a non-empty item code. uiHelper is taken from the helper provider here, before
     * onCreate runs.
     */
    public ItemDetailRootViewController(Context context,
                                        UiControllerFactory factory,
                                        PageView<ItemDetailFragment.PageViewParam> pageView,
                                        @Nullable String itemCode,
                                        @Nullable IchibaItem ichibaItem,
                                        @Nullable SmartCoupon smartCoupon) {
        super(context, factory);
        this.pageView = pageView;
        applyItemData(itemCode, ichibaItem, smartCoupon);
        uiHelper = getHelperProvider().getUIHelper();
        floatingInitializer = new FloatingInitializer();
    }

    /**
     * Resolves the item code in priority order: a non-empty inputItemCode, then the item's code,
     * then the coupon's code. For example, a null code with an item whose code is "abc" gives
     * "abc"; with nothing set the code is "" and the method throws. It also records a search item
     * or an ad item when the given item is one of those types.
     */
    private void applyItemData(@Nullable String inputItemCode,
                               @Nullable IchibaItem ichibaItem,
                               @Nullable SmartCoupon smartCoupon) {
        this.ichibaItemOptional = ichibaItem != null ? Optional.ofNullable(ichibaItem) : Optional.empty();
        this.smartCouponOptional = smartCoupon != null ? Optional.ofNullable(smartCoupon) : Optional.empty();

        String code = inputItemCode;
        if (TextUtils.isEmpty(inputItemCode)) {
            if (ichibaItemOptional.isPresent()) {
                code = ichibaItemOptional.get().getItemCode();
            } else if (smartCouponOptional.isPresent()) {
                code = smartCouponOptional.get().getItemCode();
            } else {
                code = "";
            }
        }
        this.itemCode = code;

        if (TextUtils.isEmpty(this.itemCode)) {
            throw new AssertionError("item code, ichiba item or smart coupon data should be set");
        }

        // Sets the inherited searchItem only for search items; for other items it keeps whatever
        // value it had.
        if (ichibaItem instanceof IchibaSearchItem) {
            this.searchItem = Optional.ofNullable((IchibaSearchItem) ichibaItem);
        }

        if (ichibaItem != null && ichibaItem instanceof IchibaAdItem) {
            this.adItemOptional = Optional.ofNullable((IchibaAdItem) ichibaItem);
        }

        // Runs last, so a smart coupon replaces any ad item taken from ichibaItem; this assignment
        // compiles only because SmartCoupon is an IchibaAdItem.
        if (smartCouponOptional.isPresent()) {
            adItemOptional = smartCouponOptional;
        }
    }

    /**
     * Restores the three saved values or sets fresh defaults. They are assigned before
     * super.onCreate, so any use of getControllerInfos during that call reads the arrange type for
     * this instance.
     */
    @Override
    public void onCreate(Bundle presenterState) {
        helperProvider = getHelperProvider();
        if (presenterState != null) {
            configValidated = presenterState.getBoolean(validConfigKey, false);
            // A saved bundle without this key counts as already shown, so the snackbar is
            // suppressed rather than repeated.
            snackbarShown = presenterState.getBoolean(couponAcquisitionShownKey, true);
            // The bundle must carry the key written by onSaveInstanceState, because valueOf needs
            // the exact enum name.
            viewArrangeType = ViewArrangeType.valueOf(presenterState.getString(viewArrangeTypeKey));
        } else {
            configValidated = uiHelper.isMedicineViewEnabled();
            snackbarShown = false;
            viewArrangeType = ViewArrangeType.NORMAL;
        }
        super.onCreate(presenterState);
    }

    /**
     * Order matters. Every controller builds its view first. Then data is bound from a cached
     * holder or a load starts, and only after that are ready controllers attached, so attachment
     * sees any readiness set by synchronous binding. The ad item is sent last, once controllers
     * have views.
     */
    @Nullable
    @Override
    public View createView(Context context) {
        View view = super.createView(context);

        setProgressVisible(true);

        applyToMatchingControllers(
                ALL_CONTROLLERS,
                controller -> startController(context, controller));

        // A holder kept from an earlier view is bound directly instead of fetching again.
        this.itemInfoHolder.ifPresentOrElse(
                this::bindItemInfo,
                this::loadItemData);

        applyToMatchingControllers(
                this::isControllerVisible,
                this::attachController);

        adItemOptional.ifPresent(this::notifyAdItem);

        return view;
    }

    /**
     * Only builds the controller's view; adding it to the container is left to attachController.
     */
    static void startController(Context context, UiController controller) {
        controller.createView(context);
    }

    /**
     * Sends the ad item to controllers that implement IchibaAdItemCallback. Unlike bindController
     * this is not recorded, so controllers created by a later arrange switch do not receive it.
     */
    private void notifyAdItem(IchibaAdItem item) {
        applyToMatchingControllers(adItemFilter, controller -> dispatchAdItem(item, controller));
    }

    /**
     * Casts without checking; it is only reached through adItemFilter.
     */
    private static void dispatchAdItem(IchibaAdItem item, UiController controller) {
        ((IchibaAdItemCallback) controller).onAdItemLoaded(item);
    }

    /**
     * Disables the button first. In this class it becomes clickable again only through
     * setAddToCartClickable, which addToCart calls on a zero quantity.
     */
    @OnClick(R.id.add_to_cart_button)
    public void onAddToCartClicked() {
        setAddToCartClickable(false);

        // A missing detail or search item is passed to getCartType as null.
        IchibaItemDetail itemDetail = this.itemDetail.isPresent() ? this.itemDetail.get() : null;
        IchibaSearchItem searchItem = this.searchItem.isPresent() ? this.searchItem.get() : null;
        CartType cartType = uiHelper.getCartType(itemDetail, searchItem, itemId);

        if (cartType == CartType.ADD_TO_WEB_CART || cartType == CartType.ADD_TO_NATIVE_CART) {
            InventoryHelper inventoryHelper = helperProvider.getInventoryHelper(itemDetail);
            CatalogHelper catalogHelper = helperProvider.getCatalogHelper(itemDetail.getCatalog());
            // The inventory counts as untouched when it is selectable and either the horizontal or
            // the vertical selected id equals -2.
            boolean untouchedVerticalInventory = inventoryHelper.getInventoryFlag() == InventoryFlagType.SELECTABLE_INVENTORY
                    && (inventoryHelper.getSelectedHorizontalId() == -2
                    || inventoryHelper.getSelectedVerticalId() == -2);
            // Despite its name, this is true when the catalog has no choices or all of them are
            // complete; its negation below means a choice is still open.
            boolean untouchedCatalog = catalogHelper.getChoiceCount() < 1 || catalogHelper.isAllComplete();

            // Example: a selectable inventory with horizontal id -2 opens the overlay even when
            // the catalog is complete. With no pending inventory selection and a complete catalog,
            // the item is added at once.
            if (untouchedVerticalInventory || !untouchedCatalog) {
                // Let them choose their catalog or inventory in the overlay.
                List<InventoryController.CatalogChoiceValueContainer> values = new ArrayList<>();
                // Passes the current catalog selections, one per choice index, to the overlay.
                for (int i = 0; i < catalogHelper.getChoiceCount(); i++) {
                    values.add(InventoryController.CatalogChoiceValueContainer.create(catalogHelper.getSelectedValues(i)));
                }
                // The cart model is built from the current unitsCount.
                CartAddItemModel item = CartUtils.createCartAddItemModel(helperProvider, itemDetail, unitsCount);
                Intent intent = OverlayPurchaseOptionActivity.createIntent(
                        getActivity(), searchItem, itemDetail, itemId,
                        item, values,
                        AppEffectPointEnum.ITEM_PURCHASE_OPTION);
                Fragment fragment = ((ItemDetailActivity) getActivity()).getCurrentFragment();
                // The request starts from the current fragment only while that fragment is added;
                // otherwise nothing opens and the click is not tracked.
                if (fragment != null && fragment.isAdded()) {
                    trackClick(AppEffectClickPointEnum.ITEM_OPEN_CONFIRMATION);
                    // Request code 128 is matched in onActivityResult, where RESULT_OK leads to
                    // addToCart.
                    fragment.startActivityForResult(intent, 128);
                }
            } else {
                trackClick(AppEffectClickPointEnum.ITEM_ADD_TO_CART);
                addToCart();
            }
        } else {
            // Other cart types open the intent that their CartType builds. The ad URL is passed
            // only for CPC items, and a null intent opens nothing.
            if (cartType.getEffectClickPoint() != null) {
                trackClick(cartType.getEffectClickPoint());
            }
            Intent intent = cartType.getIntent(getActivity(),
                    currentItem().getItemUrl(),
                    null,
                    ichibaItemOptional.get() instanceof CPCItem
                            ? ((CPCItem) ichibaItemOptional.get()).getAdUrl()
                            : null);
            if (intent != null) {
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Replays a fully loaded holder through the same callbacks the data manager uses. A missing
     * part becomes an error callback only when the holder's error list names it, and progress is
     * hidden at the end.
     */
    void bindItemInfo(ItemInfoHolder holder) {
        List<ItemDetailDataManager.ErrorType> errorTypes = holder.getErrorTypes();

        holder.getIchibaItem().ifPresent(
                this::onItemLoaded
        );

        // A missing search item with no SEARCH_ERROR in the list is skipped silently.
        holder.getSearchItem().ifPresentOrElse(
                this::onSearchItemLoaded,
                () -> handleSearchError(errorTypes));

        // Forwards the holder's cart domain through onItemDetailMessage.
        this.onItemDetailMessage(holder.getCartDomain());

        holder.getItemDetail().ifPresentOrElse(
                this::onItemDetailLoaded,
                () -> handleItemDetailError(errorTypes));

        // Recommendations and point rates are taken from the holder unless their error type is
        // listed; the error callbacks get a null exception.
        if (!errorTypes.contains(ItemDetailDataManager.ErrorType.RECOMMEND_ERROR)) {
            onRecommendedItemsLoaded(holder.getRecommendedItems());
        } else {
            onRecommendError(null);
        }

        if (!errorTypes.contains(ItemDetailDataManager.ErrorType.POINT_RATE_ERROR)) {
            onPointRatesLoaded(holder.getPointRateSections());
        } else {
            onPointRateError(null);
        }

        setProgressVisible(false);
    }

    private void handleSearchError(List<ItemDetailDataManager.ErrorType> errorTypes) {
        if (errorTypes.contains(ItemDetailDataManager.ErrorType.SEARCH_ERROR)) {
            onSearchError(null);
        }
    }

    private void handleItemDetailError(List<ItemDetailDataManager.ErrorType> errorTypes) {
        if (errorTypes.contains(ItemDetailDataManager.ErrorType.ITEM_DETAIL_ERROR)) {
            onItemDetailError(null);
        }
    }

    /**
     * Shows any item already known at once, then fetches the full info in the background. The
     * source is chosen in priority order: the item, then the smart coupon, then the bare item
     * code. Each loader passes this instance to the data manager along with its source.
     */
    void loadItemData() {
        ichibaItemOptional.ifPresent(this::onItemLoaded);
        this.searchItem.ifPresent(this::onSearchItemLoaded);
        Async.task(
                ichibaItemOptional.isPresent() ? this::loadFromIchibaItem :
                        smartCouponOptional.isPresent() ? this::loadFromSmartCoupon :
                                this::loadFromItemCode
        ).listener(
                this::onItemInfoLoaded
        ).errorListener(
                this::onItemInfoError
        ).start();
    }

    ItemInfoHolder loadFromIchibaItem() throws Exception {
        return dataManager.fetchItemInfoForItem(ichibaItemOptional.get(), this);
    }

    ItemInfoHolder loadFromSmartCoupon() throws Exception {
        return dataManager.fetchItemInfoForCoupon(smartCouponOptional.get(), this);
    }

    ItemInfoHolder loadFromItemCode() throws Exception {
        return dataManager.fetchItemInfo(itemCode, this);
    }

    /**
     * Caches the holder, so a later createView binds from it instead of reloading, then hides
     * progress and refreshes the page view.
     */
    void onItemInfoLoaded(ItemInfoHolder holder) {
        this.itemInfoHolder = Optional.ofNullable(holder);

        setProgressVisible(false);
        updatePageView();
    }

    /**
     * Takes the same path as a success but caches nothing, so the page view is built from whatever
     * item data is already held.
     */
    void onItemInfoError(Exception e) {
        setProgressVisible(false);
        updatePageView();
    }

    /**
     * Recursive: index i is visible only when its controller and every controller before it are
     * ready, and controllers that are not AbsItemDetailUiController count as ready. Example:
     * readiness [true, false, true] makes index 0 visible and indexes 1 and 2 hidden. The index
     * must be valid; an index of -1 from indexOf makes controllers.get throw.
     */
    private boolean isControllerVisibleAt(int i) {
        UiController controller = controllers.get(i);
        if (i == 0) {
            return !(controller instanceof AbsItemDetailUiController) ||
                    ((AbsItemDetailUiController) controller).isReady();
        } else {
            return (!(controller instanceof AbsItemDetailUiController) ||
                    ((AbsItemDetailUiController) controller).isReady()) && isControllerVisibleAt(i - 1);
        }
    }

    boolean isControllerVisible(UiController uiController) {
        return isControllerVisibleAt(controllers.indexOf(uiController));
    }

    /**
     * Does nothing after onDropView, without an activity, or for a view that already has a parent,
     * so repeated calls for the same controller add its view only once.
     */
    void attachController(final UiController controller) {
        if (mViewContainer != null && getActivity() != null) {
            View view = controller.getView();
            if (view.getParent() == null) {
                // The price view becomes the anchor that the floating footer docks to.
                if (controller instanceof PriceViewController) {
                    floatingInitializer.attachFloatingView(view);
                }
                // Each active item detail controller holds the footer back until
                // onControllerDetached releases it.
                if (controller instanceof AbsItemDetailUiController && ((AbsItemDetailUiController) controller).isActive()) {
                    floatingInitializer.incrementHold();
                }
                // Every attached view fills the width, wraps its height and gets a small bottom
                // margin as spacing.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                int bottomMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.spacing_small);
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottomMargin);
                view.setLayoutParams(layoutParams);

                // Inserts at the controller's list position. That position is valid because only a
                // ready prefix of the list is attached, so every earlier controller's view is
                // already in the container.
                mViewContainer.addView(view, controllers.indexOf(controller));
            }
        }
    }

    /**
     * Writes the values that onCreate restores, before the parent saves its own state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(validConfigKey, configValidated);
        outState.putBoolean(couponAcquisitionShownKey, snackbarShown);
        outState.putString(viewArrangeTypeKey, viewArrangeType.name());
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears the container and view references after the parent drops its view. attachController,
     * showItemPrice and showPostage check these fields for null, so later callbacks leave removed
     * views alone.
     */
    @Override
    public void onDropView() {
        super.onDropView();

        setProgressVisible(false);
        mViewContainer.removeAllViews();
        mViewContainer = null;
        mItemPriceView = null;
        mPostageView = null;
    }

    /**
     * helperProvider is fetched again in onCreate.
     */
    @Override
    public void onTearDown() {
        super.onTearDown();
        helperProvider = null;
    }

    static void dispatchActivityResult(int requestCode, int resultCode, Intent data, UiController controller) {
        ((ActivityResult) controller).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every activity-result controller sees the result first. The overlay request 128 then adds to
     * cart only on RESULT_OK, so a cancelled overlay leaves the cart unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        applyToMatching(ACTIVITY_RESULT_CONTROLLERS,
                controller -> dispatchActivityResult(requestCode, resultCode, data, controller));
        if (requestCode == 128) {
            if (resultCode == Activity.RESULT_OK) {
                addToCart();
            }
        }
    }

    /**
     * A null ad item is ignored and the earlier one is kept.
     */
    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {
        if (adItem != null) {
            adItemOptional = Optional.ofNullable(adItem);
        }
    }

    /**
     * Delivers the item through bindController, so controllers created later receive it too, and
     * fills the footer price and postage views.
     */
    @Override
    public void onItemLoaded(IchibaItem item) {
        ichibaItemOptional = Optional.ofNullable(item);

        bindController(ichibaItemFilter, controller -> dispatchItem(item, controller));
        showItemPrice(item);
        showPostage(item);
    }

    /**
     * The dispatch helpers below cast without checking; each is only reached through the filter
     * for its interface.
     */
    static void dispatchItem(IchibaItem ichibaItem, UiController controller) {
        ((IchibaItemCallback) controller).onItemLoaded(ichibaItem);
    }

    /**
     * The dialog appears only when a search item is present but its item code is null, which is
     * what the negated condition reduces to. Both the OK button and a released back key close the
     * dialog and finish the activity.
     */
    @Override
    public void onSearchItemLoaded(IchibaSearchItem item) {
        this.searchItem = Optional.ofNullable(item);
        if (!(!this.searchItem.isPresent() ||
                this.searchItem.isPresent() && this.searchItem.get().getItemCode() != null)
                && getActivity() != null) {

            TextView dialogMessage = new TextView(getActivity());
            dialogMessage.setText(R.string.no_mob_msg);
            dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.text_size_medium));
            int paddingInPixels = getActivity().getResources().getDimensionPixelSize(R.dimen.spacing_large);
            dialogMessage.setPadding(paddingInPixels, paddingInPixels, paddingInPixels, paddingInPixels);
            dialogMessage.setMinHeight(getActivity().getResources().getDimensionPixelSize(R.dimen.row_height));

            IchibaDialog ichibaDialog = new IchibaDialog.Builder(getActivity())
                    .setView(dialogMessage, null)
                    .addButtonFromResId(R.string.conf_alert_ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getActivity().finish();
                                }
                            },
                            DialogButtonType.POSITIVE)
                    .setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                getActivity().finish();
                            }
                            // Returning true consumes every key, including back key-down, so only
                            // the two paths above close the dialog; touches outside are disabled
                            // below as well.
                            return true;
                        }
                    })
                    .create();
            ichibaDialog.setCanceledOnTouchOutside(false);
            ichibaDialog.show();
        }
        // Delivered to controllers even when the dialog is shown.
        bindController(searchItemFilter, controller -> dispatchSearchItem(item, controller));
        showItemPrice(item);
        showPostage(item);
    }

    static void dispatchSearchItem(IchibaSearchItem searchItem, UiController controller) {
        ((SearchItemCallback) controller).onSearchItemLoaded(searchItem);
    }

    /**
     * Without an activity nothing happens. Otherwise the layout falls back to NORMAL and
     * controllers get the error. A user message appears only when no holder is cached: a coupon
     * failure when a smart coupon is held, a missing item otherwise.
     */
    @Override
    public void onSearchError(@Nullable Exception exception) {
        if (getActivity() != null) {
            switchArrangeType(ViewArrangeType.NORMAL);
            bindController(
                    searchItemFilter,
                    controller -> dispatchSearchError(exception, controller));
            if (!this.itemInfoHolder.isPresent()) {
                smartCouponOptional.ifPresentOrElse(
                        this::showCouponFailure,
                        this::showItemNotFound);
            }
        }
    }

    static void dispatchSearchError(Exception exception, UiController controller) {
        ((SearchItemCallback) controller).onSearchError(exception);
    }

    /**
     * Both messages need the activity to be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    void showCouponFailure(SmartCoupon smartCoupon) {
        Messages.create(getActivity())
                .setMessageResId(R.string.coupon_acquisition_failure_message)
                .show((FragmentActivity) getActivity());
    }

    void showItemNotFound() {
        Messages.create(getActivity())
                .setMessageResId(R.string.toast_notfound_item)
                .show((FragmentActivity) getActivity());
    }

    /**
     * super runs first, then matching controllers receive the code and the binding is recorded for
     * later controllers.
     */
    @Override
    public void onItemDetailMessage(String itemCode) {
        super.onItemDetailMessage(itemCode);
        bindController(itemDetailFilter, controller -> dispatchItemCode(itemCode, controller));
    }

    static void dispatchItemCode(String itemCode, UiController controller) {
        ((ItemDetailCallback) controller).onItemDetailMessage(itemCode);
    }

    /**
     * Picks the message type, passing a null info on to uiHelper, then shows the snackbar if its
     * conditions hold.
     */
    @Override
    public void onCouponAcquisitionInfoLoaded(@Nullable CouponAcquisitionInfo couponAcquisitionInfo) {
        couponAcqMessageType =
                uiHelper.getCouponAcqMessageType(couponAcquisitionInfo);
        showCouponSnackbar();
    }

    @Override
    public void onItemDetailLoaded(IchibaItemDetail itemDetail) {
        // super runs first because resolveArrangeType reads this.itemDetail.
        super.onItemDetailLoaded(itemDetail);
        // Switching first means controllers created for the new layout receive the earlier
        // recorded bindings during the switch, and the detail below then reaches every current
        // controller.
        switchArrangeType(resolveArrangeType());
        bindController(
                itemDetailFilter,
                controller -> dispatchItemDetail(itemDetail, controller)
        );
    }

    static void dispatchItemDetail(IchibaItemDetail itemDetail, UiController controller) {
        ((ItemDetailCallback) controller).onItemDetailLoaded(itemDetail);
    }

    /**
     * Without an activity the error is dropped. An IchibaException with one of the listed codes
     * also shows an item deleted dialog; any other error goes straight to the fallback.
     */
    @Override
    public void onItemDetailError(@Nullable Exception exception) {
        if (getActivity() != null) {
            // Specialized handling for list of error codes
            if (exception instanceof IchibaException) {
                String code = ((IchibaException) exception).getCode();
                if ("C001".equals(code) ||
                        "C002".equals(code) ||
                        "C011".equals(code) ||
                        "C012".equals(code) ||
                        "C021".equals(code) ||
                        "C022".equals(code)) {
                    new IchibaDialog.Builder(getActivity())
                            .setTitleResId(R.string.desc_error)
                            .setMessageResId(R.string.item_deleted_error_message)
                            .addButtonFromResId(R.string.conf_alert_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, DialogButtonType.POSITIVE)
                            .create()
                            .show();
                }
            }
            // Every error handled here falls back to NORMAL and reaches controllers through a
            // recorded binding.
            switchArrangeType(ViewArrangeType.NORMAL);
            bindController(itemDetailFilter, controller -> dispatchItemDetailError(exception, controller));
        }
    }

    static void dispatchItemDetailError(Exception exception, UiController controller) {
        ((ItemDetailCallback) controller).onItemDetailError(exception);
    }

    /**
     * Recorded through bindController, so the list also reaches recommend controllers created by a
     * later arrange switch; errors take the same route in onRecommendError.
     */
    @Override
    public void onRecommendedItemsLoaded(List<RecommendedItem> recommendedItems) {
        bindController(recommendItemFilter, controller -> dispatchRecommendItems(recommendedItems, controller));
    }

    static void dispatchRecommendItems(List<RecommendedItem> recommendedItems, UiController controller) {
        ((RecommendItemCallback) controller).onRecommendedItemsLoaded(recommendedItems);
    }

    @Override
    public void onRecommendError(@Nullable Exception exception) {
        bindController(recommendItemFilter, controller -> dispatchRecommendError(exception, controller));
    }

    private static void dispatchRecommendError(Exception exception, UiController controller) {
        ((RecommendItemCallback) controller).onRecommendError(exception);
    }

    /**
     * Point rates go to the hosting ItemDetailActivity, not to child controllers, and the error
     * path sends null instead. The activity must be an ItemDetailActivity or the cast throws
     * ClassCastException.
     */
    @Override
    public void onPointRatesLoaded(List<PointRateSection> pointRateSections) {
        if (getActivity() != null) {
            ((ItemDetailActivity) getActivity()).setPointRateSections(pointRateSections);
        }
    }

    @Override
    public void onPointRateError(@Nullable Exception exception) {
        if (getActivity() != null) {
            ((ItemDetailActivity) getActivity()).setPointRateSections(null);
        }
    }

    /**
     * Same test as isControllerVisible; used when a controller reports that it is attached.
     */
    boolean isControllerVisibleNow(UiController controller) {
        return isControllerVisibleAt(controllers.indexOf(controller));
    }

    /**
     * One controller becoming ready can make the controllers after it visible too, so the whole
     * list is checked again; attachController skips views that are already attached.
     */
    @Override
    public void onControllerAttached(UiController controller) {
        applyToMatching(this::isControllerVisibleNow, this::attachController);
    }

    /**
     * Pairs with incrementHold in attachController; once the count drops to zero or below, the
     * footer is refreshed.
     */
    @Override
    public void onControllerDetached(UiController controller) {
        floatingInitializer.releaseHold();
    }

    /**
     * Ignored while configValidated is true. Otherwise the arrange type is resolved again before
     * config is forwarded, so controllers created by the switch also receive it. The forwarding
     * uses applyToMatching and is not replayed later.
     */
    @Override
    public void onConfigLoaded(IchibaAppInfo ichibaAppInfo) {
        if (!configValidated) {
            switchArrangeType(resolveArrangeType());
            applyToMatching(configAwareFilter, controller -> dispatchConfig(ichibaAppInfo, controller));
        }
    }

    static void dispatchConfig(IchibaAppInfo ichibaAppInfo, UiController controller) {
        ((ConfigAware) controller).onConfigLoaded(ichibaAppInfo);
    }

    /**
     * Depends on the static arrange type, so it returns a different list after switchArrangeType.
     */
    @Override
    protected List<UiControllerInfo> getControllerInfos() {
        return ItemDetailUiControllerInfo.getList(viewArrangeType);
    }

    /**
     * Item detail controllers get this instance as callback and root, the helper provider, and
     * their info; switchArrangeType later matches controllers by that info.
     */
    @Override
    protected UiController createController(UiControllerInfo info) {
        UiController controller = controllerFactory.createController(info.getControllerClassName(getActivity()));
        if (controller instanceof AbsItemDetailUiController) {
            AbsItemDetailUiController itemDetailUiController = (AbsItemDetailUiController) controller;
            itemDetailUiController.setCallback(this);
            itemDetailUiController.setRootViewController(this);
            itemDetailUiController.setHelperProvider(getHelperProvider());
            itemDetailUiController.setControllerInfo(info);
        }
        return controller;
    }

    /**
     * Rebuilds the controller list for a new arrange type, and does nothing without a view or when
     * the type is unchanged. Example: old infos [A, B, C] and new infos [A, C, D] reuse A and C,
     * detach B, create D, and give the order [A, C, D].
     */
    private void switchArrangeType(ViewArrangeType newArrangeType) {
        if (getView() != null && newArrangeType != viewArrangeType) {
            List<UiControllerInfo> oldInfos = ItemDetailUiControllerInfo.getList(viewArrangeType);
            List<UiControllerInfo> newInfos = ItemDetailUiControllerInfo.getList(newArrangeType);
            viewArrangeType = newArrangeType;

            List<UiControllerInfo> infosToCreate = new ArrayList<>(newInfos);
            List<UiController> controllersToReuse = new ArrayList<>();
            List<UiController> controllersToRemove = new ArrayList<>();

            for (UiController controller : controllers) {
                // Every controller must be an AbsItemDetailUiController here, or the cast throws.
                AbsItemDetailUiController itemDetailUiController = (AbsItemDetailUiController) controller;
                // Track reused controllers
                boolean reused = false;
                for (UiControllerInfo info : infosToCreate) {
                    if (info.equals(itemDetailUiController.getControllerInfo())) {
                        controllersToReuse.add(itemDetailUiController);
                        reused = true;
                        break;
                    }
                }
                if (!reused) {
                    controllersToRemove.add(itemDetailUiController);
                }
            }
            // Removes the infos already present in the old layout; each info left over needs a
            // fresh controller.
            infosToCreate.removeAll(oldInfos);
            // Create any controllers that were not in the old layout.
            List<UiController> createdControllers = StreamSupport.stream(infosToCreate)
                    .map(this::createController)
                    .collect(Collectors.toList());

            // The merged list follows the new layout's order.
            controllers = mergeControllers(newInfos, controllersToReuse, createdControllers);

            StreamSupport.stream(controllersToRemove)
                    .forEach(this::detachController);

            // Bring the new controllers up to the state the root controller has reached.
            AbsItemDetailUiController.State currentState = getState();
            // Walks the states in declaration order and runs setup and view creation for each
            // state the root has already reached, so new controllers catch up in the same order as
            // a normal start.
            StreamSupport.stream(Arrays.asList(AbsItemDetailUiController.State.values()))
                    .filter(state -> isStateReached(currentState, state))
                    .forEach(state -> runStateActions(createdControllers, state));

            // Re-bind controllers for newly created controllers
            StreamSupport.stream(pendingBindings)
                    .forEach(binding -> applyBinding(createdControllers, binding));
        }
    }

    /**
     * Called with the root's state first, it returns true for every state whose ordinal is at or
     * below the root's, meaning states already passed or current.
     */
    static boolean isStateReached(AbsItemDetailUiController.State targetState, AbsItemDetailUiController.State currentState) {
        return currentState.ordinal() <= targetState.ordinal();
    }

    /**
     * Only SET_UP and CREATE_VIEW have catch-up actions; other states do nothing here.
     */
    void runStateActions(List<UiController> controllers, AbsItemDetailUiController.State state) {
        if (state == AbsItemDetailUiController.State.SET_UP) {
            applyToCollection(controllers, ALL_CONTROLLERS, ItemDetailRootViewController::setUpController);
        }
        if (state == AbsItemDetailUiController.State.CREATE_VIEW) {
            applyToCollection(controllers, ALL_CONTROLLERS, this::createControllerView);
        }
    }

    /**
     * Started with a null state, like a fresh controller.
     */
    static void setUpController(UiController match) {
        match.onCreate(null);
    }

    void createControllerView(UiController match) {
        match.createView(getActivity());
    }

    /**
     * Applies one recorded binding's filter and action only to the given controllers.
     */
    void applyBinding(List<UiController> controllers, Pair<Predicate<UiController>, Consumer<UiController>> binding) {
        applyToCollection(controllers, binding.first, binding.second);
    }

    /**
     * Maps each info to a reused controller first, then to a newly created one, and drops infos
     * that have neither.
     */
    private List<UiController> mergeControllers(List<UiControllerInfo> infos, List<UiController> reenusedControllers, List<UiController> createdControllers) {
        return StreamSupport.stream(infos)
                .map(info -> findController(reenusedControllers, createdControllers, info))
                .filter(ItemDetailRootViewController::isNonNull)
                .collect(Collectors.toList());
    }

    /**
     * The lists are raw, so each filter casts its predicate; returns null when no controller in
     * either list carries the info.
     */
    static UiController findController(final List controllers, final List pendingControllers, final UiControllerInfo info) {
        Optional<UiController> match = StreamSupport.stream(controllers)
                .filter((Predicate<UiController>) nextController -> matchesInfoKey(info, nextController))
                .findFirst();
        if (match.isPresent()) {
            return match.get();
        } else {
            match = StreamSupport.stream(pendingControllers)
                    .filter((Predicate<UiController>) nextController -> matchesInfo(info, nextController))
                    .findFirst();
            return match.isPresent() ? match.get() : null;
        }
    }

    /**
     * Both matchers compare the controller's stored info with equals.
     */
    private static boolean matchesInfoKey(UiControllerInfo info, UiController match) {
        return ((AbsItemDetailUiController) match).getControllerInfo().equals(info);
    }

    static boolean matchesInfo(UiControllerInfo info, UiController match) {
        return ((AbsItemDetailUiController) match).getControllerInfo().equals(info);
    }

    static boolean isNonNull(UiController currentController) {
        return currentController != null;
    }

    /**
     * Acts only while the root has a view: it removes the controller's view from the container
     * when the container exists, then calls onStart followed by onStop on the controller.
     */
    void detachController(UiController controller) {
        if (getView() != null) {
            View view = controller.getView();
            if (mViewContainer != null) {
                mViewContainer.removeView(view);
            }
            controller.onStart();
            controller.onStop();
        }
    }

    /**
     * Applies the action now and records the pair. Each call appends, so switchArrangeType replays
     * every delivery in the order it happened.
     */
    private void bindController(Predicate<UiController> predicate, Consumer<UiController> consumer) {
        applyToMatching(predicate, consumer);
        pendingBindings.add(new Pair<>(predicate, consumer));
    }

    /**
     * All four conditions must hold: an activity, a message type other than DO_NOT_SHOW, a smart
     * coupon to supply the end time, and no earlier snackbar.
     */
    private void showCouponSnackbar() {
        if (getActivity() != null
                && couponAcqMessageType != CouponAcqMessageType.DO_NOT_SHOW
                && smartCouponOptional.isPresent()  // precondition for snackbar
                && !snackbarShown) {  // show snackbar only once
            // Build snackbar intent
            SnackbarMessageHolder.Builder builder = SnackbarMessageHolder.builder();
            // The snackbar lasts 5000 ms and has a close action whose click is tracked.
            Intent intent = new Intent("show_snackbar")
                    .putExtra("snackbar_message_holder",
                            builder
                                    .message(couponAcqMessageType.getMessage(getActivity(), smartCouponOptional.get().getEndTime()))
                                    .actionText(resources.getString(R.string.close_btn_text))
                                    .actionType(GlobalSnackBarActionType.NONE)
                                    .duration(5000)
                                    .build()
                    );

            SnackbarMessenger messenger = new SnackbarMessenger(getActivity(), mSnackBarParent);
            messenger.actionCallback = new SnackbarMessenger.ActionButtonCallback() {
                @Override
                public void onClick() {
                    trackClick(AppEffectClickPointEnum.SNAKCKBAR_CLOSE);
                }
            };
            messenger.showFromIntent(intent);
            // Any scroll of the content dismisses the snackbar; this listener replaces any earlier
            // scroll listener on the scroll view.
            mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, sX, sY, oldSX, oldSY) -> messenger.snackbar.dismiss());
            snackbarShown = true;
        }
    }

    /**
     * Sends the cached point rates to the activity again, or null when nothing is cached yet.
     */
    public void refreshPointRates() {
        if (this.itemInfoHolder.isPresent()) {
            onPointRatesLoaded(this.itemInfoHolder.get().getPointRateSections());
        } else {
            onPointRatesLoaded(null);
        }
    }

    /**
     * Ignored when the button is not bound.
     */
    public void setAddToCartClickable(boolean clickable) {
        if (mAddToCartBtn != null) {
            mAddToCartBtn.setClickable(clickable);
        }
    }

    /**
     * INVISIBLE keeps the progress view's layout space.
     */
    private void setProgressVisible(boolean visible) {
        mProgressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Reads the inherited item detail and search item, passing null for either one that has not
     * arrived.
     */
    private ViewArrangeType resolveArrangeType() {
        return uiHelper.getViewArrangeType(
                this.itemDetail.isPresent() ? this.itemDetail.get() : null,
                this.searchItem.isPresent() ? this.searchItem.get() : null,
                itemId);
    }

    /**
     * Positions the floating footer relative to the price view. The footer is placed and shown
     * only once a floating view exists and no holds remain. Layout listeners place it again
     * whenever the coordinator's bottom edge changes.
     */
    class FloatingInitializer {

        private View floatingView;
        /**
         * Incremented for each active controller attached and decremented for each detach; it can
         * go negative, which still counts as no holds.
         */
        private int pendingCount;
        /**
         * Kept as a single instance so refreshFooter can remove and re-add the same listener.
         */
        private final View.OnLayoutChangeListener layoutChangeListener = this::onLayoutChange;

        private FloatingInitializer() {
        }

        /**
         * Only the first non-null view is taken; later calls leave the anchor unchanged.
         */
        private void attachFloatingView(View view) {
            if (view != null) {
                if (floatingView == null) {
                    floatingView = view;
                    // The footer anchors by id, so a view with a negative id gets a generated one.
                    if (floatingView.getId() < 0) {
                        floatingView.setId(VersionCompatibleUtil.generateViewId());
                    }
                    // One-shot: after the next global layout the container's bottom padding grows
                    // by the footer height so content is not covered, then the footer is refreshed
                    // and the listener removes itself. Example: a 144 px footer and 16 px of
                    // existing padding give 160 px.
                    mFooterParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (mViewContainer != null) {
                                mViewContainer.setPadding(
                                        mViewContainer.getPaddingLeft(),
                                        mViewContainer.getPaddingTop(),
                                        mViewContainer.getPaddingRight(),
                                        mViewContainer.getPaddingBottom() + mFooterParent.getHeight());
                            }
                            refreshFooter();
                            VersionCompatibleUtil.removeOnGlobalLayoutListener(
                                    mFooterParent.getViewTreeObserver(),
                                    this);
                        }
                    });
                }
            }
        }

        public void incrementHold() {
            pendingCount++;
        }

        public void releaseHold() {
            pendingCount--;
            refreshFooter();
        }

        /**
         * Places the footer, shows it in a message posted to the view's queue, and sets up the
         * add-to-cart button; the button uses WEB_ITEM_PAGE unless both item detail and search
         * item are present.
         */
        private void refreshFooter() {
            if ((floatingView != null) && (pendingCount <= 0)) {
                adjustFooterPosition();
                floatingView.post(this::showFooter);
                // Set up the add to cart button for the resolved cart type.
                CartType cartType = CartType.WEB_ITEM_PAGE;
                if (ItemDetailRootViewController.this.itemDetail.isPresent() && ItemDetailRootViewController.this.searchItem.isPresent()) {
                    cartType = uiHelper.getCartType(ItemDetailRootViewController.this.itemDetail.get(), ItemDetailRootViewController.this.searchItem.get(), itemId);
                }
                cartType.setupButton(getActivity(), mAddToCartBtn, uiHelper,
                        ItemDetailRootViewController.this.itemDetail.isPresent() ? ItemDetailRootViewController.this.itemDetail.get() : null);
                // Removing before adding keeps a single registration even though refreshFooter
                // runs many times.
                mBaseCoodinatorView.removeOnLayoutChangeListener(layoutChangeListener);
                mBaseCoodinatorView.addOnLayoutChangeListener(layoutChangeListener);
            }
        }

        final void showFooter() {
            mFooterParent.setVisibility(View.VISIBLE);
        }

        /**
         * Only changes to the bottom edge matter; the footer is placed again once, after the next
         * layout pass, when heights are current.
         */
        final void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
            if (b != oldB) {
                mFooterParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        adjustFooterPosition();
                        VersionCompatibleUtil.removeOnGlobalLayoutListener(
                                mFooterParent.getViewTreeObserver(),
                                this);
                    }
                });
            }
        }

        /**
         * When the price view's top is at or below the coordinator's height, the footer anchors to
         * that view with a negative bottom margin equal to its own height. That happens only once
         * the footer has a height and is not already anchored. Otherwise the anchor is cleared and
         * the snackbar parent is raised by the floating footer's height.
         */
        private void adjustFooterPosition() {
            CoordinatorLayout.LayoutParams footerLayoutParams =
                    (CoordinatorLayout.LayoutParams) mFooterParent.getLayoutParams();

            if (floatingView.getTop() >= mBaseCoodinatorView.getHeight()) {
                // The floating view is below the visible area.
                if (footerLayoutParams.getAnchorId() == View.NO_ID
                        && mFooterParent.getHeight() != 0) {
                    footerLayoutParams.setAnchorId(floatingView.getId());
                    footerLayoutParams.bottomMargin = -mFooterParent.getHeight();
                }
            } else {
                // The floating view is within the visible area.
                if (footerLayoutParams.getAnchorId() != View.NO_ID) {
                    footerLayoutParams.setAnchorId(View.NO_ID);
                    footerLayoutParams.bottomMargin = 0;
                }
                // Adjust Snack bar layout parameter and show it at above from floating footer
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mSnackBarParent.getLayoutParams();
                layoutParams.bottomMargin = mFloatingFooter.getHeight();
            }
            // Example: a coordinator 1600 px tall and a footer 120 px tall give a top margin of
            // 1480 px, which puts the footer at the bottom edge.
            footerLayoutParams.topMargin = mBaseCoodinatorView.getHeight() - mFooterParent.getHeight();
            mFooterParent.setLayoutParams(footerLayoutParams);
        }
    }

    /**
     * Builds the page view from the search item if present, else from the item. The CPC item is
     * set only when the item is a CPCItem, and point rate and coupon info only once a holder is
     * cached.
     */
    private void updatePageView() {
        CPCItem cpcItem = (ichibaItemOptional.isPresent() && ichibaItemOptional.get() instanceof CPCItem) ? (CPCItem) ichibaItemOptional.get() : null;
        IchibaItem ichibaItem = this.searchItem.isPresent() ? this.searchItem.get() : (ichibaItemOptional.isPresent() ? ichibaItemOptional.get() : null);
        PointRateItem pointRateItem = null;
        CouponAcquisitionInfo couponAcquisitionInfo = null;
        if (this.itemInfoHolder.isPresent()) {
            Optional<PointRateItem> candidate =
                    PointRateUtil.findFirstPointRateItem(this.itemInfoHolder.get().getPointRateSections());
            pointRateItem = candidate.isPresent() ? candidate.get() : null;
            couponAcquisitionInfo = this.itemInfoHolder.get().getCouponAcquisitionInfo();
        }
        pageView.showPage(ItemDetailFragment.PageViewParam.create(ichibaItem, cpcItem, pointRateItem, couponAcquisitionInfo));
    }

    /**
     * A price of 0 shows "-"; any other price, for example 1980, is passed to
     * price_format_without_yen.
     */
    private void showItemPrice(IchibaItem user) {
        if (mItemPriceView != null) {
            if (user.getItemPrice() != 0) {
                mItemPriceView.setText(String.format(resources.getString(R.string.price_format_without_yen), user.getItemPrice()));
            } else {
                mItemPriceView.setText("-");
            }
        }
    }

    /**
     * Only ever makes views visible: INCLUDED shows the free shipping mark, EXCLUDED shows the
     * postage label, and any other value leaves both as they are.
     */
    private void showPostage(IchibaItem item) {
        // show the free shipping view for Free Shipping products
        if (item.getPostage() == PostageType.INCLUDED && mFreeShippingView != null) {
            mFreeShippingView.setVisibility(View.VISIBLE);
        } else if (item.getPostage() == PostageType.EXCLUDED && mPostageView != null) {
            mPostageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefers the search item; with neither item present, get throws NoSuchElementException.
     */
    private IchibaItem currentItem() {
        return this.searchItem.isPresent() ? this.searchItem.get() : ichibaItemOptional.get();
    }

    /**
     * Item detail and search item must both be present, since both are read with get. A positive
     * quantity builds the cart add URL from itemId, a request body carrying the inventory flag id,
     * and the referring component from the current fragment's search source, then opens the intent
     * for the cart type. A quantity of zero or less shows a hint and makes the button clickable
     * again.
     */
    private void addToCart() {
        InventoryHelper inventoryHelper = helperProvider.getInventoryHelper(this.itemDetail.get());
        ItemDetailFragment activity = ((ItemDetailActivity) getActivity()).getCurrentFragment();
        String referringComponent = activity.getSearchFromLabel(activity.getSearchFrom());
        CartAddItemModel item = CartUtils.createCartAddItemModel(helperProvider, this.itemDetail.get(), unitsCount);
        // Empty when no ad item is known.
        String shopB2B = adItemOptional.isPresent() ? adItemOptional.get().getAdvertisingUrl() : "";
        if (item.getQuantity() > 0) {
            String url = itemId + "rms/mall/bss/cartadd/set";
            byte[] post = WebOpenUtil.buildCartAddRequestBody(item, inventoryHelper.getInventoryFlag().getId());
            url = WebOpenUtil.appendScid(url, referringComponent, true);
            Intent intent = uiHelper.getCartType(this.itemDetail.get(), this.searchItem.get(), itemId)
                    .getIntent(getActivity(), url, post, shopB2B);
            getActivity().startActivity(intent);
        } else {
            Toast.makeText(getActivity(), R.string.item_units_hint, Toast.LENGTH_LONG).show();
            setAddToCartClickable(true);
        }
    }
}
