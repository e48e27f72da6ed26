/*
 * Describes a single coupon for JSON exchange through Gson, mixing plain values, three lazily
 * created lists and enum-typed fields. The two date fields are held as strings in the JSON form,
 * and their accessors convert on every call. The getters parse with IchibaDateUtils.parseDateTime
 * and the setters format with IchibaDateUtils.formatDateTime, so the Date a caller gets is rebuilt
 * from the stored text. Each list getter creates and stores an empty ArrayList when its field is
 * null.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class CouponModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -3373402501317679839L;

	@SerializedName(value="combineFlag")
	protected boolean combineFlag;

	@SerializedName(value="constraintList")
	protected List<CouponConstraintModel> constraintList;

	@SerializedName(value="couponCode")
	protected String couponCode;

	/**
	 * Stored as text rather than Date so that Gson reads and writes the string form directly; only
	 * the accessors deal in Date.
	 */
	@SerializedName(value="couponEndDate")
	protected String couponEndDate;

	@SerializedName(value="couponName")
	protected String couponName;

	@SerializedName(value="couponStartDate")
	protected String couponStartDate;

	/**
	 * couponType, discountType, itemType and useStatus are enum-typed. Their accessors do no
	 * mapping, and a missing key leaves them null, so readers must handle null.
	 */
	@SerializedName(value="couponType")
	protected CouponCouponType couponType;

	@SerializedName(value="couponUsableCount")
	protected int couponUsableCount;

	@SerializedName(value="discountFactor")
	protected int discountFactor;

	@SerializedName(value="discountType")
	protected CouponDiscountType discountType;

	@SerializedName(value="discountValue")
	protected long discountValue;

	@SerializedName(value="itemType")
	protected CouponItemType itemType;

	@SerializedName(value="memberUsableCount")
	protected int memberUsableCount;

	/**
	 * Elements are boxed Long values and may be null, and unboxing a null entry into a primitive
	 * long throws NullPointerException.
	 */
	@SerializedName(value="targetItemList")
	protected List<Long> targetItemList;

	@SerializedName(value="usableCount")
	protected int usableCount;

	@SerializedName(value="useCount")
	protected int useCount;

	@SerializedName(value="useStatus")
	protected CouponUseStatus useStatus;

	public boolean isCombineFlag() {
		return this.combineFlag;
	}
	
	public void setCombineFlag(boolean combineFlag) {
		this.combineFlag = combineFlag;
	}
	
	/**
	 * Returns the stored list, so callers may add constraints to it directly. A null stored
	 * through setConstraintList is replaced by an empty list on the next get.
	 */
	public List<CouponConstraintModel> getConstraintList() {
		if (this.constraintList == null) {
			this.constraintList = new ArrayList<CouponConstraintModel>();
		}
		return this.constraintList;
	}
	
	public void setConstraintList(List<CouponConstraintModel> constraintList) {
		this.constraintList = constraintList;
	}
	
	public String getCouponCode() {
		return this.couponCode;
	}
	
	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}
	
	/**
	 * Parses the stored string on each call, so changing the returned Date does not change this
	 * model. The result for null or unparsable text is whatever parseDateTime returns.
	 */
	public Date getCouponEndDate() {
		return IchibaDateUtils.parseDateTime(this.couponEndDate);
	}
	
	/**
	 * Formats the Date into the stored string. A later getCouponEndDate returns a fresh parse of
	 * that string, which holds only what the DateTime format writes.
	 */
	public void setCouponEndDate(Date couponEndDate) {
		this.couponEndDate = IchibaDateUtils.formatDateTime(couponEndDate);
	}
	
	public String getCouponName() {
		return this.couponName;
	}
	
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	
	public Date getCouponStartDate() {
		return IchibaDateUtils.parseDateTime(this.couponStartDate);
	}
	
	public void setCouponStartDate(Date couponStartDate) {
		this.couponStartDate = IchibaDateUtils.formatDateTime(couponStartDate);
	}
	
	public CouponCouponType getCouponType() {
		return this.couponType;
	}
	
	public void setCouponType(CouponCouponType couponType) {
		this.couponType = couponType;
	}
	
	public int getCouponUsableCount() {
		return this.couponUsableCount;
	}
	
	public void setCouponUsableCount(int couponUsableCount) {
		this.couponUsableCount = couponUsableCount;
	}
	
	public int getDiscountFactor() {
		return this.discountFactor;
	}
	
	public void setDiscountFactor(int discountFactor) {
		this.discountFactor = discountFactor;
	}
	
	public CouponDiscountType getDiscountType() {
		return this.discountType;
	}
	
	public void setDiscountType(CouponDiscountType discountType) {
		this.discountType = discountType;
	}
	
	public long getDiscountValue() {
		return this.discountValue;
	}
	
	public void setDiscountValue(long discountValue) {
		this.discountValue = discountValue;
	}
	
	public CouponItemType getItemType() {
		return this.itemType;
	}
	
	public void setItemType(CouponItemType itemType) {
		this.itemType = itemType;
	}
	
	public int getMemberUsableCount() {
		return this.memberUsableCount;
	}
	
	public void setMemberUsableCount(int memberUsableCount) {
		this.memberUsableCount = memberUsableCount;
	}
	
	public List<Long> getTargetItemList() {
		if (this.targetItemList == null) {
			this.targetItemList = new ArrayList<Long>();
		}
		return this.targetItemList;
	}
	
	public void setTargetItemList(List<Long> targetItemList) {
		this.targetItemList = targetItemList;
	}
	
	public int getUsableCount() {
		return this.usableCount;
	}
	
	public void setUsableCount(int usableCount) {
		this.usableCount = usableCount;
	}
	
	public int getUseCount() {
		return this.useCount;
	}
	
	public void setUseCount(int useCount) {
		this.useCount = useCount;
	}
	
	public CouponUseStatus getUseStatus() {
		return this.useStatus;
	}
	
	public void setUseStatus(CouponUseStatus useStatus) {
		this.useStatus = useStatus;
	}

}
