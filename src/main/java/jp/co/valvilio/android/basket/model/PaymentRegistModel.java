package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * Payment detail holding the recipient's address, name and phone number as free strings. No format
 * is checked, and each stays null until set.
 */
public class PaymentRegistModel extends PaymentDetailModel implements Serializable {
	private static final long serialVersionUID = 1L;

	// 宛先住所
	protected String toPstAddress;
	// 宛先名
	protected String toPstName;
	// 宛先電話番号
	protected String toPstTel;

	/**
	 * toPstAddressを提供します。
	 * @return toPstAddress
	 */
	public String getToPstAddress() {
		return toPstAddress;
	}
	/**
	 * toPstAddressを設定します。
	 * @param toPstAddress
	 */
	public void setToPstAddress(String toPstAddress) {
		this.toPstAddress = toPstAddress;
	}
	/**
	 * toPstNameを提供します。
	 * @return toPstName
	 */
	public String getToPstName() {
		return toPstName;
	}
	/**
	 * toPstNameを設定します。
	 * @param toPstName
	 */
	public void setToPstName(String toPstName) {
		this.toPstName = toPstName;
	}
	/**
	 * toPstTelを提供します。
	 * @return toPstTel
	 */
	public String getToPstTel() {
		return toPstTel;
	}
	/**
	 * toPstTelを設定します。
	 * @param toPstTel
	 */
	public void setToPstTel(String toPstTel) {
		this.toPstTel = toPstTel;
	}

}
