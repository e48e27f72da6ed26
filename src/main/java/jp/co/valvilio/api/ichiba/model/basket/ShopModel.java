package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.ichiba.util.IchibaDateUtils;

/**
 * Gson model of a shop. Dates are kept in their string form, and the mail list is created on first
 * read, so getShopMailList never returns null.
 */
public class ShopModel implements Serializable, Gsonable {
    /**
     * Changing this value makes instances serialized earlier with Java serialization fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1546164116228974734L;

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName(value = "dispDlvApp")
    protected boolean dispDlvApp;

    @SerializedName(value = "dlvAppExplan")
    protected String dlvAppExplan;

    @SerializedName(value = "mobileCarrierType")
    protected short mobileCarrierType;

    @SerializedName(value = "mobileStatus")
    protected short mobileStatus;

    /**
     * Stored as text. getObjectTime and setObjectTime convert through IchibaDateUtils each time,
     * so a change to the format there changes what this field sends and accepts.
     */
    @SerializedName(value = "objectTime")
    protected String objectTime;

    @SerializedName(value = "shopHoliday")
    protected HolidayModel shopHoliday;

    /**
     * Primitive long, unlike the Long in ShopRequestModel: an absent shopId reads as 0 here, not
     * null.
     */
    @SerializedName(value = "shopId")
    protected long shopId;

    @SerializedName(value = "shopMailList")
    protected List<ShopMailModel> shopMailList;

    @SerializedName(value = "shopName")
    protected String shopName;

    @SerializedName(value = "shopTax")
    protected ShopTaxInfoModel shopTax;

    @SerializedName(value = "shopUrl")
    protected String shopUrl;

    /**
     * Gets the value of the dispDlvApp property.
     */
    public boolean isDispDlvApp() {
        return dispDlvApp;
    }

    /**
     * Sets the value of the dispDlvApp property.
     */
    public void setDispDlvApp(boolean value) {
        this.dispDlvApp = value;
    }

    /**
     * Gets the value of the dlvAppExplan property.
     */
    public String getDlvAppExplan() {
        return dlvAppExplan;
    }

    /**
     * Sets the value of the dlvAppExplan property.
     */
    public void setDlvAppExplan(String value) {
        this.dlvAppExplan = value;
    }

    /**
     * Gets the value of the mobileCarrierType property.
     */
    public short getMobileCarrierType() {
        return mobileCarrierType;
    }

    /**
     * Sets the value of the mobileCarrierType property.
     */
    public void setMobileCarrierType(short value) {
        this.mobileCarrierType = value;
    }

    /**
     * Gets the value of the mobileStatus property.
     */
    public short getMobileStatus() {
        return mobileStatus;
    }

    /**
     * Sets the value of the mobileStatus property.
     */
    public void setMobileStatus(short value) {
        this.mobileStatus = value;
    }

    /**
     * Gets the value of the objectTime property.
     */
    public Date getObjectTime() {
        return IchibaDateUtils.parseDate(objectTime);
    }

    /**
     * Sets the value of the objectTime property.
     */
    public void setObjectTime(Date value) {
        this.objectTime = IchibaDateUtils.formatDate(value);
    }

    /**
     * Gets the value of the shopHoliday property.
     */
    public HolidayModel getShopHoliday() {
        return shopHoliday;
    }

    /**
     * Sets the value of the shopHoliday property.
     */
    public void setShopHoliday(HolidayModel value) {
        this.shopHoliday = value;
    }

    /**
     * Gets the value of the shopId property.
     */
    public long getShopId() {
        return shopId;
    }

    /**
     * Sets the value of the shopId property.
     */
    public void setShopId(long value) {
        this.shopId = value;
    }

    /**
     * Gets the value of the shopMailList property. This accessor method
     * returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside this
     * object. For example, to add a new item, do as follows:
     * <p>
     * <pre>
     * getShopMailList().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopMailModel}
     */
    public List<ShopMailModel> getShopMailList() {
        // Replaces null with an empty list, whether the field was never set, absent in the JSON or
        // set to null. Callers can then add to it without a null check.
        if (shopMailList == null) {
            shopMailList = new ArrayList<ShopMailModel>();
        }
        return this.shopMailList;
    }

    /**
     * Sets the value of the shopMailList property.
     */
    public void setShopMailList(List<ShopMailModel> shopMailList) {
        // Keeps the caller's list itself, so later changes to that list show through this object.
        this.shopMailList = shopMailList;
    }

    /**
     * Gets the value of the shopName property.
     */
    public String getShopName() {
        return shopName;
    }

    /**
     * Sets the value of the shopName property.
     */
    public void setShopName(String value) {
        this.shopName = value;
    }

    /**
     * Gets the value of the shopTax property.
     */
    public ShopTaxInfoModel getShopTax() {
        return shopTax;
    }

    /**
     * Sets the value of the shopTax property.
     */
    public void setShopTax(ShopTaxInfoModel value) {
        this.shopTax = value;
    }

    /**
     * Gets the value of the shopUrl property.
     */
    public String getShopUrl() {
        return shopUrl;
    }

    /**
     * Sets the value of the shopUrl property.
     */
    public void setShopUrl(String value) {
        this.shopUrl = value;
    }

}
