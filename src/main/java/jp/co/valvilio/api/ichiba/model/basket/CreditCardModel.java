/*
 * Holds one saved payment card's details for JSON exchange through Gson and for Java
 * serialization. Accessors store and return fields unchanged, except regTime. regTime is kept as a
 * string and converted with IchibaDateUtils.parseDate on read and formatDate on write. expireDate,
 * by contrast, stays a plain string with no conversion.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

public class CreditCardModel implements Serializable, Gsonable {

	private static final long serialVersionUID = -6573841721740216760L;

	@SerializedName(value="brandId")
	protected int brandId;

	/**
	 * cardBitFlag is an int passed through as is; no method here tests or sets individual bits.
	 */
	@SerializedName(value="cardBitFlag")
	protected int cardBitFlag;

	@SerializedName(value="cardBrandName")
	protected String cardBrandName;

	@SerializedName(value="cardId")
	protected int cardId;

	/**
	 * cardNum and ownerName are returned exactly as stored; nothing here masks or trims them.
	 */
	@SerializedName(value="cardNum")
	protected String cardNum;

	@SerializedName(value="expireDate")
	protected String expireDate;

	/**
	 * This is a primitive int, so an absent key reads as 0. CreditCardInstallmentRequestModel uses
	 * a nullable Integer for the same key instead.
	 */
	@SerializedName(value="installmentId")
	protected int installmentId;

	@SerializedName(value="orderBy")
	protected int orderBy;

	@SerializedName(value="ownerName")
	protected String ownerName;

	@SerializedName(value="rakutenCard")
	protected boolean rakutenCard;

	@SerializedName(value="rakutenKCCard")
	protected boolean rakutenKCCard;

	/**
	 * regTime uses the date-only parseDate and formatDate pair rather than the DateTime pair in
	 * CouponModel. A time of day passed to setRegTime therefore survives only if formatDate writes
	 * it.
	 */
	@SerializedName(value="regTime")
	protected String regTime;

	@SerializedName(value="registedCard")
	protected boolean registedCard;

	@SerializedName(value="status")
	protected int status;

	public int getBrandId() {
		return this.brandId;
	}
	
	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	
	public int getCardBitFlag() {
		return this.cardBitFlag;
	}
	
	public void setCardBitFlag(int cardBitFlag) {
		this.cardBitFlag = cardBitFlag;
	}
	
	public String getCardBrandName() {
		return this.cardBrandName;
	}
	
	public void setCardBrandName(String cardBrandName) {
		this.cardBrandName = cardBrandName;
	}
	
	public int getCardId() {
		return this.cardId;
	}
	
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	
	public String getCardNum() {
		return this.cardNum;
	}
	
	public void setCardNum(String cardNum) {
		this.cardNum = cardNum;
	}
	
	public String getExpireDate() {
		return this.expireDate;
	}
	
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	
	public int getInstallmentId() {
		return this.installmentId;
	}
	
	public void setInstallmentId(int installmentId) {
		this.installmentId = installmentId;
	}
	
	public int getOrderBy() {
		return this.orderBy;
	}
	
	public void setOrderBy(int orderBy) {
		this.orderBy = orderBy;
	}
	
	public String getOwnerName() {
		return this.ownerName;
	}
	
	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}
	
	public boolean isRakutenCard() {
		return this.rakutenCard;
	}
	
	public void setRakutenCard(boolean rakutenCard) {
		this.rakutenCard = rakutenCard;
	}
	
	public boolean isRakutenKCCard() {
		return this.rakutenKCCard;
	}
	
	public void setRakutenKCCard(boolean rakutenKCCard) {
		this.rakutenKCCard = rakutenKCCard;
	}
	
	/**
	 * Parses on each call, and changes to the returned Date are not written back, so callers must
	 * pass the Date to setRegTime to update the model.
	 */
	public Date getRegTime() {
		return IchibaDateUtils.parseDate(this.regTime);
	}
	
	public void setRegTime(Date regTime) {
		this.regTime = IchibaDateUtils.formatDate(regTime);
	}
	
	public boolean isRegistedCard() {
		return this.registedCard;
	}
	
	public void setRegistedCard(boolean registedCard) {
		this.registedCard = registedCard;
	}
	
	public int getStatus() {
		return this.status;
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
}
