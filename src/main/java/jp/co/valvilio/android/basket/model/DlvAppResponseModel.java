/*
 * Extends the base basket API response with one ShopDeliveryAppointModel holding delivery
 * appointment info, which stays null until set.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * 配送時間指定レスポンスモデルクラス
　*
 */
public class DlvAppResponseModel extends BasketApiResponseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	protected ShopDeliveryAppointModel dlvAppInfo;

	/**
	 * dlvAppInfoを取得します.
	 *
	 * @return dlvAppInfo 配送時間指定情報
	 */
	public ShopDeliveryAppointModel getDlvAppInfo() {
		return dlvAppInfo;
	}

	/**
	 * dlvAppInfoを格納します.
	 *
	 * @param dlvAppInfo 配送時間指定情報
	 */
	public void setDlvAppInfo(ShopDeliveryAppointModel dlvAppInfo) {
		this.dlvAppInfo = dlvAppInfo;
	}
}
