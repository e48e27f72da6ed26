/*
 * Index-only action that loads the whole cart by passing shop ID 0 and keeps the entries of shops
 * that are not blocked. Its result is SUCCESS or NO_CART, and result code R0101 is also reported
 * as NO_CART.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.List;

import jp.co.valvilio.android.basket.common.constant.CartResultCode;
import jp.co.valvilio.android.basket.model.CartModel;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.basket.service.CartService;

public class CartallAction extends AbstractIndexOnlySpAction {


    // cartService
    protected CartService cartService;
    // model
    public CartModel cart;
    // shopItemModelの配列
    public List<ShopItemModel> shopItems;

    public CartallAction(Context ctx) {
        super(ctx);
    }

    @Override
    final protected String prepare() {
        // Created once and kept across runs of the same instance.
        if (cartService == null) {
            cartService = new CartService();
        }
        return super.prepare();
    }


    /**
     * normal
     */
    @Override
    final protected String runNormal() {

        // A null cart, or no shops left after removing blocked ones, both give NO_CART.
        cart = CartService.getCart(0, apiVersion, cartKey, authHeader);
        if (cart == null) {
            return CartResultCode.NO_CART.toString();
        }
    	    	
    	shopItems = cart.getShopItemList();

        shopItems = removeBlockedShops(shopItems);
        if(shopItems.size()==0) {
            return CartResultCode.NO_CART.toString();
        }

        return CartResultCode.SUCCESS.toString();
    }

    @Override
    final protected String buildErrorMessage(BasketApiException e) {

        if ("R0101".equals(e.response.getResultCode())) {
            return CartResultCode.NO_CART.toString();
        } else {
            return super.buildErrorMessage(e);
        }
    }

    @Override
    final protected String onNoCartKey() {
        // Uses the authHeader set in prepare, then saves the new key once.
        cartKey = CartService.fetchSessionKey(authHeader);
        persistCartKey();
        return null;
    }
    
}
