/*
 * Response wrapper whose only payload is the cart, read from the JSON key cartModel.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 購入カート/カート情報取得レスポンスモデル
 */
public class CartResponseModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 2284982527185424705L;

	/**
	 * カート情報モデル
	 */
	@SerializedName("cartModel")
	protected CartModel cartModel;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public CartModel getCartModel() {
		// Unlike the list getters in this package, this one creates no empty object, so it returns
		// null when the response had no cartModel.
		return cartModel;
	}

	public void setCartModel(CartModel cartModel) {
		this.cartModel = cartModel;
	}

}
