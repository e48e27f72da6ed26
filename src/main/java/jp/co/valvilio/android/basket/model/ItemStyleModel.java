/*
 * Groups ten boolean flags and two int values for an ItemModel, each with a plain getter and
 * setter; no setter checks its input or touches another field.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;

public class ItemStyleModel extends AbstractEvolvable implements Serializable {
    private static final long serialVersionUID = 0x1L;
    /**
     * Every boolean here starts false and each int starts 0 until set, so a fresh or partly filled
     * instance reports every flag as false.
     */
    protected boolean availableForMobile;
    protected boolean depot;
    protected boolean includedPostage;
    protected boolean includedCodCharge;
    protected boolean includedTax;
    protected boolean saleButtonOn;
    protected boolean panfButtonOn;
    protected boolean askButtonOn;
    protected boolean noshiEnable;
    protected boolean requireMember;
    /**
     * Accepts any int, including negative values; no range is enforced in this class.
     */
    protected int age;
    /**
     * Plain int code whose values are not interpreted anywhere in this class.
     */
    protected int detailSellType;

    public int getAge() {
        return age;
    }

    public void setAge(int value) {
        this.age = value;
    }

    /**
     * Boolean accessors use the is prefix while the two ints use get, following the JavaBeans
     * convention for boolean properties.
     */
    public boolean isAskButtonOn() {
        return askButtonOn;
    }

    public void setAskButtonOn(boolean value) {
        this.askButtonOn = value;
    }

    public boolean isAvailableForMobile() {
        return availableForMobile;
    }

    public void setAvailableForMobile(boolean value) {
        this.availableForMobile = value;
    }

    public boolean isDepot() {
        return depot;
    }

    public void setDepot(boolean value) {
        this.depot = value;
    }

    public int getDetailSellType() {
        return detailSellType;
    }

    public void setDetailSellType(int value) {
        this.detailSellType = value;
    }

    public boolean isIncludedCodCharge() {
        return includedCodCharge;
    }

    public void setIncludedCodCharge(boolean value) {
        this.includedCodCharge = value;
    }

    public boolean isIncludedPostage() {
        return includedPostage;
    }

    public void setIncludedPostage(boolean value) {
        this.includedPostage = value;
    }

    public boolean isIncludedTax() {
        return includedTax;
    }

    public void setIncludedTax(boolean value) {
        this.includedTax = value;
    }

    public boolean isNoshiEnable() {
        return noshiEnable;
    }

    public void setNoshiEnable(boolean value) {
        this.noshiEnable = value;
    }

    public boolean isPanfButtonOn() {
        return panfButtonOn;
    }

    public void setPanfButtonOn(boolean value) {
        this.panfButtonOn = value;
    }

    public boolean isRequireMember() {
        return requireMember;
    }

    public void setRequireMember(boolean value) {
        this.requireMember = value;
    }

    public boolean isSaleButtonOn() {
        return saleButtonOn;
    }

    public void setSaleButtonOn(boolean value) {
        this.saleButtonOn = value;
    }

}
