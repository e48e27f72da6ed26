package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Model representing payment data.
 */
public class PaymentModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks loading of previously Java-serialized payment entries.
     */
    private static final long serialVersionUID = -8307804013460115943L;

    /**
     * availType and commissionType are short, so values must lie between -32768 and 32767. A
     * missing key reads as 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("availType")
    protected short availType;
    @SerializedName("commissionType")
    protected short commissionType;
    /**
     * dispOrder is only stored here. Nothing in this class sorts by it or checks it for
     * duplicates.
     */
    @SerializedName("dispOrder")
    protected int dispOrder;
    @SerializedName("explan")
    protected String explan;
    /**
     * Gson matches keys exactly and case-sensitively, so "limittedList" is the wire name and must
     * stay spelled as written.
     */
    @SerializedName("limittedList")
    protected List<LimitedModel> limittedList;
    @SerializedName("mobileExplan")
    protected String mobileExplan;
    /**
     * This field is declared as the abstract PaymentDetailModel. Gson cannot create an abstract
     * class by reflection, so reading this key from JSON needs a deserializer that picks the
     * concrete subclass.
     */
    @SerializedName("paymentDetail")
    protected PaymentDetailModel paymentDetail;
    @SerializedName("pymntCmpny")
    protected String pymntCmpny;
    /**
     * pymntId is a primitive int, so an absent key leaves 0, the same as an explicit zero.
     */
    @SerializedName("pymntId")
    protected int pymntId;
    @SerializedName("pymntName")
    protected String pymntName;
    /**
     * shopChargeListId is a long and defaults to 0 when the key is absent.
     */
    @SerializedName("shopChargeListId")
    protected long shopChargeListId;

    /**
     * Read accessor for snippet availType, {@link short}
     * 
     * @return availType {@link short}
     */
    public short getAvailType() {
        return this.availType;
    }

    /**
     * write accessor for snippet availType, {@link short}
     * 
     * @param availType
     */
    public void setAvailType(short availType) {
        this.availType = availType;
    }

    /**
     * Read accessor for snippet commissionType, {@link short}
     * 
     * @return commissionType {@link short}
     */
    public short getCommissionType() {
        return this.commissionType;
    }

    /**
     * write accessor for snippet commissionType, {@link Short}
     * 
     * @param commissionType
     */
    public void setCommissionType(short commissionType) {
        this.commissionType = commissionType;
    }

    /**
     * Read accessor for snippet dispOrder, {@link Integer}
     * 
     * @return dispOrder {@link int}
     */
    public int getDispOrder() {
        return this.dispOrder;
    }

    /**
     * write accessor for snippet dispOrder, {@link Integer}
     * 
     * @param dispOrder {@link int}
     */
    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    /**
     * Read accessor for snippet explan, {@link String}
     * 
     * @return explan, {@link String}
     */
    public String getExplan() {
        return this.explan;
    }

    /**
     * write accessor for snippet explan, {@link String}
     * 
     * @param explan
     */
    public void setExplan(String explan) {
        this.explan = explan;
    }

    /**
     * Read accessor for snippet limittedList, {@link LimitedModel}
     * 
     * @return limittedList, {@link List<LimitedModel>}
     */
    public List<LimitedModel> getLimittedList() {
        // The list is created on first read. Once this getter is called, an omitted key is written
        // back as an empty array instead of being left out.
        if (limittedList == null) {
            limittedList = new ArrayList<LimitedModel>();
        }
        return this.limittedList;
    }

    /**
     * write accessor for snippet limittedList, {@link LimitedModel}
     * 
     * @param limittedList
     */
    public void setLimittedList(List<LimitedModel> limittedList) {
        this.limittedList = limittedList;
    }

    /**
     * Read accessor for snippet mobileExplan, {@link String}
     * 
     * @return mobileExplan, {@link String}
     */
    public String getMobileExplan() {
        return this.mobileExplan;
    }

    /**
     * write accessor for snippet mobileExplan, {@link String}
     * 
     * @param mobileExplan
     */
    public void setMobileExplan(String mobileExplan) {
        this.mobileExplan = mobileExplan;
    }

    /**
     * Read accessor for snippet paymentDetail, {@link PaymentDetailModel}
     * 
     * @return paymentDetail, {@link PaymentDetailModel}
     */
    public PaymentDetailModel getPaymentDetail() {
        return this.paymentDetail;
    }

    /**
     * write accessor for snippet paymentDetail, {@link PaymentDetailModel}
     * 
     * @param paymentDetail
     */
    public void setPaymentDetail(PaymentDetailModel paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    /**
     * Read accessor for snippet pymntCmpny, {@link String}
     * 
     * @return pymntCmpny, {@link String}
     */
    public String getPymntCmpny() {
        return this.pymntCmpny;
    }

    /**
     * write accessor for snippet pymntCmpny, {@link String}
     * 
     * @param pymntCmpny
     */
    public void setPymntCmpny(String pymntCmpny) {
        this.pymntCmpny = pymntCmpny;
    }

    /**
     * Read accessor for snippet pymntId, {@link Integer}
     * 
     * @return pymntId, {@link int}
     */
    public int getPymntId() {
        return this.pymntId;
    }

    /**
     * write accessor for snippet pymntId, {@link Integer}
     * 
     * @param pymntId
     */
    public void setPymntId(int pymntId) {
        this.pymntId = pymntId;
    }

    /**
     * Read accessor for snippet pymntName, {@link String}
     * 
     * @return pymntName {@link String}
     */
    public String getPymntName() {
        return this.pymntName;
    }

    /**
     * write accessor for snippet pymntName, {@link String}
     * 
     * @param pymntName
     */
    public void setPymntName(String pymntName) {
        this.pymntName = pymntName;
    }

    /**
     * Read accessor for snippet shopChargeListId, {@link Long}
     * 
     * @return shopChargeListId {@link long}
     */
    public long getShopChargeListId() {
        return this.shopChargeListId;
    }

    /**
     * write accessor for snippet shopChargeListId, {@link Long}
     * 
     * @param shopChargeListId
     */
    public void setShopChargeListId(long shopChargeListId) {
        this.shopChargeListId = shopChargeListId;
    }

}
