/*
 * Carries a delete request for one shop: a list of item key strings, a list of ItemModel objects
 * and the shop id. Both list getters create and store an empty ArrayList when the field is null,
 * so callers can add entries straight to the returned list. shopId reads 0 if it is never set.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class DeleteRequestModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 6866980358261749326L;

	@SerializedName(value="itemKeyList")
	protected List<String> itemKeyList;

	@SerializedName(value="itemModelList")
	protected List<ItemModel> itemModelList;

	@SerializedName(value="shopId")
	protected long shopId;

	public List<String> getItemKeyList() {
		if (this.itemKeyList == null) {
			this.itemKeyList = new ArrayList<String>();
		}
		return this.itemKeyList;
	}
	
	public List<ItemModel> getItemModelList() {
		if (this.itemModelList == null) {
			this.itemModelList = new ArrayList<ItemModel>();
		}
		return this.itemModelList;
	}
	
	public long getShopId() {
		return this.shopId;
	}
	
	public void setItemKeyList(List<String> itemKeyList) {
		this.itemKeyList = itemKeyList;
	}
	
	public void setItemModelList(List<ItemModel> itemModelList) {
		this.itemModelList = itemModelList;
	}
	
	public void setShopId(long shopId) {
		this.shopId = shopId;
	}
		
}
