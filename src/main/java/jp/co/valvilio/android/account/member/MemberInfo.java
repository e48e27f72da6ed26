/*
 * Exposes a member's names, point totals, coupon counts, gender and rank as plain values. These
 * are derived from four model parts that subclasses supply through the protected abstract getters.
 * create is the only factory here and returns the parcelable implementation, so its null checks
 * apply to every instance made through it.
 */
package jp.co.valvilio.android.account.member;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResult;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.api.app.ichiba.model.MemberName;
import jp.co.valvilio.api.app.ichiba.model.MemberPoints;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;

@AutoParcelGson
public abstract class MemberInfo implements Parcelable, Gsonable {

    public static MemberInfo create(MemberPoints memberPoints, MemberName memberName, CouponSelectedListResult memberCoupon, MemberBasicInfo memberBasicInfo) {
        return new AutoParcelGson_MemberInfo(memberPoints, memberName, memberCoupon, memberBasicInfo);
    }

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    MemberInfo() {
    }

    public String getFirstName() {
        return getMemberName().getFirstName();
    }

    public String getLastName() {
        return getMemberName().getLastName();
    }

    public int getTotalPoints() {
        return calculateTotalPoints();
    }

    public int getFutureGrantedPoints() {
        return calculateFutureGrantedPoints();
    }

    public int getTimedPoints() {
        return getMemberPoints().getLimitedPoint();
    }

    public int getRakutenCash() {
        return getMemberPoints().getCash();
    }

    public int getTotalCouponNumber() {
        return getMemberCoupon().getResponse().getCount();
    }

    public int getLimitedCouponNumber() {
        return getMemberCoupon().getResponse().getCountLimited();
    }

    public GenderType getGenderType() {
        return getMemberBasicInfo().getGender();
    }

    public MemberRankType getRank() {
        return MemberRankType.getMemberRank(getMemberPoints().getRank());
    }

    /**
     * Adds fixed, time-limited and cash points, for example 300 + 150 + 20 gives 470; int addition
     * wraps silently on overflow.
     */
    private int calculateTotalPoints() {
        return getMemberPoints().getFixedPoint() + getMemberPoints().getLimitedPoint() + getMemberPoints().getCash();
    }

    /**
     * Future points plus temporary points, for example 0 + 30 gives 30.
     */
    private int calculateFutureGrantedPoints() {
        return getMemberPoints().getFuturePoint() + getMemberPoints().getTemporaryPoint();
    }

    protected abstract MemberPoints getMemberPoints();

    protected abstract MemberName getMemberName();

    protected abstract CouponSelectedListResult getMemberCoupon();

    protected abstract MemberBasicInfo getMemberBasicInfo();
}
