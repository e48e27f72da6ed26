/*
 * Gson-mapped request body that adds a price-calculation flag and two integer lists, contact-set
 * sequence numbers and set counts, to the fields inherited from ShopRequestModel. Both list
 * getters create and store an empty ArrayList when the field is null, so callers can add to the
 * result directly. The setters keep whatever reference they are given, null included.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SenderRequestModel extends ShopRequestModel implements
		Serializable, Gsonable {

	/**
	 * Java serialization checks this value on read, so changing it makes previously serialized
	 * instances fail to load.
	 */
	private static final long serialVersionUID = 8015622922635034999L;

    /** 利用可能金額計算を送信するか[true/false] */
    @SerializedName(value = "canCalculatePrice")
    protected boolean   canCalculatePrice;
    
    /** 配送先セットSEQ */
    @SerializedName(value = "contactIdList")
    protected List<Integer> contactIdList;

    /** セット数 */
    @SerializedName(value = "setUnitsList")
    protected List<Integer> setUnitsList;

	/**
	 * 利用可能金額計算を送信するか[true/false]
	 * @return canCalculatePrice - 利用可能金額計算を送信するか[true/false]
	 */
	public boolean isCanCalculatePrice() {
		return canCalculatePrice;
	}

	/**
	 * 利用可能金額計算を送信するか[true/false]
	 * @param canCalculatePrice 利用可能金額計算を送信するか[true/false]
	 */
	public void setCanCalculatePrice(boolean canCalculatePrice) {
		this.canCalculatePrice = canCalculatePrice;
	}

    /**
	 * 配送先セットSEQ
	 * @return contactIdList - 配送先セットSEQ
	 */
	public List<Integer> getContactIdList() {
        // The new list is stored in the field, so later reads and Gson serialization see the same
        // instance the caller filled.
        if(contactIdList == null) {
            contactIdList = new ArrayList<Integer>();
        }
		return contactIdList;
	}

	/**
	 * 配送先セットSEQ
	 * @param contactIdList 配送先セットSEQ
	 */
	public void setContactIdList(List<Integer> contactIdList) {
		this.contactIdList = contactIdList;
	}

	/**
	 * セット数
	 * @return setUnitsList - セット数
	 */
	public List<Integer> getSetUnitsList() {
        // Same lazy creation as the contact list; after setSetUnitsList(null), the next read makes
        // a fresh empty list.
        if(setUnitsList == null) {
            setUnitsList = new ArrayList<Integer>();
        }
		return setUnitsList;
	}

	/**
	 * セット数
	 * @param setUnitsList セット数
	 */
	public void setSetUnitsList(List<Integer> setUnitsList) {
		this.setUnitsList = setUnitsList;
	}

}
