/*
 * Cart contents held as a list of per-shop item entries, bound to the JSON key shopItemList.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 購入カート/カート情報モデル
 */
public class CartModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -6316850366322997586L;

	/**
	 * 店舗毎に登録された商品情報のリスト
	 * [パラメータ説明] 複数の店舗、商品、オプションを買い物カゴに登録
	 * できます。
	 */
	@SerializedName("shopItemList")
	protected List<ShopItemModel> shopItemList;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public List<ShopItemModel> getShopItemList() {
		// Created empty on first access, so callers can iterate or append without a null check.
		// After setShopItemList(null), the next call replaces null with a new empty list.
		if (this.shopItemList == null) {
			this.shopItemList = new ArrayList<ShopItemModel>();
		}
		return shopItemList;
	}

	public void setShopItemList(List<ShopItemModel> shopItemList) {
		this.shopItemList = shopItemList;
	}

}
