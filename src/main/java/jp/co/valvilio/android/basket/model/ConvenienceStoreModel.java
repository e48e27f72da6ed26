/*
 * Details of one convenience store: identifying codes, name, address fields, opening hours,
 * coordinates and a distance. Every field except distance is a string kept exactly as set, with no
 * parsing or validation, so callers convert coordinates or times themselves. Instances are
 * serializable and appear as entries in the search result's store list.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

/**
 * コンビニ店舗情報
 * 
 * 
 */
public class ConvenienceStoreModel extends AbstractEvolvable implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 1L;
    /**
     * エリアコード
     */
    protected String areaCode;

    /**
     * 備考
     */
    protected String bikou;

    /** 閉店時間*/
    protected String closeTime;

    /** コンビニコード*/
    protected String cvsCode;

    /** デポ名*/
    protected String depo;

    /** 距離*/
    protected int distance;
    /**
     * 緯度
     */
    protected String latitude;
    /**
     * 経度
     */
    protected String longitude;

    /** 開店時間*/
    protected String openTime;

    /** 検索レベル*/
    protected String searchLevel;

    /** 住所*/
    protected String storeAddress;

    /** 店舗コード*/
    protected String storeCode;

    /** コンビニ業種コード*/
    protected String storeGenreCode;

    /** 店舗名*/
    protected String storeName;

    /**都道府県名*/
    protected String storePrefecture;

    /**郵便番号*/
    protected String storeZip;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBikou() {
        return bikou;
    }

    public void setBikou(String bikou) {
        this.bikou = bikou;
    }

    /**
     * Closing time stays a string; no time format is checked here, so any parsing or comparison
     * happens in the caller.
     */
    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    /**
     * Kept separately from storeCode and storeGenreCode; nothing here links the three codes or
     * checks them against one another.
     */
    public String getCvsCode() {
        return cvsCode;
    }
    
    public void setCvsCode(String cvsCode) {
        this.cvsCode = cvsCode;
    }
    
    public String getDepo() {
        return depo;
    }
    
    public void setDepo(String depo) {
        this.depo = depo;
    }
    
    /**
     * Distance is the only numeric field; it defaults to 0 when never set, so 0 cannot be told
     * apart from a missing value.
     */
    public int getDistance() {
        return distance;
    }
    
    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Latitude and longitude are strings; a value such as "35.68" must be parsed by the caller,
     * and an unset value stays null.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }
    
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    
    /**
     * Opening time string paired with closeTime; an unset value is null, not a default time.
     */
    public String getOpenTime() {
        return openTime;
    }
    
    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
    
    /**
     * Search level is kept as a string rather than a number, so ordering comparisons need a parse
     * first.
     */
    public String getSearchLevel() {
        return searchLevel;
    }
    
    public void setSearchLevel(String searchLevel) {
        this.searchLevel = searchLevel;
    }
    
    public String getStoreAddress() {
        return storeAddress;
    }
    
    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }
    
    public String getStoreCode() {
        return storeCode;
    }
    
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
    
    public String getStoreGenreCode() {
        return storeGenreCode;
    }
    
    public void setStoreGenreCode(String storeGenreCode) {
        this.storeGenreCode = storeGenreCode;
    }
    
    public String getStoreName() {
        return storeName;
    }
    
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    
    public String getStorePrefecture() {
        return storePrefecture;
    }
    
    public void setStorePrefecture(String storePrefecture) {
        this.storePrefecture = storePrefecture;
    }
    
    /**
     * Held as text, so a postal code with leading zeros keeps them, which an int field would drop.
     */
    public String getStoreZip() {
        return storeZip;
    }
    
    public void setStoreZip(String storeZip) {
        this.storeZip = storeZip;
    }

}
