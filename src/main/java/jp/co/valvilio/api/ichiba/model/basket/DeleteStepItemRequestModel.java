/*
 * Carries only a list of item key strings under itemKeyList. The getter creates and stores an
 * empty ArrayList when the field is null, so additions through the returned list stay in the model
 * and the list can be read without a null check.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class DeleteStepItemRequestModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 5400357205360920077L;

	@SerializedName(value="itemKeyList")
	protected List<String> itemKeyList;

	public List<String> getItemKeyList() {
		if (this.itemKeyList == null) {
			this.itemKeyList = new ArrayList<String>();
		}
		return this.itemKeyList;
	}
	
	public void setItemKeyList(List<String> itemKeyList) {
		this.itemKeyList = itemKeyList;
	}
	
}
