package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * お届け先追加リクエスト
 * 
 * 
 */
public class AddSenderRequestModel extends AddressRequestModel implements Serializable {

	/**
	 * シリアライズID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * アドレス帳追加フラグ
	 */
	protected Boolean addAddressBookFlag;

	/**
	 * 料金計算フラグ はい:true,いいえ:false
	 */
	protected boolean canCalculatePrice;

	/**
	 * @return the addAddressBookFlag
	 */
	public Boolean isAddAddressBookFlag() {
		// Boxed Boolean, so this is null when never set, and unboxing it in a condition would then
		// throw NullPointerException.
		return addAddressBookFlag;
	}

	/**
	 * @param addAddressBookFlag
	 *            the addAddressBookFlag to set
	 */
	public void setAddAddressBookFlag(Boolean addAddressBookFlag) {
		this.addAddressBookFlag = addAddressBookFlag;
	}

	/**
	 * @return the canCalculatePrice
	 */
	public boolean isCanCalculatePrice() {
		return canCalculatePrice;
	}

	/**
	 * @param canCalculatePrice
	 *            the canCalculatePrice to set
	 */
	public void setCanCalculatePrice(boolean canCalculatePrice) {
		// Primitive boolean: a request that never calls this keeps false.
		this.canCalculatePrice = canCalculatePrice;
	}

}
