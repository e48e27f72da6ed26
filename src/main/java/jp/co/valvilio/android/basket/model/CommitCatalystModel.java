package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * 購入完了情報
 * 
 *
 */
public class CommitCatalystModel implements Serializable {

	/**
	 * シリアルバージョン
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * メールマガジン購読チェック
	 */
	private String checkMailMagazine;
	
	/**
	 * 購入対象商品情報
	 */
	private String orderInfo;

	/**
	 * 注文者郵便番号
	 */
	private String ordererZip;
	
	/**
	 * 送付先郵便番号
	 */
	private String sendZip;

	/**
	 * @return the checkMailMagazine
	 */
	public String getCheckMailMagazine() {
		// Fields are private and the class does not extend AbstractEvolvable, unlike the other
		// models here. Subclasses reach values only through these methods.
		return checkMailMagazine;
	}

	/**
	 * @param checkMailMagazine
	 *            the checkMailMagazine to set
	 */
	public void setCheckMailMagazine(String checkMailMagazine) {
		this.checkMailMagazine = checkMailMagazine;
	}

	/**
	 * @return the orderInfo
	 */
	public String getOrderInfo() {
		return orderInfo;
	}

	/**
	 * @param orderInfo
	 *            the orderInfo to set
	 */
	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}

	/**
	 * @return the ordererZip
	 */
	public String getOrdererZip() {
		// Postal codes are kept as String, which preserves leading zeros an integer type would
		// drop.
		return ordererZip;
	}

	/**
	 * @param ordererZip
	 *            the ordererZip to set
	 */
	public void setOrdererZip(String ordererZip) {
		this.ordererZip = ordererZip;
	}

	/**
	 * @return the sendZip
	 */
	public String getSendZip() {
		return sendZip;
	}

	/**
	 * @param sendZip
	 *            the sendZip to set
	 */
	public void setSendZip(String sendZip) {
		this.sendZip = sendZip;
	}
}
