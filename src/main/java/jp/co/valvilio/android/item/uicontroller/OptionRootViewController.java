/*
 * Runs the purchase option overlay: it restores earlier selections, shows the child controllers'
 * views and hands the selections back to the caller. The constructor seeds the inventory and
 * catalog helpers from the given cart model and catalog choices. createView then creates every
 * child controller's view and inserts it into the container. createController wires item-detail
 * children to this root and keeps the inventory controller so updateInventory can forward stock
 * changes. addToCart either finishes with the intent from createResultIntent or opens the SKU
 * selection screen.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.CartUtils;
import jp.co.valvilio.android.common.VersionCompatibleUtil;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.bean.CatalogChoiceValue;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.item.OverlayPurchaseOptionActivity;
import jp.co.valvilio.android.item.SkuOptionActivity;
import jp.co.valvilio.android.item.factory.ItemDetailOptionUiControllerInfo;
import jp.co.valvilio.android.item.factory.UiControllerFactory;
import jp.co.valvilio.android.item.factory.UiControllerInfo;
import jp.co.valvilio.android.item.helper.CatalogHelper;
import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.api.app.ichiba.model.IchibaAdItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * Displays the item options in the option view.
 */
public class OptionRootViewController extends RootViewController {

    private InventoryController inventoryController;

    public OptionRootViewController(Context context,
            UiControllerFactory factory, @NonNull IchibaSearchItem item,
            @NonNull IchibaItemDetail itemDetail, @NonNull String itemId,
            @Nullable CartAddItemModel cartAddItemModel,
            @Nullable List<InventoryController.CatalogChoiceValueContainer> catalogChoices) {
        super(context, factory);

        // Selections are written into helpers obtained from getHelperProvider(); addToCart and
        // createResultIntent read the state back through the same provider calls.
        InventoryHelper inventoryHelper = getHelperProvider().getInventoryHelper(itemDetail);

        // Mark the stock and minimum quantity from the cart model as selected.
        if (inventoryHelper.getSelectedHorizontalId() != -3
                && inventoryHelper.getSelectedVerticalId() != -3
                && cartAddItemModel != null) {

            inventoryHelper.selectChoice(cartAddItemModel.getStock(), cartAddItemModel.getMinQuantity());
        }

        // Restore the catalog choice values that were already selected.
        CatalogHelper catalogHelper = getHelperProvider().getCatalogHelper(itemDetail.getCatalog());
        // Each list position is used as the catalog choice index, which matches
        // createResultIntent, since it builds one container per choice index; a null list skips
        // the restore. Every value in a container is selected, so one choice can end up with
        // several selected values.
        for (int choiceIndex = 0; catalogChoices != null && choiceIndex < catalogChoices.size(); choiceIndex++) {
            for (int valueIndex = 0; valueIndex < catalogChoices.get(choiceIndex).getValues()
                    .size(); valueIndex++) {
                CatalogChoiceValue value = catalogChoices.get(choiceIndex).getValues()
                        .get(valueIndex);
                catalogHelper.selectChoiceValue(choiceIndex, value.getName(), value);
            }
        }

        // itemDetail is wrapped as an Optional, but addToCart and createResultIntent call
        // itemDetail.get() and rely on the non-null detail passed here.
        searchItem = Optional.ofNullable(item);
        this.itemDetail = Optional.ofNullable(itemDetail);
        this.itemId = itemId;
        // Without a cart model, unitsCount keeps whatever value it already holds.
        if (cartAddItemModel != null) {
            unitsCount = cartAddItemModel.getQuantity();
        }
    }

    @Nullable
    @Override
    public View createView(Context context) {
        View returnView = super.createView(context);
        // Every view is created in a first pass because onControllerAttached reads
        // controller.getView(); the second pass inserts those views into the container.
        applyToCollection(controllers, ALL_CONTROLLERS, (UiController controller) -> initController(context, controller));
        applyToCollection(controllers, ALL_CONTROLLERS, this::onControllerAttached);
        // mBaseLayout is used right after super.createView, so it must already be bound by that
        // call.
        mBaseLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                onBaseLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        return returnView;
    }

    private static void initController(Context context, UiController controller) {
        controller.createView(context);
    }

    /*package*/ @InjectView(R.id.base_overlay_layout) View mBaseLayout;

    /**
     * Only a change of the bottom edge does anything; a shift of left, top or right alone is
     * ignored. The listener added here removes itself after its first run, so each bottom change
     * resets the base layout to fill its parent once, on the next layout pass.
     */
    private void onBaseLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom != oldBottom) {
            mBaseLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            final ViewGroup.LayoutParams layoutParams = mBaseLayout.getLayoutParams();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            mBaseLayout.setLayoutParams(layoutParams);
                            VersionCompatibleUtil.removeOnGlobalLayoutListener(mBaseLayout.getViewTreeObserver(), this);
                        }
                    });
        }
    }

    @OnClick(R.id.add_to_cart_button)
    public void addToCart() {
        // The click is tracked before the selection check, so it is counted both when the result
        // is returned and when the SKU screen opens.
        trackClick(AppEffectClickPointEnum.ITEM_ADD_TO_CART);

        InventoryHelper inventoryHelper = getHelperProvider().getInventoryHelper(itemDetail.get());
        // If both selected ids differ from -2, the selections go back to the caller and the
        // overlay closes. Otherwise the SKU option screen is started through the activity's
        // fragment with request code 129, so the result arrives in that fragment; the cast
        // requires the host to be an OverlayPurchaseOptionActivity.
        if (inventoryHelper.getSelectedHorizontalId() != -2
            && inventoryHelper.getSelectedVerticalId() != -2) {

            getActivity().setResult(Activity.RESULT_OK, createResultIntent());
            getActivity().finish();
        } else {
            // Change into SKU selection mode.
            OverlayPurchaseOptionActivity activity = (OverlayPurchaseOptionActivity) getActivity();
            activity.getFragment().startActivityForResult(SkuOptionActivity
                    .createIntent(getActivity(), itemDetail.get(),
                            -2,
                            -2),
                    129);
        }
    }

    private void onControllerAttached(UiController controller) {
        // Nothing is attached while the container or activity is missing, and a view that already
        // has a parent is skipped, so a repeated call does not add a view twice.
        if (mViewContainer != null && getActivity() != null) {
            View view = controller.getView();
            if (view.getParent() == null) {
                view.setLayoutParams(
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                // The position comes from controllers, so on-screen order follows that list
                // rather than attach order.
                mViewContainer.addView(view, controllers.indexOf(controller));
            }
        }
    }

    /**
     * Returns the UiControllers info.
     */
    @Override
    protected List<UiControllerInfo> getControllerInfos() {
        return ItemDetailOptionUiControllerInfo.getList();
    }

    @Override
    protected UiController createController(UiControllerInfo info) {
        // The controller class name comes from the info and may depend on the current activity.
        UiController controller = controllerFactory.createController(info.getControllerClassName(getActivity()));

        // Only controllers that need item data receive this root, the helper provider, the item
        // objects and their info.
        if (controller instanceof AbsItemDetailUiControllerWithItemInfo) {
            AbsItemDetailUiControllerWithItemInfo helper =
                    (AbsItemDetailUiControllerWithItemInfo) controller;
            helper.setRootViewController(this);
            helper.setHelperProvider(getHelperProvider());
            helper.setItemInfo(searchItem, itemDetail, itemId);
            helper.setControllerInfo(info);
        }

        // If several InventoryControllers are created, the last one is the one kept.
        if (controller instanceof InventoryController) {
            // Kept so that the inventory selection can be updated later.
            inventoryController = (InventoryController)controller;
        }

        return controller;
    }

    /**
     * The option screen has no use for ad items or load errors, so these callbacks are left empty.
     */
    @Override
    public void onAdItemLoaded(@Nullable IchibaAdItem adItem) {
        // Do nothing.
    }

    @Override
    public void onSearchError(@Nullable Exception exception) {
        // Do nothing.
    }

    @Override
    public void onItemDetailError(@Nullable Exception exception) {
        // Do nothing.
    }


    /**
     * Forwards a new stock and minimum quantity to the inventory controller; a call made before
     * that controller exists is dropped.
     */
    public void updateInventory(int stock, int minQuantity) {
        if (inventoryController != null) {
            inventoryController.selectChoice(stock, minQuantity);
        }
    }


    /**
     * Converts the information gathered on the option screen into an intent to be returned to the
     * item details screen.
     */
    public Intent createResultIntent() {
        Intent returnIntent = new Intent();

        List<InventoryController.CatalogChoiceValueContainer> catalogChoices = new ArrayList<InventoryController.CatalogChoiceValueContainer>();
        CatalogHelper catalogHelper = getHelperProvider().getCatalogHelper(itemDetail.get().getCatalog());
        // One container is added per catalog choice index, in index order, which is the layout the
        // constructor expects when this list is passed back in.
        for (int choiceIndex = 0; choiceIndex < catalogHelper.getChoiceCount(); choiceIndex++) {
            catalogChoices.add(InventoryController.CatalogChoiceValueContainer.create(catalogHelper.getSelectedValues(choiceIndex)));
        }

        // The cart model is built from the current helper state and unitsCount.
        returnIntent.putExtra(
                "add_dart_conditions",
                CartUtils.createCartAddItemModel(getHelperProvider(), itemDetail.get(), unitsCount));

        // The raw cast lets the list be passed as an ArrayList of Parcelables; it holds at runtime
        // because catalogChoices was created as an ArrayList.
        returnIntent.putParcelableArrayListExtra(
                "catalog_option_conditions", (ArrayList) catalogChoices);

        return returnIntent;
    }

}
