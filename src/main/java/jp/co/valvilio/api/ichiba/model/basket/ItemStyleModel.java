/*
 * Holds an item's display and sale flags as plain fields that Gson maps to JSON, with an int age
 * and an int detailSellType beside them. No method here derives anything: each accessor reads or
 * writes one field.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class ItemStyleModel implements Serializable, Gsonable {

    public ItemStyleModel() {
    }

    /**
     * Fixed serialization version; changing it breaks deserialization of instances written with
     * the current value.
     */
    private static final long serialVersionUID = -8729716080667917697L;

    /**
     * Primitive int, so it is 0 when the JSON omits "age".
     */
    @SerializedName("age")
    protected int age;
    /**
     * Every boolean flag here is primitive and so is false when its key is missing from the JSON;
     * there is no way to tell an absent flag from an explicit false.
     */
    @SerializedName("askButtonOn")
    protected boolean askButtonOn;
    @SerializedName("availableForMobile")
    protected boolean availableForMobile;
    @SerializedName("depot")
    protected boolean depot;
    /**
     * Int code with no mapping in this class; callers interpret it.
     */
    @SerializedName("detailSellType")
    protected int detailSellType;
    @SerializedName("includedCodCharge")
    protected boolean includedCodCharge;
    /**
     * includedPostage and includedTax are independent flags; nothing in this class links them to
     * the postage or tax amounts in ItemModel.
     */
    @SerializedName("includedPostage")
    protected boolean includedPostage;
    @SerializedName("includedTax")
    protected boolean includedTax;
    @SerializedName("noshiEnable")
    protected boolean noshiEnable;
    @SerializedName("panfButtonOn")
    protected boolean panfButtonOn;
    @SerializedName("requireMember")
    protected boolean requireMember;
    @SerializedName("saleButtonOn")
    protected boolean saleButtonOn;

    public int getAge() {
        return age;
    }
    public void setAge(int age) {
        this.age = age;
    }
    /**
     * Boolean accessors use the is prefix; Gson reads and writes the fields by reflection, so
     * renaming these methods does not change the JSON.
     */
    public boolean isAskButtonOn() {
        return askButtonOn;
    }
    public void setAskButtonOn(boolean askButtonOn) {
        this.askButtonOn = askButtonOn;
    }
    public boolean isAvailableForMobile() {
        return availableForMobile;
    }
    public void setAvailableForMobile(boolean availableForMobile) {
        this.availableForMobile = availableForMobile;
    }
    public boolean isDepot() {
        return depot;
    }
    public void setDepot(boolean depot) {
        this.depot = depot;
    }
    public int getDetailSellType() {
        return detailSellType;
    }
    public void setDetailSellType(int detailSellType) {
        this.detailSellType = detailSellType;
    }
    public boolean isIncludedCodCharge() {
        return includedCodCharge;
    }
    public void setIncludedCodCharge(boolean includedCodCharge) {
        this.includedCodCharge = includedCodCharge;
    }
    public boolean isIncludedPostage() {
        return includedPostage;
    }
    public void setIncludedPostage(boolean includedPostage) {
        this.includedPostage = includedPostage;
    }
    public boolean isIncludedTax() {
        return includedTax;
    }
    public void setIncludedTax(boolean includedTax) {
        this.includedTax = includedTax;
    }
    public boolean isNoshiEnable() {
        return noshiEnable;
    }
    public void setNoshiEnable(boolean noshiEnable) {
        this.noshiEnable = noshiEnable;
    }
    public boolean isPanfButtonOn() {
        return panfButtonOn;
    }
    public void setPanfButtonOn(boolean panfButtonOn) {
        this.panfButtonOn = panfButtonOn;
    }
    public boolean isRequireMember() {
        return requireMember;
    }
    public void setRequireMember(boolean requireMember) {
        this.requireMember = requireMember;
    }
    public boolean isSaleButtonOn() {
        return saleButtonOn;
    }
    public void setSaleButtonOn(boolean saleButtonOn) {
        this.saleButtonOn = saleButtonOn;
    }
}
