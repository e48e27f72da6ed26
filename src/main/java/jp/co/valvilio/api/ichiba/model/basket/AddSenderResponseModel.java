/*
 * Response carrying the ID the server assigned to the newly added delivery address, bound to the
 * JSON key contactId.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * 配送先追加レスポンスモデル
 */
public class AddSenderResponseModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -7914442784724179686L;

	/**
	 * お届け先ID
	 */
	@SerializedName("contactId")
	protected int contactId;


	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public int getContactId() {
		return contactId;
	}

	/**
	 * Because this is an int, a response without contactId leaves 0 here rather than null.
	 */
	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

}
