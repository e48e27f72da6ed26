/*
 * Holds appointment choices for JSON exchange through Gson: three boolean switches, a date kept as
 * a string, a note and a lazily created list of DeliveryAppointTimeModel entries. The date
 * accessors convert on each call, using IchibaDateUtils.parseDate to read and formatDate to write.
 * The list getter creates and stores an empty ArrayList when the field is null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class DeliveryAppointModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -7775784444410439340L;

	/**
	 * The three able flags are stored apart from the values they name, and nothing here clears
	 * dlvAppDate, dlvAppNote or the time list when a flag is false.
	 */
	@SerializedName(value="ableDlvAppDate")
	protected boolean ableDlvAppDate;

	@SerializedName(value="ableDlvAppNote")
	protected boolean ableDlvAppNote;

	@SerializedName(value="ableDlvAppTime")
	protected boolean ableDlvAppTime;

	@SerializedName(value="dlvAppDate")
	protected String dlvAppDate;

	@SerializedName(value="dlvAppNote")
	protected String dlvAppNote;

	@SerializedName(value="dlvAppTimeList")
	protected List<DeliveryAppointTimeModel> dlvAppTimeList;

	public boolean isAbleDlvAppDate() {
		return this.ableDlvAppDate;
	}
	
	public void setAbleDlvAppDate(boolean ableDlvAppDate) {
		this.ableDlvAppDate = ableDlvAppDate;
	}
	
	public boolean isAbleDlvAppNote() {
		return this.ableDlvAppNote;
	}
	
	public void setAbleDlvAppNote(boolean ableDlvAppNote) {
		this.ableDlvAppNote = ableDlvAppNote;
	}
	
	public boolean isAbleDlvAppTime() {
		return this.ableDlvAppTime;
	}
	
	public void setAbleDlvAppTime(boolean ableDlvAppTime) {
		this.ableDlvAppTime = ableDlvAppTime;
	}
	
	/**
	 * Returns a Date parsed from the stored string. Editing that Date does not change the model,
	 * so write changes back with setDlvAppDate.
	 */
	public Date getDlvAppDate() {
		return IchibaDateUtils.parseDate(this.dlvAppDate);
	}
	
	public void setDlvAppDate(Date dlvAppDate) {
		this.dlvAppDate = IchibaDateUtils.formatDate(dlvAppDate);
	}
	
	public String getDlvAppNote() {
		return this.dlvAppNote;
	}
	
	public void setDlvAppNote(String dlvAppNote) {
		this.dlvAppNote = dlvAppNote;
	}
	
	public List<DeliveryAppointTimeModel> getDlvAppTimeList() {
		if (this.dlvAppTimeList == null) {
			this.dlvAppTimeList = new ArrayList<DeliveryAppointTimeModel>();
		}
		return this.dlvAppTimeList;
	}
	
	public void setDlvAppTimeList(List<DeliveryAppointTimeModel> dlvAppTimeList) {
		this.dlvAppTimeList = dlvAppTimeList;
	}
	
}
