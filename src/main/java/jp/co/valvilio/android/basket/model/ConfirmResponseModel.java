package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * 配送日指定確認API用レスポンスクラス
 * 
 * 
 */
public class ConfirmResponseModel extends BasketApiResponseModel implements
		Serializable {

	/** ID */
	private static final long serialVersionUID = 1L;

	/**
	 * 確認結果
	 */
	protected boolean confirmed;

	/**
	 * @return the confirmed
	 */
	public boolean isConfirmed() {
		// Primitive boolean: reads false until set, so an unset result looks the same as not
		// confirmed.
		return confirmed;
	}

	/**
	 * @param confirmed the confirmed to set
	 */
	public void setConfirmed(boolean confirmed) {
		this.confirmed = confirmed;
	}
}
