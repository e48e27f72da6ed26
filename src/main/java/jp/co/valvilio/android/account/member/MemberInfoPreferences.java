/*
 * Caches one member's info in the MemberPreferences store, tied to the member id it was saved for.
 * saveMemberInfo writes each model part as a serialized string, together with the id and a set
 * flag. loadMemberInfo rebuilds a MemberInfo only for that same id, and only while the flag is
 * true. clearMemberInfo drops the id and the parts. The serializer and preferences fields come
 * from VersionAwarePreferences.
 */
package jp.co.valvilio.android.account.member;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import javax.inject.Inject;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResult;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.api.app.ichiba.model.MemberName;
import jp.co.valvilio.api.app.ichiba.model.MemberPoints;

/**
 * Preferences access for saving member data.
 */
public class MemberInfoPreferences extends VersionAwarePreferences {

    private static final Class<?> TAG_CLASS = MemberInfoPreferences.class;

    /**
     * Instantiates a new member preferences.
     *
     * @param context the context
     */
    @Inject
    public MemberInfoPreferences(Context context) {
        super(context, "MemberPreferences");
    }

    /**
     * Checks the memberId passed in against the saved member id.
     *
     * @param memberId The id to check against the saved preferences information.
     * @return true if the member ID matches the stored preferences ID.
     */
    public boolean isMemberId(String memberId) {
        // An absent or empty stored id never matches, so after clearMemberInfo every id is
        // rejected.
        String prefsId = preferences.getString("memberId", "");
        return !TextUtils.isEmpty(prefsId) && prefsId.equals(memberId);
    }

    public MemberInfo loadMemberInfo(String memberId) {
        MemberInfo memberInfo = null;
        if (isMemberId(memberId)) {
            // All four parts are deserialized before the flag is checked; a missing key hands null
            // to the serializer.
            MemberPoints memberPoints = serializer.deserialize(preferences.getString("memberPoints", null), MemberPoints.class);
            MemberName memberName = serializer.deserialize(preferences.getString("memberName", null), MemberName.class);
            CouponSelectedListResult memberCoupon = serializer.deserialize(preferences.getString("memberCoupon", null), CouponSelectedListResult.class);
            MemberBasicInfo memberBasicInfo = serializer.deserialize(preferences.getString("memberBasicInfo", null), MemberBasicInfo.class);
            // Returns null unless the flag is true. MemberInfo.create rejects any null part with
            // NullPointerException, which is caught here, so a partial record also yields null.
            if (preferences.getBoolean("memberInfoSet", false)) {
                try {
                    memberInfo = MemberInfo.create(memberPoints, memberName, memberCoupon, memberBasicInfo);
                } catch (NullPointerException nex) {
                    // One of the stored parts is missing.
                }
            }
        }
        return memberInfo;
    }

    public void saveMemberInfo(String memberId, MemberInfo memberInfo) {
        // Overwrites whatever member was stored before, so only one member is kept at a time.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("memberId", memberId);
        editor.putBoolean("memberInfoSet", true);
        String memberPoints = serializer.serialize(memberInfo.getMemberPoints());
        editor.putString("memberPoints", memberPoints);
        String memberName = serializer.serialize(memberInfo.getMemberName());
        editor.putString("memberName", memberName);
        // getRank derives the rank from the stored points, so loadMemberInfo does not need this
        // separate rank entry to rebuild the object.
        String memberRanks = serializer.serialize(memberInfo.getRank());
        editor.putString("memberRank", memberRanks);
        String memberCoupon = serializer.serialize(memberInfo.getMemberCoupon());
        editor.putString("memberCoupon", memberCoupon);
        String memberBasicInfo = serializer.serialize(memberInfo.getMemberBasicInfo());
        editor.putString("memberBasicInfo", memberBasicInfo);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public void clearMemberInfo() {
        SharedPreferences.Editor editor = preferences.edit();

        // Setting the flag to false as well as removing the id makes loadMemberInfo return null
        // through either check.
        editor.putBoolean("memberInfoSet", false);
        editor.remove("memberId");
        editor.remove("memberPoints");
        editor.remove("memberName");
        editor.remove("memberRank");
        editor.remove("memberCoupon");
        editor.remove("memberBasicInfo");

        editor.commit();
    }

    @Override
    public void onVersionChanged(String oldVersion, String newVersion) {
    }
}
