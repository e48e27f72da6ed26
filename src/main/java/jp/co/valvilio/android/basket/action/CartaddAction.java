/*
 * Retry-only action that adds one item to the cart. setItem copies the item's shop, item ID,
 * units, inventory ID and choices. runRetry sends them to addItem and then saves the cart key.
 * When no key is stored, prepare first fetches a session key and saves it.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.List;

import jp.co.valvilio.android.basket.model.CartAddItemModel;
import jp.co.valvilio.android.basket.service.CartItemService;
import jp.co.valvilio.android.basket.service.CartService;

public class CartaddAction extends AbstractSetOnlySpAction {


    // cartService
    protected CartService cartService;
    // cartItemService
    protected CartItemService cartItemService;

    private long shopId = 0;
    private long itemId = 0;
    private int units = 0;
    private int inventoryId = 0;
    private List<String> choices = null;

    public CartaddAction(Context ctx) {
        super(ctx);
    }

    @Override
    final protected String prepare() {
        // Unlike CartAction, fresh services are created on every run.
        cartService = new CartService();
        cartItemService = new CartItemService();

        return super.prepare();
    }

    /**
     * retry
     */
    @Override
    final public String runRetry() {
        cartItemService.addItem(apiVersion,
                cartKey,
                authHeader,
                shopId,
                itemId,
                units,
                inventoryId,
                choices);
        // Makes sure the key used for the add is stored. If onNoCartKey already saved it in this
        // instance, this does nothing.
        persistCartKey();
        return "";
    }

    @Override
    final protected String onNoCartKey() {
        cartKey = CartService.fetchSessionKey(authHeader);
        persistCartKey();
        return null;
    }

    @Override
    final protected String buildErrorMessage(BasketApiException e) {
        return super.buildErrorMessage(e);
    }


    /**
     * A null item leaves the previous values, which start as zeros and null choices.
     */
    public final void setItem(CartAddItemModel item) {
        if (item != null) {
            shopId = item.getShopId();
            itemId = item.getItemId();
            units = item.getUnits();
            inventoryId = item.getInventoryId();
            choices = item.getChoiceList();
        }
    }
}
