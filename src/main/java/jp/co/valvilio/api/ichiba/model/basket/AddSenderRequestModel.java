/*
 * Request body for adding a delivery address. It inherits the address fields from
 * AddressRequestModel and adds two flags, which Gson reads and writes under the names in their
 * SerializedName annotations. The Gsonable and Serializable markers let the same object be sent as
 * JSON or passed through Java serialization.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 配送先追加リクエストモデル
 */
public class AddSenderRequestModel extends AddressRequestModel
		implements Serializable, Gsonable {

	private static final long serialVersionUID = -1180889657010857504L;

	/**
	 * アドレス情報追加時に「アドレス帳」に登録するかどうか指定します。
	 * [パラメータ説明] true:登録する false:登録しない
	 */
	@SerializedName("addAddressBookFlag")
	protected Boolean addAddressBookFlag;

	/**
	 * RMS 配送設定を参照して料金計算が可能か否か
	 * [パラメータ説明] true:RMS 配送設定の料金計算が参照可能 false:参照不可
	 */
	@SerializedName("canCalculatePrice")
	protected boolean canCalculatePrice;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public Boolean isAddAddressBookFlag() {
		return addAddressBookFlag;
	}

	/**
	 * Null leaves the address-book choice unset. Only a Boolean can express that, unlike the
	 * primitive canCalculatePrice, which always holds true or false.
	 */
	public void setAddAddressBookFlag(Boolean addAddressBookFlag) {
		this.addAddressBookFlag = addAddressBookFlag;
	}

	public boolean isCanCalculatePrice() {
		return canCalculatePrice;
	}

	public void setCanCalculatePrice(boolean canCalculatePrice) {
		this.canCalculatePrice = canCalculatePrice;
	}

}
