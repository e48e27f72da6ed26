/*
 * Holds one convenience-store record as plain data, read from and written to JSON through Gson
 * using the SerializedName key on each field, and also usable with Java serialization. Every
 * getter returns its field unchanged and every setter stores its argument unchanged. Nothing is
 * validated or converted, so the object is only as consistent as the data put into it.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ConvenienceStoreModel implements Serializable, Gsonable {

	/**
	 * Stream version for Java serialization: objects written earlier read back only while this
	 * value matches, so change it only when old serialized forms must be refused.
	 */
	private static final long serialVersionUID = 8787723847281126474L;

	/**
	 * Each JSON key equals its field name, so a field can be renamed without changing the wire
	 * format only if its SerializedName value is left as it is.
	 */
	@SerializedName(value="areaCode")
	protected String areaCode;

	@SerializedName(value="bikou")
	protected String bikou;

	@SerializedName(value="closeTime")
	protected String closeTime;

	@SerializedName(value="cvsCode")
	protected String cvsCode;

	@SerializedName(value="depo")
	protected String depo;

	/**
	 * distance is the only numeric field here. When the key is missing from the JSON, Gson leaves
	 * it at 0, which cannot be told apart from a real distance of 0.
	 */
	@SerializedName(value="distance")
	protected int distance;

	/**
	 * latitude and longitude are kept as strings exactly as received, so callers that compute with
	 * them must parse them and handle null or malformed text themselves.
	 */
	@SerializedName(value="latitude")
	protected String latitude;

	@SerializedName(value="longitude")
	protected String longitude;

	@SerializedName(value="openTime")
	protected String openTime;

	@SerializedName(value="searchLevel")
	protected String searchLevel;

	@SerializedName(value="storeAddress")
	protected String storeAddress;

	@SerializedName(value="storeCode")
	protected String storeCode;

	@SerializedName(value="storeGenreCode")
	protected String storeGenreCode;

	@SerializedName(value="storeName")
	protected String storeName;

	@SerializedName(value="storePrefecture")
	protected String storePrefecture;

	@SerializedName(value="storeZip")
	protected String storeZip;

	public String getAreaCode() {
		return this.areaCode;
	}
	
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	
	public String getBikou() {
		return this.bikou;
	}
	
	public void setBikou(String bikou) {
		this.bikou = bikou;
	}
	
	public String getCloseTime() {
		return this.closeTime;
	}
	
	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}
	
	public String getCvsCode() {
		return this.cvsCode;
	}
	
	public void setCvsCode(String cvsCode) {
		this.cvsCode = cvsCode;
	}
	
	public String getDepo() {
		return this.depo;
	}
	
	public void setDepo(String depo) {
		this.depo = depo;
	}
	
	public int getDistance() {
		return this.distance;
	}
	
	public void setDistance(int distance) {
		this.distance = distance;
	}
	
	public String getLatitude() {
		return this.latitude;
	}
	
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	
	public String getLongitude() {
		return this.longitude;
	}
	
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	
	public String getOpenTime() {
		return this.openTime;
	}
	
	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
	
	public String getSearchLevel() {
		return this.searchLevel;
	}
	
	public void setSearchLevel(String searchLevel) {
		this.searchLevel = searchLevel;
	}
	
	public String getStoreAddress() {
		return this.storeAddress;
	}
	
	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}
	
	public String getStoreCode() {
		return this.storeCode;
	}
	
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	
	public String getStoreGenreCode() {
		return this.storeGenreCode;
	}
	
	public void setStoreGenreCode(String storeGenreCode) {
		this.storeGenreCode = storeGenreCode;
	}
	
	public String getStoreName() {
		return this.storeName;
	}
	
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	
	public String getStorePrefecture() {
		return this.storePrefecture;
	}
	
	public void setStorePrefecture(String storePrefecture) {
		this.storePrefecture = storePrefecture;
	}
	
	public String getStoreZip() {
		return this.storeZip;
	}
	
	public void setStoreZip(String storeZip) {
		this.storeZip = storeZip;
	}
	
}
