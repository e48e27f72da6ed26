/*
 * Groups two coupon lists with summary amounts for JSON exchange through Gson. Both list getters
 * create and store an empty ArrayList when the field is null, so callers can always iterate or add
 * to the returned list without a null check. The long amounts and the update time are plain values
 * that stay 0 when absent from the JSON.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class CouponContainerModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -1811199899617994882L;

	@SerializedName(value="couponList")
	protected List<CouponModel> couponList;

	/**
	 * couponListUpdateTime is a raw long and, unlike the date strings in CouponModel, is not
	 * turned into a Date by any method here.
	 */
	@SerializedName(value="couponListUpdateTime")
	protected long couponListUpdateTime;

	@SerializedName(value="itemTotalDiscountValue")
	protected long itemTotalDiscountValue;

	@SerializedName(value="offsetPoint")
	protected long offsetPoint;

	@SerializedName(value="rejectedCouponList")
	protected List<CouponModel> rejectedCouponList;

	@SerializedName(value="totalDiscountValue")
	protected long totalDiscountValue;
	
	/**
	 * Returns the stored list itself, so adding to it changes this model. After
	 * setCouponList(null), the next call installs a fresh empty list.
	 */
	public List<CouponModel> getCouponList() {
		if (this.couponList == null) {
			this.couponList = new ArrayList<CouponModel>();
		}
		return this.couponList;
	}
	
	public void setCouponList(List<CouponModel> couponList) {
		this.couponList = couponList;
	}
	
	public long getCouponListUpdateTime() {
		return this.couponListUpdateTime;
	}
	
	public void setCouponListUpdateTime(long couponListUpdateTime) {
		this.couponListUpdateTime = couponListUpdateTime;
	}
	
	public long getItemTotalDiscountValue() {
		return this.itemTotalDiscountValue;
	}
	
	public void setItemTotalDiscountValue(long itemTotalDiscountValue) {
		this.itemTotalDiscountValue = itemTotalDiscountValue;
	}
	
	public long getOffsetPoint() {
		return this.offsetPoint;
	}
	
	public void setOffsetPoint(long offsetPoint) {
		this.offsetPoint = offsetPoint;
	}
	
	public List<CouponModel> getRejectedCouponList() {
		if (this.rejectedCouponList == null) {
			this.rejectedCouponList = new ArrayList<CouponModel>();
		}
		return this.rejectedCouponList;
	}
	
	public void setRejectedCouponList(List<CouponModel> rejectedCouponList) {
		this.rejectedCouponList = rejectedCouponList;
	}
	
	public long getTotalDiscountValue() {
		return this.totalDiscountValue;
	}
	
	public void setTotalDiscountValue(long totalDiscountValue) {
		this.totalDiscountValue = totalDiscountValue;
	}
	
}
