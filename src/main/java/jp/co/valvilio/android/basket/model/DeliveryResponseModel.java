/*
 * Extends the base basket API response with a list of DeliveryModel delivery methods.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *配送レスポンスモデルクラス
 *
 */
public class DeliveryResponseModel extends BasketApiResponseModel implements Serializable{
	private static final long serialVersionUID = 1L;

	protected List<DeliveryModel> deliveryModelList;

	/**
	 * deliveryModelListを取得します.
	 *
	 * @return deliveryModelList 配送モデルリスト
	 */
	public List<DeliveryModel> getDeliveryModelList() {
		// Lazy creation means a response with no list set reads as an empty list, not null.
		if (this.deliveryModelList == null){
			this.deliveryModelList = new ArrayList<>();
		}
		return deliveryModelList;
	}
}
