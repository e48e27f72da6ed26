/*
 * Holds the four parts of a member's data as a concrete, immutable MemberInfo and lets it travel
 * through an Android Parcel. Instances come either from MemberInfo.create, which calls the
 * package-private constructor, or from CREATOR, which reads a Parcel back through the private
 * constructor. Both paths end in the same null checks. writeToParcel writes the four parts in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together. equals, hashCode and toString all use the same four parts.
 */
package jp.co.valvilio.android.account.member;

import android.os.Parcel;
import android.os.Parcelable;

import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResult;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.api.app.ichiba.model.MemberName;
import jp.co.valvilio.api.app.ichiba.model.MemberPoints;

final class AutoParcelGson_MemberInfo extends MemberInfo {

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<AutoParcelGson_MemberInfo> CREATOR = new Parcelable.Creator<AutoParcelGson_MemberInfo>() {
        @Override
        public AutoParcelGson_MemberInfo createFromParcel(Parcel in) {
            return new AutoParcelGson_MemberInfo(in);
        }

        @Override
        public AutoParcelGson_MemberInfo[] newArray(int size) {
            return new AutoParcelGson_MemberInfo[size];
        }
    };

    /**
     * Class loader passed to readValue so the Parcel can resolve the model classes when it unpacks
     * each part.
     */
    private static final ClassLoader CL = AutoParcelGson_MemberInfo.class.getClassLoader();

    private final MemberPoints memberPoints;
    private final MemberName memberName;
    private final CouponSelectedListResult memberCoupon;
    private final MemberBasicInfo memberBasicInfo;

    /**
     * Every part is required: a null argument throws NullPointerException naming that part, so no
     * instance ever holds a null part and the other methods dereference the fields without checks.
     */
    AutoParcelGson_MemberInfo(
            MemberPoints memberPoints, MemberName memberName, CouponSelectedListResult memberCoupon, MemberBasicInfo memberBasicInfo) {
        if (memberPoints == null) {
            throw new NullPointerException("Null memberPoints");
        }
        this.memberPoints = memberPoints;
        if (memberName == null) {
            throw new NullPointerException("Null memberName");
        }
        this.memberName = memberName;
        if (memberCoupon == null) {
            throw new NullPointerException("Null memberCoupon");
        }
        this.memberCoupon = memberCoupon;
        if (memberBasicInfo == null) {
            throw new NullPointerException("Null memberBasicInfo");
        }
        this.memberBasicInfo = memberBasicInfo;
    }

    @Override
    protected MemberPoints getMemberPoints() {
        return memberPoints;
    }

    @Override
    protected MemberName getMemberName() {
        return memberName;
    }

    @Override
    protected CouponSelectedListResult getMemberCoupon() {
        return memberCoupon;
    }

    @Override
    protected MemberBasicInfo getMemberBasicInfo() {
        return memberBasicInfo;
    }

    @Override
    public String toString() {
        return "MemberInfo{"
                + "memberPoints=" + memberPoints
                + ", memberName=" + memberName
                + ", memberCoupon=" + memberCoupon
                + ", memberBasicInfo=" + memberBasicInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MemberInfo, not only this class, and compares part by part through its
        // getters; the fields here cannot be null, so equals is called on them directly.
        if (o instanceof MemberInfo) {
            MemberInfo that = (MemberInfo) o;
            return (this.memberPoints.equals(that.getMemberPoints()))
                    && (this.memberName.equals(that.getMemberName()))
                    && (this.memberCoupon.equals(that.getMemberCoupon()))
                    && (this.memberBasicInfo.equals(that.getMemberBasicInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1000003, then for each part XORs in its hash and multiplies by 1000003 before
        // the next one, so both the part values and their order affect the result; int overflow
        // simply wraps, and objects equal by equals get equal hashes because the same four parts
        // are used.
        int h = 1000003;
        h ^= memberPoints.hashCode();
        h *= 1000003;
        h ^= memberName.hashCode();
        h *= 1000003;
        h ^= memberCoupon.hashCode();
        h *= 1000003;
        h ^= memberBasicInfo.hashCode();
        return h;
    }

    /**
     * Reads the parts in exactly the order writeToParcel writes them; a null read value reaches
     * the main constructor and throws NullPointerException there.
     */
    private AutoParcelGson_MemberInfo(Parcel in) {
        this(
                (MemberPoints) in.readValue(CL),
                (MemberName) in.readValue(CL),
                (CouponSelectedListResult) in.readValue(CL),
                (MemberBasicInfo) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        // Zero reports no special contents, such as file descriptors, in the written Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(memberPoints);
        dest.writeValue(memberName);
        dest.writeValue(memberCoupon);
        dest.writeValue(memberBasicInfo);
    }

}
