package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Coupon request. useFlag is a primitive, so Gson always writes it and it defaults to false,
 * unlike couponCode, which may be null.
 */
public class SetCouponRequestModel implements Serializable, Gsonable {

    private static final long serialVersionUID = -4040012660948305759L;

	/** クーポン値 */
    @SerializedName(value = "couponCode")
    protected String couponCode;
    
    /** 利用状態 */
    @SerializedName(value = "useFlag")
    protected boolean useFlag;

	/**
	 * クーポン値
	 * @return couponCode - クーポン値
	 */
	public String getCouponCode() {
		return couponCode;
	}

	/**
	 * クーポン値
	 * @param couponCode クーポン値
	 */
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	/**
	 * 利用状態
	 * @return useFlag - 利用状態
	 */
	public boolean isUseFlag() {
		return useFlag;
	}

	/**
	 * 利用状態
	 * @param useFlag 利用状態
	 */
	public void setUseFlag(boolean useFlag) {
		this.useFlag = useFlag;
	}
}
