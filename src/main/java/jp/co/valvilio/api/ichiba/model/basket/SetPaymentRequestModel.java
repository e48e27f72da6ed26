/*
 * Gson-mapped request that selects a payment method by id and says whether limit checks should
 * run. Both fields are boxed, so an unset value stays null and is distinct from false or 0.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class SetPaymentRequestModel implements Serializable, Gsonable {

	private static final long serialVersionUID = 3027594329112179298L;

    
    /** エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse) */
    @SerializedName(value = "checkLimit")
    protected Boolean checkLimit;
    
    /** 支払い方法ID */
    @SerializedName(value = "paymentId")
    protected Integer paymentId;

	/**
	 * エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse)
	 * @return checkLimit - エラーチェックを行うかどうか[true:行う(onの場合にtrue)、false:行わない(offの場合にfalse)
	 */
	public Boolean isCheckLimit() {
		// The result is a Boolean that may be null, so unboxing it in a condition throws
		// NullPointerException until setCheckLimit has been called or the JSON supplied it.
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
	 * 支払い方法ID
	 * @return paymentId - 支払い方法ID
	 */
	public Integer getPaymentId() {
		return paymentId;
	}

	/**
	 * 支払い方法ID
	 * @param paymentId 支払い方法ID
	 */
	public void setPaymentId(Integer paymentId) {
		this.paymentId = paymentId;
	}
}
