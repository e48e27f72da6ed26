package jp.co.valvilio.api.ichiba.model.basket;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * Model representing point information.
 */
public class PointModel implements Serializable, Gsonable {
    /**
     * Changing this id breaks Java deserialization of stored point data.
     */
    private static final long serialVersionUID = 5210082856818403696L;

    /**
     * Every amount here except usePointPriority is a long. A missing key leaves 0, so 0 can mean
     * either an explicit zero or an absent value.
     */
    @SerializedName("fixedStdPoint")
    protected long fixedStdPoint;
    /**
     * Each month limit and its order limit are separate fields, and nothing here checks that one
     * bounds the other.
     */
    @SerializedName("maxRcashPointMonth")
    protected long maxRcashPointMonth;
    @SerializedName("maxRcashPointOrder")
    protected long maxRcashPointOrder;
    @SerializedName("maxSuperPointMonth")
    protected long maxSuperPointMonth;
    @SerializedName("maxSuperPointOrder")
    protected long maxSuperPointOrder;
    @SerializedName("minPoint")
    protected long minPoint;
    @SerializedName("monthMaxPoint")
    protected long monthMaxPoint;
    /**
     * monthRakutenPointTotal, monthRcashPointTotal and monthSuperPointTotal are set independently.
     * Nothing here keeps monthTotalPoint equal to their sum.
     */
    @SerializedName("monthRakutenPointTotal")
    protected long monthRakutenPointTotal;
    @SerializedName("monthRcashPointTotal")
    protected long monthRcashPointTotal;
    @SerializedName("monthSuperPointTotal")
    protected long monthSuperPointTotal;
    @SerializedName("monthTotalPoint")
    protected long monthTotalPoint;
    @SerializedName("orderMaxPoint")
    protected long orderMaxPoint;
    @SerializedName("rakutenPoint")
    protected long rakutenPoint;
    @SerializedName("rcashPoint")
    protected long rcashPoint;
    /**
     * This key spells "RCash" with a capital C, unlike "rcashPoint" and "maxRcashPointMonth". Gson
     * matches keys case-sensitively, so the casing must stay exactly as written.
     */
    @SerializedName("secAbleRCashPoint")
    protected long secAbleRCashPoint;
    @SerializedName("secAbleRakutenPoint")
    protected long secAbleRakutenPoint;
    @SerializedName("secAbleSuperPoint")
    protected long secAbleSuperPoint;
    @SerializedName("securePoint")
    protected long securePoint;
    @SerializedName("superPoint")
    protected long superPoint;
    @SerializedName("termPoint")
    protected long termPoint;
    @SerializedName("unfixedStdPoint")
    protected long unfixedStdPoint;
    /**
     * uniqueId is a plain long like the amounts, so an absent key reads as 0.
     */
    @SerializedName("uniqueId")
    protected long uniqueId;
    /**
     * This is the only int field in the class. For example, 3000000000 fits every long field but
     * exceeds 2147483647 here, so Gson fails with JsonSyntaxException.
     */
    @SerializedName("usePointPriority")
    protected int usePointPriority;

    /**
     * Read accessor for snippet fixedStdPoint, {@link Long}
     * 
     * @return fixedStdPoint {@link long}
     */
    public long getFixedStdPoint() {
        return this.fixedStdPoint;
    }

    /**
     * write accessor for snippet fixedStdPoint, {@link Long}
     * 
     * @param fixedStdPoint
     */
    public void setFixedStdPoint(long fixedStdPoint) {
        // These setters accept any long, including negatives, and no range is enforced anywhere in
        // this class.
        this.fixedStdPoint = fixedStdPoint;
    }

    /**
     * Read accessor for snippet maxRcashPointMonth, {@link Long}
     * 
     * @return maxRcashPointMonth {@link long}
     */
    public long getMaxRcashPointMonth() {
        return this.maxRcashPointMonth;
    }

    /**
     * write accessor for snippet maxRcashPointMonth, {@link Long}
     * 
     * @param maxRcashPointMonth
     */
    public void setMaxRcashPointMonth(long maxRcashPointMonth) {
        this.maxRcashPointMonth = maxRcashPointMonth;
    }

    /**
     * Read accessor for snippet maxRcashPointOrder, {@link Long}
     * 
     * @return maxRcashPointOrder {@link long}
     */
    public long getMaxRcashPointOrder() {
        return this.maxRcashPointOrder;
    }

    /**
     * write accessor for snippet maxRcashPointOrder, {@link Long}
     * 
     * @param maxRcashPointOrder
     */
    public void setMaxRcashPointOrder(long maxRcashPointOrder) {
        this.maxRcashPointOrder = maxRcashPointOrder;
    }

    /**
     * Read accessor for snippet maxSuperPointMonth, {@link Long}
     * 
     * @return maxSuperPointMonth {@link long}
     */
    public long getMaxSuperPointMonth() {
        return this.maxSuperPointMonth;
    }

    /**
     * write accessor for snippet maxSuperPointMonth, {@link Long}
     * 
     * @param maxSuperPointMonth
     */
    public void setMaxSuperPointMonth(long maxSuperPointMonth) {
        this.maxSuperPointMonth = maxSuperPointMonth;
    }

    /**
     * Read accessor for snippet maxSuperPointOrder, {@link Long}
     * 
     * @return maxSuperPointOrder {@link long}
     */
    public long getMaxSuperPointOrder() {
        return this.maxSuperPointOrder;
    }

    /**
     * write accessor for snippet maxSuperPointOrder, {@link Long}
     * 
     * @param maxSuperPointOrder
     */
    public void setMaxSuperPointOrder(long maxSuperPointOrder) {
        this.maxSuperPointOrder = maxSuperPointOrder;
    }
    
    /**
     * Read accessor for snippet minPoint, {@link Long}
     * 
     * @return minPoint {@link long}
     */
    public long getMinPoint() {
        return this.minPoint;
    }

    /**
     * write accessor for snippet minPoint, {@link Long}
     * 
     * @param minPoint
     */
    public void setMinPoint(long minPoint) {
        this.minPoint = minPoint;
    }

    /**
     * Read accessor for snippet monthMaxPoint, {@link Long}
     * 
     * @return monthMaxPoint {@link long}
     */
    public long getMonthMaxPoint() {
        return this.monthMaxPoint;
    }

    /**
     * write accessor for snippet monthMaxPoint, {@link Long}
     * 
     * @param monthMaxPoint
     */
    public void setMonthMaxPoint(long monthMaxPoint) {
        this.monthMaxPoint = monthMaxPoint;
    }

    /**
     * Read accessor for snippet monthRakutenPointTotal, {@link Long}
     * 
     * @return monthRakutenPointTotal {@link long}
     */
    public long getMonthRakutenPointTotal() {
        return this.monthRakutenPointTotal;
    }

    /**
     * write accessor for snippet monthRakutenPointTotal, {@link Long}
     * 
     * @param monthRakutenPointTotal
     */
    public void setMonthRakutenPointTotal(long monthRakutenPointTotal) {
        this.monthRakutenPointTotal = monthRakutenPointTotal;
    }

    /**
     * Read accessor for snippet monthRcashPointTotal, {@link Long}
     * 
     * @return monthRcashPointTotal {@link long}
     */
    public long getMonthRcashPointTotal() {
        return this.monthRcashPointTotal;
    }

    /**
     * write accessor for snippet monthRcashPointTotal, {@link Long}
     * 
     * @param monthRcashPointTotal
     */
    public void setMonthRcashPointTotal(long monthRcashPointTotal) {
        this.monthRcashPointTotal = monthRcashPointTotal;
    }

    /**
     * Read accessor for snippet monthSuperPointTotal, {@link Long}
     * 
     * @return monthSuperPointTotal {@link long}
     */
    public long getMonthSuperPointTotal() {
        return this.monthSuperPointTotal;
    }

    /**
     * write accessor for snippet monthSuperPointTotal, {@link Long}
     * 
     * @param monthSuperPointTotal
     */
    public void setMonthSuperPointTotal(long monthSuperPointTotal) {
        this.monthSuperPointTotal = monthSuperPointTotal;
    }

    /**
     * Read accessor for snippet monthTotalPoint, {@link Long}
     * 
     * @return monthTotalPoint {@link long}
     */
    public long getMonthTotalPoint() {
        return this.monthTotalPoint;
    }

    /**
     * write accessor for snippet monthTotalPoint, {@link Long}
     * 
     * @param monthTotalPoint
     */
    public void setMonthTotalPoint(long monthTotalPoint) {
        this.monthTotalPoint = monthTotalPoint;
    }

    /**
     * Read accessor for snippet orderMaxPoint, {@link Long}
     * 
     * @return orderMaxPoint {@link long}
     */
    public long getOrderMaxPoint() {
        return this.orderMaxPoint;
    }

    /**
     * write accessor for snippet orderMaxPoint, {@link Long}
     * 
     * @param orderMaxPoint
     */
    public void setOrderMaxPoint(long orderMaxPoint) {
        this.orderMaxPoint = orderMaxPoint;
    }

    /**
     * Read accessor for snippet rakutenPoint, {@link Long}
     * 
     * @return rakutenPoint {@link long}
     */
    public long getRakutenPoint() {
        return this.rakutenPoint;
    }

    /**
     * write accessor for snippet rakutenPoint, {@link Long}
     * 
     * @param rakutenPoint
     */
    public void setRakutenPoint(long rakutenPoint) {
        this.rakutenPoint = rakutenPoint;
    }

    /**
     * Read accessor for snippet rcashPoint, {@link Long}
     * 
     * @return rcashPoint {@link long}
     */
    public long getRcashPoint() {
        return this.rcashPoint;
    }

    /**
     * write accessor for snippet rcashPoint, {@link Long}
     * 
     * @param rcashPoint
     */
    public void setRcashPoint(long rcashPoint) {
        this.rcashPoint = rcashPoint;
    }

    /**
     * Read accessor for snippet secAbleRCashPoint, {@link Long}
     * 
     * @return secAbleRCashPoint {@link long}
     */
    public long getSecAbleRCashPoint() {
        return this.secAbleRCashPoint;
    }

    /**
     * write accessor for snippet secAbleRCashPoint, {@link Long}
     * 
     * @param secAbleRCashPoint
     */
    public void setSecAbleRCashPoint(long secAbleRCashPoint) {
        this.secAbleRCashPoint = secAbleRCashPoint;
    }

    /**
     * Read accessor for snippet secAbleRakutenPoint, {@link Long}
     * 
     * @return secAbleRakutenPoint {@link long}
     */
    public long getSecAbleRakutenPoint() {
        return this.secAbleRakutenPoint;
    }

    /**
     * write accessor for snippet secAbleRakutenPoint, {@link Long}
     * 
     * @param secAbleRakutenPoint
     */
    public void setSecAbleRakutenPoint(long secAbleRakutenPoint) {
        this.secAbleRakutenPoint = secAbleRakutenPoint;
    }

    /**
     * Read accessor for snippet secAbleSuperPoint, {@link Long}
     * 
     * @return secAbleSuperPoint {@link long}
     */
    public long getSecAbleSuperPoint() {
        return this.secAbleSuperPoint;
    }

    /**
     * write accessor for snippet secAbleSuperPoint, {@link Long}
     * 
     * @param secAbleSuperPoint
     */
    public void setSecAbleSuperPoint(long secAbleSuperPoint) {
        this.secAbleSuperPoint = secAbleSuperPoint;
    }

    /**
     * Read accessor for snippet securePoint, {@link Long}
     * 
     * @return securePoint {@link long}
     */
    public long getSecurePoint() {
        return this.securePoint;
    }

    /**
     * write accessor for snippet securePoint, {@link Long}
     * 
     * @param securePoint
     */
    public void setSecurePoint(long securePoint) {
        this.securePoint = securePoint;
    }

    /**
     * Read accessor for snippet superPoint, {@link Long}
     * 
     * @return superPoint {@link long}
     */
    public long getSuperPoint() {
        return this.superPoint;
    }

    /**
     * write accessor for snippet superPoint, {@link Long}
     * 
     * @param superPoint
     */
    public void setSuperPoint(long superPoint) {
        this.superPoint = superPoint;
    }

    /**
     * Read accessor for snippet termPoint, {@link Long}
     * 
     * @return termPoint {@link long}
     */
    public long getTermPoint() {
        return this.termPoint;
    }

    /**
     * write accessor for snippet termPoint, {@link Long}
     * 
     * @param termPoint
     */
    public void setTermPoint(long termPoint) {
        this.termPoint = termPoint;
    }

    /**
     * Read accessor for snippet unfixedStdPoint, {@link Long}
     * 
     * @return unfixedStdPoint {@link long}
     */
    public long getUnfixedStdPoint() {
        return this.unfixedStdPoint;
    }

    /**
     * write accessor for snippet unfixedStdPoint, {@link Long}
     * 
     * @param unfixedStdPoint
     */
    public void setUnfixedStdPoint(long unfixedStdPoint) {
        this.unfixedStdPoint = unfixedStdPoint;
    }

    /**
     * Read accessor for snippet uniqueId, {@link Long}
     * 
     * @return uniqueId {@link long}
     */
    public long getUniqueId() {
        return this.uniqueId;
    }

    /**
     * write accessor for snippet uniqueId, {@link Long}
     * 
     * @param uniqueId
     */
    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Read accessor for snippet usePointPriority, {@link Integer}
     * 
     * @return usePointPriority {@link int}
     */
    public int getUsePointPriority() {
        return this.usePointPriority;
    }

    /**
     * write accessor for snippet usePointPriority, {@link Integer}
     * 
     * @param usePointPriority
     */
    public void setUsePointPriority(int usePointPriority) {
        this.usePointPriority = usePointPriority;
    }

}
