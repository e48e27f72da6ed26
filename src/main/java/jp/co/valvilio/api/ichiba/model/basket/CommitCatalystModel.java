/*
 * Holds four string values exchanged as JSON under checkMailMagazine, orderInfo, ordererZip and
 * sendZip. Unlike most models in this package, the fields are private, so subclasses must go
 * through the accessors.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class CommitCatalystModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -2817119654688606219L;

	/**
	 * Kept as a String rather than a boolean, so the value passes through exactly as received and
	 * is not interpreted here.
	 */
	@SerializedName("checkMailMagazine")
	private String checkMailMagazine;

	@SerializedName("orderInfo")
	private String orderInfo;

	@SerializedName("ordererZip")
	private String ordererZip;

	/**
	 * The orderer's and the recipient's zip codes are stored separately and never compared here.
	 */
	@SerializedName("sendZip")
	private String sendZip;

	/*
	 * ************************************************************
	 * Getter/Setter
	 ***************************************************************/

	public String getCheckMailMagazine() {
		return checkMailMagazine;
	}

	public void setCheckMailMagazine(String checkMailMagazine) {
		this.checkMailMagazine = checkMailMagazine;
	}

	public String getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}

	public String getOrdererZip() {
		return ordererZip;
	}

	public void setOrdererZip(String ordererZip) {
		this.ordererZip = ordererZip;
	}

	public String getSendZip() {
		return sendZip;
	}

	public void setSendZip(String sendZip) {
		this.sendZip = sendZip;
	}


}
