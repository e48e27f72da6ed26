/*
 * Request data with the same three string fields as RegistCreditCardRequestModel: the ID service
 * access key, the ID service ID and the auth cookie. It is a separate type that extends
 * BasketApiRequestModel directly, so neither type can be passed where the other is expected.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class RelayRegistRequestModel extends BasketApiRequestModel implements Serializable {
	private static final long serialVersionUID = 1L;

	// AccessKey
	protected String idServiceAccessKey;
	// IdServiceID
	protected String idServiceId;
	// RakutenAuthCookie
	protected String raCookie;

	/**
	 * idServiceAccessKeyを提供します。
	 * @return idServiceAccessKey
	 */
	public String getIdServiceAccessKey() {
		// Returns null until the setter has been called, as no default is assigned.
		return idServiceAccessKey;
	}
	/**
	 * idServiceAccessKeyを設定します。
	 * @param idServiceAccessKey
	 */
	public void setIdServiceAccessKey(String idServiceAccessKey) {
		this.idServiceAccessKey = idServiceAccessKey;
	}
	/**
	 * idServiceIdを提供します。
	 * @return idServiceId
	 */
	public String getIdServiceId() {
		return idServiceId;
	}
	/**
	 * idServiceIdを設定します。
	 * @param idServiceId
	 */
	public void setIdServiceId(String idServiceId) {
		this.idServiceId = idServiceId;
	}
	/**
	 * raCookieを提供します。
	 * @return raCookie
	 */
	public String getRaCookie() {
		return raCookie;
	}
	/**
	 * raCookieを設定します。
	 * @param raCookie
	 */
	public void setRaCookie(String raCookie) {
		this.raCookie = raCookie;
	}

}
