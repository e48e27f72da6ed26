/*
 * Holds a member's account data as a Gson-mapped, Java-serializable bean: a numeric id, card
 * flags, a credit-card list with a separate count, and nested coupon, profile, point and
 * bank-account models. The credit-card list accessor creates an empty list on first read. The id
 * field is reached through the accessors getTmpX and setTmpX rather than accessors named after the
 * field.
 */
package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

public class MemberModel implements Serializable, Gsonable {

    public MemberModel() {
    }

    /**
     * Fixed serialization version; changing it makes stored MemberModel bytes unreadable by
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6721785022885286630L;

    @SerializedName("couponContainer")
    protected CouponContainerModel couponContainer;
    @SerializedName("creditCardList")
    protected List<CreditCardModel> creditCardList;
    /**
     * Gson maps this field to and from the "easyId" key by reflection; in Java it is read and
     * written through getTmpX and setTmpX.
     */
    @SerializedName("easyId")
    protected long easyId;
    /**
     * Primitive flags default to false when the JSON omits them.
     */
    @SerializedName("hasRakutenCard")
    protected boolean hasRakutenCard;
    @SerializedName("hasRakutenKCCard")
    protected boolean hasRakutenKCCard;
    @SerializedName("memberProfile")
    protected MemberProfileModel memberProfile;
    @SerializedName("point")
    protected PointModel point;
    @SerializedName("rbankAccount")
    protected RBankAccountModel rbankAccount;
    /**
     * Kept apart from creditCardList; nothing here keeps the count equal to the list size.
     */
    @SerializedName("registCreditCardCount")
    protected int registCreditCardCount;

    public CouponContainerModel getCouponContainer() {
        return couponContainer;
    }
    public void setCouponContainer(CouponContainerModel couponContainer) {
        this.couponContainer = couponContainer;
    }
    /**
     * Returns the live list, creating an empty one when the field is null.
     */
    public List<CreditCardModel> getCreditCardList() {
        if (this.creditCardList == null) {
            this.creditCardList = new ArrayList<CreditCardModel>();
        }
        return this.creditCardList;
    }
    public void setCreditCardList(List<CreditCardModel> creditCardList) {
        this.creditCardList = creditCardList;
    }
    /**
     * Returns the easyId field; Gson ignores method names, so this accessor's name has no effect
     * on the JSON key.
     */
    public long getTmpX() {
        return easyId;
    }
    /**
     * Writes the easyId field, which is serialized under "easyId".
     */
    public void setTmpX(long tmpX) {
        this.easyId = tmpX;
    }
    public boolean isHasRakutenCard() {
        return hasRakutenCard;
    }
    public void setHasRakutenCard(boolean hasRakutenCard) {
        this.hasRakutenCard = hasRakutenCard;
    }
    public boolean isHasRakutenKCCard() {
        return hasRakutenKCCard;
    }
    public void setHasRakutenKCCard(boolean hasRakutenKCCard) {
        this.hasRakutenKCCard = hasRakutenKCCard;
    }
    public MemberProfileModel getMemberProfile() {
        return memberProfile;
    }
    public void setMemberProfile(MemberProfileModel memberProfile) {
        this.memberProfile = memberProfile;
    }
    public PointModel getPoint() {
        return point;
    }
    public void setPoint(PointModel point) {
        this.point = point;
    }
    public RBankAccountModel getRbankAccount() {
        return rbankAccount;
    }
    public void setRbankAccount(RBankAccountModel rbankAccount) {
        this.rbankAccount = rbankAccount;
    }
    public int getRegistCreditCardCount() {
        return registCreditCardCount;
    }
    public void setRegistCreditCardCount(int registCreditCardCount) {
        this.registCreditCardCount = registCreditCardCount;
    }


}
