/*
 * Cart contents response: adds a single cart model to the common basket response, returned as
 * stored and null until set.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * カート内商品返却のレスポンス
 *
 */
public class CartResponseModel extends BasketApiResponseModel implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * カートモデル
     */
    protected CartModel cartModel;

    public CartModel getCartModel() {
        return cartModel;
    }
    
    public void setCartModel(CartModel cartModel) {
        this.cartModel = cartModel;
    }
}
