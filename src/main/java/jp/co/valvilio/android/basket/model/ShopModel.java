package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import jp.co.valvilio.android.basket.common.util.CalenderChanger;

/**
 * Core shop data. Primitives default to 0 or false, objects to null, and the mail list is lazily
 * created.
 */
public class ShopModel extends AbstractEvolvable implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * dispDlvApp
     */
    protected boolean dispDlvApp;
    /**
     * dlvAppExplan
     */
    protected String dlvAppExplan;
    /**
     * mobileCarrierType
     */
    protected short mobileCarrierType;

    /**
     * mobileStatus
     */
    protected short mobileStatus;
    /**
     * objectTime
     */
    protected String objectTime;
    /**
     * shopHoliday
     */
    protected HolidayModel shopHoliday;
    /**
     * shopId
     */
    protected long shopId;
    /**
     * shopMailList
     */
    protected List<ShopMailModel> shopMailList;
    /**
     * shopName
     */
    protected String shopName;
    /**
     * shopTax
     */
    protected ShopTaxInfoModel shopTax;
    /**
     * shopUrl
     */
    protected String shopUrl;

    /**
     * @return the dispDlvApp
     */
    public boolean isDispDlvApp() {
        // A primitive boolean, so an unset value reads as false.
        return dispDlvApp;
    }

    /**
     * @param dispDlvApp the dispDlvApp to set
     */
    public void setDispDlvApp(final boolean dispDlvApp) {
        this.dispDlvApp = dispDlvApp;
    }

    /**
     * @return the dlvAppExplan
     */
    public String getDlvAppExplan() {
        // Null when unset.
        return dlvAppExplan;
    }

    /**
     * @param dlvAppExplan the dlvAppExplan to set
     */
    public void setDlvAppExplan(final String dlvAppExplan) {
        this.dlvAppExplan = dlvAppExplan;
    }

    /**
     * @return the mobileCarrierType
     */
    public short getMobileCarrierType() {
        // A short that defaults to 0.
        return mobileCarrierType;
    }

    /**
     * @param mobileCarrierType the mobileCarrierType to set
     */
    public void setMobileCarrierType(final short mobileCarrierType) {
        this.mobileCarrierType = mobileCarrierType;
    }

    /**
     * @return the mobileStatus
     */
    public short getMobileStatus() {
        // A short that defaults to 0. It is independent of mobileCarrierType.
        return mobileStatus;
    }

    /**
     * @param mobileStatus the mobileStatus to set
     */
    public void setMobileStatus(final short mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    /**
     * @return the objectTime
     */
    public GregorianCalendar getObjectTime() {
        // The stored String is parsed by CalenderChanger.parseDate on every call. The setter takes
        // the raw String.
        return CalenderChanger.parseDate(objectTime);
    }

    /**
     * @param objectTime the objectTime to set
     */
    public void setObjectTime(final String objectTime) {
        // Stored unparsed.
        this.objectTime = objectTime;
    }

    /**
     * @return the shopHoliday
     */
    public HolidayModel getShopHoliday() {
        // Null when unset.
        return shopHoliday;
    }

    /**
     * @param shopHoliday the shopHoliday to set
     */
    public void setShopHoliday(final HolidayModel shopHoliday) {
        this.shopHoliday = shopHoliday;
    }

    /**
     * @return the shopId
     */
    public long getShopId() {
        // A primitive long that reads as 0 when unset, unlike the nullable Long in
        // ShopRequestModel.
        return shopId;
    }

    /**
     * @param shopId the shopId to set
     */
    public void setShopId(final long shopId) {
        this.shopId = shopId;
    }

    /**
     * @return the shopMailList
     */
    public List<ShopMailModel> getShopMailList() {
        // Created on first access, so this is never null. There is no setter, so callers add to
        // the returned list.
        if (shopMailList == null) {
            shopMailList = new ArrayList<>();
        }
        return shopMailList;
    }

    /**
     * @return the shopName
     */
    public String getShopName() {
        return shopName;
    }

    /**
     * @param shopName the shopName to set
     */
    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    /**
     * @return the shopTax
     */
    public ShopTaxInfoModel getShopTax() {
        // Null when unset. Check it before reading the tax rate.
        return shopTax;
    }

    /**
     * @param shopTax the shopTax to set
     */
    public void setShopTax(final ShopTaxInfoModel shopTax) {
        this.shopTax = shopTax;
    }

    /**
     * @return the shopUrl
     */
    public String getShopUrl() {
        // Returned as set. No format check is made.
        return shopUrl;
    }

    /**
     * @param shopUrl the shopUrl to set
     */
    public void setShopUrl(final String shopUrl) {
        this.shopUrl = shopUrl;
    }

}
