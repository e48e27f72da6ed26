/*
 * Describes one payment method for a basket: type codes, display order, explanatory texts, payment
 * company, ID, name and shop charge list ID, plus a list of limit models and a detail object.
 * Instances are collected in PaymentResponseModel's list. Scalar values pass through their
 * accessors unchanged, and the limit list is created lazily and filled in place.
 */
package jp.co.valvilio.android.basket.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaymentModel extends AbstractEvolvable implements Serializable {
    /** SerialVersionUID. */
    private static final long serialVersionUID = 1L;

    /* 利用可否種別 */
    protected short availType;
    /* 手数料種別 */
    protected short commissionType;
    /* 表示順 */
    protected int dispOrder;
    // 説明文
    protected String explan;
    // 制限モデルリスト
    protected List<LimittedModel> limittedList;
    // モバイル用説明文
    protected String mobileExplan;
    /**
     * Declared as the abstract PaymentDetailModel, so it can hold a PaymentMobileModel, a
     * PaymentRegistModel or another subclass; check the runtime type before casting, and expect
     * null when nothing was set.
     */
    protected PaymentDetailModel paymentDetail;
    // 決済会社
    protected String pymntCmpny;
    // 決済ID
    protected int pymntId;
    /* 決済種別名 */
    protected String pymntName;
    // ショップ手数料リストID
    protected long shopChargeListId;

    /**
     * Both type codes are shorts, so values must fit from -32768 to 32767; this class stores any
     * code without checking it.
     */
    public short getAvailType() {
        return availType;
    }

    public void setAvailType(short availType) {
        this.availType = availType;
    }

    public short getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(short commissionType) {
        this.commissionType = commissionType;
    }

    /**
     * Display order is only stored; this class does not sort anything by it.
     */
    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public String getExplan() {
        return explan;
    }

    public void setExplan(String explan) {
        this.explan = explan;
    }

    /**
     * With no setter, this lazily created list is the only way to attach limits; add to the
     * returned list.
     */
    public List<LimittedModel> getLimittedList() {
        if (limittedList == null) {
            limittedList = new ArrayList<>();
        }
        return limittedList;
    }

    public String getMobileExplan() {
        return mobileExplan;
    }

    public void setMobileExplan(String mobileExplan) {
        this.mobileExplan = mobileExplan;
    }

    public PaymentDetailModel getPaymentDetail() {
        return paymentDetail;
    }

    public void setPaymentDetail(PaymentDetailModel paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public String getPymntCmpny() {
        return pymntCmpny;
    }

    public void setPymntCmpny(String pymntCmpny) {
        this.pymntCmpny = pymntCmpny;
    }

    public int getPymntId() {
        return pymntId;
    }

    public void setPymntId(int pymntId) {
        this.pymntId = pymntId;
    }

    public String getPymntName() {
        return pymntName;
    }

    public void setPymntName(String pymntName) {
        this.pymntName = pymntName;
    }

    public long getShopChargeListId() {
        return shopChargeListId;
    }

    public void setShopChargeListId(long shopChargeListId) {
        this.shopChargeListId = shopChargeListId;
    }
}
