/*
 * Holds date-selection settings as short numbers plus two text fields, exchanged as JSON through
 * Gson. Every accessor stores or returns its field unchanged.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class DeliveryAppointDateModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -7178266483005558406L;

	/**
	 * The five short fields take JSON numbers, and a key missing from the JSON leaves 0. Names
	 * ending in Flag are shorts, not booleans, so callers compare numbers. No range is enforced
	 * beyond the type's limits of -32768 to 32767.
	 */
	@SerializedName(value="dispEntryColFlag")
	protected short dispEntryColFlag;

	@SerializedName(value="dispFlag")
	protected short dispFlag;

	@SerializedName(value="dlvAppTimeType")
	protected short dlvAppTimeType;

	@SerializedName(value="dlvableDays")
	protected short dlvableDays;

	@SerializedName(value="dlvableStartDay")
	protected short dlvableStartDay;

	/**
	 * explan and mobileExplan are separate strings, and neither setter copies one into the other,
	 * so each must be filled on its own.
	 */
	@SerializedName(value="explan")
	protected String explan;

	@SerializedName(value="mobileExplan")
	protected String mobileExplan;

	public short getDispEntryColFlag() {
		return this.dispEntryColFlag;
	}
	
	public void setDispEntryColFlag(short dispEntryColFlag) {
		this.dispEntryColFlag = dispEntryColFlag;
	}
	
	public short getDispFlag() {
		return this.dispFlag;
	}
	
	public void setDispFlag(short dispFlag) {
		this.dispFlag = dispFlag;
	}
	
	public short getDlvAppTimeType() {
		return this.dlvAppTimeType;
	}
	
	public void setDlvAppTimeType(short dlvAppTimeType) {
		this.dlvAppTimeType = dlvAppTimeType;
	}
	
	public short getDlvableDays() {
		return this.dlvableDays;
	}
	
	public void setDlvableDays(short dlvableDays) {
		this.dlvableDays = dlvableDays;
	}
	
	public short getDlvableStartDay() {
		return this.dlvableStartDay;
	}
	
	public void setDlvableStartDay(short dlvableStartDay) {
		this.dlvableStartDay = dlvableStartDay;
	}
	
	public String getExplan() {
		return this.explan;
	}
	
	public void setExplan(String explan) {
		this.explan = explan;
	}
	
	public String getMobileExplan() {
		return this.mobileExplan;
	}
	
	public void setMobileExplan(String mobileExplan) {
		this.mobileExplan = mobileExplan;
	}
	
}
