/*
 * Serializable cart holding one product-information entry per shop; the list is created on first
 * access, so callers get an empty list, never null.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartModel extends AbstractEvolvable implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /** ショップごとのカート内商品情報リスト */
    protected List<ShopItemModel> shopItemList;

    public List<ShopItemModel> getShopItemList() {
        if (shopItemList == null) {
            shopItemList = new ArrayList<ShopItemModel>();
        }
        return shopItemList;
    }
}
