/*
 * Cart action for one shop. The normal path fetches the cart for shopId, removes blocked shops,
 * keeps the matching shop entry in shopItem and reports the outcome as a CartResultCode. The retry
 * path updates item quantities and then starts the checkout step, keeping the user ID it returns.
 * Before either path, prepare creates the services it needs, and a missing cart key is fetched and
 * saved.
 */
package jp.co.valvilio.android.basket.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.basket.common.constant.CartResultCode;
import jp.co.valvilio.android.basket.model.CartModel;
import jp.co.valvilio.android.basket.model.ShopItemModel;
import jp.co.valvilio.android.basket.service.CartItemService;
import jp.co.valvilio.android.basket.service.CartService;
import jp.co.valvilio.android.basket.service.StepService;

public class CartAction extends AbstractSpAction {



    public CartModel cart;

    public ShopItemModel shopItem;

    public List<ShopItemModel> shopItems;

    // cartService
    protected CartService cartService;
    // cartItemService
    protected CartItemService cartItemService;

    private String[] itemIds;

    private String[] optionIds;

    private ArrayList<String> itemKeys;
    
    /**
     * Set by the caller before executing; both paths send it.
     */
    public long shopId=0;

    public CartAction(Context ctx) {
        super(ctx);
    }

    @Override
    final protected String prepare() {
        // Each service is created only if still null, so it is reused when the same instance runs
        // again. The retry path needs the item and step services, and the normal path needs the
        // cart and item services.
        if (retry) {
            if (cartItemService == null) {
                cartItemService = new CartItemService();
            }
            if (stepService == null) {
                stepService = new StepService();
            }
        } else {
            if (cartService == null) {
                cartService = new CartService();
            }
            if (cartItemService == null) {
                cartItemService = new CartItemService();
            }
        }
        return super.prepare();
    }

    /**
     * normal
     */
    @Override
    final protected String runNormal() {
        // Outcomes: a null cart, or no shops left after filtering, gives NO_CART. No entry for
        // shopId, or a matching entry without items, gives NO_SHOP; otherwise SUCCESS. For
        // example, with shopId 5 and shops 3 and 5, where shop 5 has items, the result is SUCCESS
        // and shopItem is shop 5.
        cart = CartService.getCart(shopId, apiVersion, cartKey, authHeader);

        if (cart == null) {
            return CartResultCode.NO_CART.toString();
        }

    	shopItems = new ArrayList<ShopItemModel>();
        shopItems = cart.getShopItemList();

        shopItems = removeBlockedShops(shopItems);
        if( shopItems.size()!=0){
        	
        	boolean matched = false;
            for (ShopItemModel shopItem : shopItems) {
                if(shopId == shopItem.getShop().getShopId()){
                    this.shopItem = shopItem;
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                return CartResultCode.NO_SHOP.toString();
            } else {   
                // Here shopItem is the field set in the loop, since the loop variable is no longer
                // in scope.
                if ((shopItem.getItemList()==null) || (shopItem.getItemList().size()==0)) {
                    return CartResultCode.NO_SHOP.toString();
                } 
                return CartResultCode.SUCCESS.toString();
            }

        }
        else{
            return CartResultCode.NO_CART.toString();
        }
    }

    /**
     * retry
     */
    @Override
    final protected String runRetry() {

        // setItems must have been called first. Quantities are updated before beginStep, whose
        // returned user ID replaces userId and can be read through getUserId.
        CartItemService.updateItemUnits(apiVersion, cartKey, authHeader, shopId, optionIds, itemIds);

        userId = StepService.beginStep(apiVersion,cartKey,authHeader, shopId,itemKeys);

        return CartResultCode.SUCCESS.toString();
    }

    @Override
    final protected String buildErrorMessage(BasketApiException e) {

        // Result code R0101 is reported as an empty cart instead of as error text.
        if ("R0101".equals(e.response.getResultCode())) {
            return CartResultCode.NO_CART.toString();
        } else {
            return super.buildErrorMessage(e);
        }
    }

    @Override
    final protected String onNoCartKey() {
        // Uses the authHeader that prepare has already set, then saves the new key once.
        cartKey = CartService.fetchSessionKey(authHeader);
        persistCartKey();
        return null;
    }

    public final void setItems(ArrayList<String> itemKeys, String[] itemIds, String[] optionIds) {
        this.itemKeys = itemKeys;
        this.itemIds = itemIds;
        this.optionIds = optionIds;
    }

    public final String getUserId(){
        return this.userId;
    }
}
