package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * お届け先追加レスポンス
 * 
 * 
 */
public class AddSenderResponseModel extends BasketApiResponseModel implements Serializable {
	/**	シリアライズID */
	private static final long serialVersionUID = 1L;

	/**	連絡先ID */
	protected int contactId;

	/**
	 * @return the contactId
	 */
	public int getContactId() {
		// Primitive int: reads 0 until setContactId is called, so 0 cannot be told apart from
		// unset.
		return contactId;
	}

	/**
	 * @param contactId
	 *            the contactId to set
	 */
	public void setContactId(int contactId) {
		this.contactId = contactId;
	}
}
