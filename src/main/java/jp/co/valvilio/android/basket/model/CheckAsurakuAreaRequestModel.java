package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * あすらく利用可否確認 リクエスト情報
 * 
 * 
 */
public class CheckAsurakuAreaRequestModel extends BasketApiRequestModel implements Serializable {
	/**
	 * シリアルID
	 * */
	private static final long serialVersionUID = 1L;

	/**
	 *  お届け先一覧のお届け先もチェックするか
	 */
	protected Boolean checkSender;

	/**
	 * @return the checkSender
	 */
	public Boolean isCheckSender() {
		// Boxed Boolean: null when never set, and unboxing it in a condition throws
		// NullPointerException.
		return checkSender;
	}

	/**
	 * @param checkSender
	 *            the checkSender to set
	 */
	public void setCheckSender(Boolean checkSender) {
		this.checkSender = checkSender;
	}

}
