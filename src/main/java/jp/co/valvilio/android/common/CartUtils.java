package jp.co.valvilio.android.common;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.bean.CartType;
import jp.co.valvilio.android.common.bean.CatalogChoiceValue;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.item.OverlayPurchaseOptionActivity;
import jp.co.valvilio.android.item.helper.CatalogHelper;
import jp.co.valvilio.android.item.helper.HelperProvider;
import jp.co.valvilio.android.item.helper.InventoryHelper;
import jp.co.valvilio.android.item.repository.ItemInfoHolder;
import jp.co.valvilio.android.item.uicontroller.InventoryController;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.PurchaseHistoryItem;
import jp.co.valvilio.api.app.ichiba.model.type.InventoryFlagType;

/**
 * The cart intents of the older item and purchase history screens (a purchase again): the cart
 * conditions of the item's current choices, the intent that the item's cart type gives, and the
 * readers of those intents (the purchase-again error's message, the cart type, how the intent is
 * started), as the item page's CartUtil writes them.
 */
public final class CartUtils {

    public static final String ACTION_PURCHASE_AGAIN_ERROR = "jp.co.valvilio.intent.action.PURCHASE_AGAIN_ERROR";

    private static final String EXTRA_CART_TYPE = "cartType";

    private CartUtils() {
    }

    /**
     * @return the error message of a purchase-again error intent, else null
     */
    @Nullable
    public static String getPurchaseAgainError(@Nullable Intent intent) {
        if (intent == null || !ACTION_PURCHASE_AGAIN_ERROR.equals(intent.getAction())) {
            return null;
        }
        return intent.getStringExtra("error");
    }

    /**
     * @return true when the intent is to be started for a result (the purchase overlay)
     */
    public static boolean shouldStartForResult(@Nullable Intent intent) {
        return intent != null && intent.getBooleanExtra("startActivityForResult", false);
    }

    /**
     * @return true when the intent opens the item screen instead of the cart (the item cannot be
     * bought now)
     */
    public static boolean isStartWithItemLauncher(@Nullable Intent intent) {
        return intent != null && intent.getBooleanExtra("start_with_item_laucher", false);
    }

    /**
     * The cart conditions of the item's current choices: item and shop, the units, the chosen
     * vertical and horizontal SKU ids (in minQuantity and stock, where the purchase option
     * screens read them back), the chosen inventory id (maxQuantity) and the catalog choices'
     * values (tags), in the catalog's order.
     */
    public static CartAddItemModel createCartAddItemModel(HelperProvider helperProvider,
            IchibaItemDetail itemDetail, int units) {
        InventoryHelper inventoryHelper = helperProvider.getInventoryHelper(itemDetail);
        CatalogHelper catalogHelper = helperProvider.getCatalogHelper(itemDetail.getCatalog());
        CartAddItemModel model = new CartAddItemModel();
        model.setItemId(itemDetail.getItemId());
        model.setShopId(itemDetail.getShopId());
        model.setQuantity(units);
        model.setMinQuantity(inventoryHelper.getSelectedVerticalId());
        model.setStock(inventoryHelper.getSelectedHorizontalId());
        model.setMaxQuantity(inventoryHelper.getSelectedInventoryId());
        List<String> choices = new ArrayList<>();
        for (int i = 0; i < catalogHelper.getChoiceCount(); i++) {
            for (CatalogChoiceValue value : catalogHelper.getSelectedValues(i)) {
                choices.add(value.getValue());
            }
        }
        model.setTags(choices);
        return model;
    }

    /**
     * The cart type's intent that adds the item with the given conditions (the cart's add URL
     * under the holder's cart domain, with the conditions' form body); a purchase-again error
     * intent when no unit is asked for or the cart type opens nothing.
     */
    public static Intent createAddToCartIntent(Context context, HelperProvider helperProvider,
            CartAddItemModel model, ItemInfoHolder holder) {
        IchibaItemDetail itemDetail = holder.getItemDetail().get();
        if (model.getQuantity() <= 0) {
            return createPurchaseAgainError(context.getString(R.string.item_units_hint));
        }
        CartType cartType = helperProvider.getUIHelper()
                .getCartType(itemDetail, holder.getSearchItem().orElse(null), holder.getCartDomain());
        String url = holder.getCartDomain() + "rms/mall/bss/cartadd/set";
        byte[] body = WebOpenUtil.buildCartAddRequestBody(model,
                helperProvider.getInventoryHelper(itemDetail).getInventoryFlag().getId());
        Intent intent = cartType.getIntent(context, url, body, "");
        if (intent == null) {
            return createPurchaseAgainError(context.getString(R.string.cart_button_error_cannot_buy_message));
        }
        return intent.putExtra(EXTRA_CART_TYPE, cartType);
    }

    /**
     * The intent that buys a purchase history's item again, by its cart type: an item that asks
     * for a SKU or catalog choice opens the purchase options (started for a result, which hands
     * back the conditions for createAddToCartIntent), another item of the cart goes to the cart;
     * the web item page, document request and pre-order types open the item's page; an item sold
     * out or out of its sales period opens the item screen. An item whose details did not load,
     * or a cart type that opens nothing, gives a purchase-again error intent.
     */
    public static Intent createPurchaseAgainIntent(Context context, HelperProvider helperProvider,
            ItemInfoHolder holder, PurchaseHistoryItem item) {
        if (!holder.getItemDetail().isPresent() || !holder.getSearchItem().isPresent()) {
            return createPurchaseAgainError(context.getString(R.string.toast_notfound_item));
        }
        IchibaItemDetail itemDetail = holder.getItemDetail().get();
        IchibaSearchItem searchItem = holder.getSearchItem().get();
        CartType cartType = helperProvider.getUIHelper()
                .getCartType(itemDetail, searchItem, holder.getCartDomain());
        Intent intent;
        switch (cartType) {
            case ADD_TO_WEB_CART:
            case ADD_TO_NATIVE_CART:
                CartAddItemModel model = createCartAddItemModel(helperProvider, itemDetail, 1);
                boolean needsChoice = helperProvider.getInventoryHelper(itemDetail).getInventoryFlag()
                        == InventoryFlagType.SELECTABLE_INVENTORY
                        || helperProvider.getCatalogHelper(itemDetail.getCatalog()).getChoiceCount() > 0;
                if (!needsChoice) {
                    return createAddToCartIntent(context, helperProvider, model, holder);
                }
                intent = OverlayPurchaseOptionActivity.createIntent(context, searchItem, itemDetail,
                        holder.getCartDomain(), model,
                        new ArrayList<InventoryController.CatalogChoiceValueContainer>(),
                        AppEffectPointEnum.PURCHASE_HISTORY_ADD_TO_CART);
                intent.putExtra("startActivityForResult", true);
                break;
            case WEB_ITEM_PAGE:
            case DOCUMENT_REQUEST:
            case PRE_ORDER:
                intent = cartType.getIntent(context, item.getItemUrl(), null, "");
                break;
            case SOLD_OUT:
            case OUT_OF_SALES_PERIOD:
                intent = new ItemDetailActivity.Builder().setItem(searchItem).setSearchFrom(11).build(context);
                intent.putExtra("start_with_item_laucher", true);
                break;
            default:
                intent = null;
                break;
        }
        if (intent == null) {
            return createPurchaseAgainError(context.getString(R.string.cart_button_error_cannot_buy_message));
        }
        return intent.putExtra(EXTRA_CART_TYPE, cartType);
    }

    /**
     * @return the cart type of an intent that createPurchaseAgainIntent or createAddToCartIntent
     * made, else null
     */
    @Nullable
    public static CartType getCartAction(@Nullable Intent intent) {
        return intent == null ? null : (CartType) intent.getSerializableExtra(EXTRA_CART_TYPE);
    }

    private static Intent createPurchaseAgainError(String message) {
        return new Intent(ACTION_PURCHASE_AGAIN_ERROR, null).putExtra("error", message);
    }
}
