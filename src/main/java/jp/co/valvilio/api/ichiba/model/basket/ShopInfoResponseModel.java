/*
 * Gson-mapped response envelope holding one ShopModel under the "shop" key, which is null if the
 * key was absent.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ShopInfoResponseModel implements Serializable, Gsonable {
	
    private static final long serialVersionUID = -3959594006764313161L;

    /** ショップ情報 */
    @SerializedName(value = "shop")
    protected ShopModel shop;

	/**
	 * ショップ情報
	 * @return shop - ショップ情報
	 */
	public ShopModel getShop() {
		return shop;
	}

	/**
	 * ショップ情報
	 * @param shop ショップ情報
	 */
	public void setShop(ShopModel shop) {
		this.shop = shop;
	}
}
