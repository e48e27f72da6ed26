/*
 * Retry-only action that deletes the listed item IDs from one shop's cart. configureDelete sets
 * the shop and the list, prepare creates fresh services, and a missing cart key is fetched and
 * saved before the delete.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.basket.service.CartItemService;
import jp.co.valvilio.android.basket.service.CartService;

public class CartdeleteAction extends AbstractSetOnlySpAction {
  
    
    // cartService
    protected CartService cartService;
    // cartItemService
    protected CartItemService cartItemService;
    private long shopId;
    /**
     * Starts empty; configureDelete replaces it with the caller's list object itself.
     */
    List<String> itemIds = new ArrayList<String>();

    public CartdeleteAction(Context ctx) {
        super(ctx);
    }

    @Override
    final protected String prepare() {
        cartService = new CartService();
        cartItemService = new CartItemService();
        return super.prepare();
    }

    @Override
    final protected String runRetry() {
        // Sends the shopId and itemIds from configureDelete; if it was never called, shopId is 0
        // and the list is empty.
        CartItemService.deleteItems(apiVersion, cartKey, authHeader, shopId, itemIds);
        return "";
    }

    @Override
    final protected String buildErrorMessage(BasketApiException e) {
        return super.buildErrorMessage(e);
    }

    @Override
    final protected String onNoCartKey() {
        cartKey = CartService.fetchSessionKey(authHeader);
        persistCartKey();
        return null;
    }

    public final void configureDelete(long shopId, ArrayList<String> itemIds) {
        this.shopId = shopId;
        this.itemIds = itemIds;
    }
}
