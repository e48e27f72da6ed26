/*
 * Gson-mapped request that selects a delivery method by id and says whether limit checks should
 * run. Both fields are boxed, so an unset value stays null and is distinct from false or 0.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SetDeliveryRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -2413217073422687091L;
    
	/** エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse) */
    @SerializedName(value = "checkLimit")
    protected Boolean checkLimit;
    
    /** お届け方法ID */
    @SerializedName(value = "deliveryId")
    protected Integer deliveryId;

	/**
	 * エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse)
	 * @return checkLimit - エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse)
	 */
	public Boolean isCheckLimit() {
		// The return type is Boolean, not boolean, so using the result directly in an if statement
		// throws NullPointerException while checkLimit is unset.
		return checkLimit;
	}

	/**
	 * エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse)
	 * @param checkLimit エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse)
	 */
	public void setCheckLimit(Boolean checkLimit) {
		this.checkLimit = checkLimit;
	}

	/**
	 * お届け方法ID
	 * @return deliveryId - お届け方法ID
	 */
	public Integer getDeliveryId() {
		return deliveryId;
	}

	/**
	 * お届け方法ID
	 * @param deliveryId お届け方法ID
	 */
	public void setDeliveryId(Integer deliveryId) {
		this.deliveryId = deliveryId;
	}
}
