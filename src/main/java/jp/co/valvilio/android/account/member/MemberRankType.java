/*
 * Maps the API's member rank ids to local constants that carry a label string and a badge drawable
 * for the UI. getMemberRank turns a server id into a constant, falling back to UNKNOWN for ids
 * with no match. The getters then supply the resource ids and a context-resolved name.
 */
package jp.co.valvilio.android.account.member;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * <p>A class for holding the identifiers, icons, and resource identifiers for various
 * member rank types</p>
 */
public enum MemberRankType implements Gsonable {

    /**
     * Each tag is copied from the matching API enum's id, so getMemberRank compares against the
     * same numbers the server model uses.
     */
    UNKNOWN(
            jp.co.valvilio.api.app.ichiba.model.type.MemberRankType.UNKNOWN.getId(),
            R.string.member_rank_unknown,
            0),

    /**
     * The icon id 0 means this rank has no badge drawable. UNKNOWN shares this.
     */
    REGULAR(
            jp.co.valvilio.api.app.ichiba.model.type.MemberRankType.REGULAR.getId(),
            R.string.member_rank_regular,
            0),

    SILVER(
            jp.co.valvilio.api.app.ichiba.model.type.MemberRankType.SILVER.getId(),
            R.string.member_rank_silver,
            R.drawable.icon_userinfo_badge_silver),

    GOLD(
            jp.co.valvilio.api.app.ichiba.model.type.MemberRankType.GOLD.getId(),
            R.string.member_rank_gold,
            R.drawable.icon_userinfo_badge_gold),

    PLATINUM(
            jp.co.valvilio.api.app.ichiba.model.type.MemberRankType.PLATINUM.getId(),
            R.string.member_rank_platinum,
            R.drawable.icon_userinfo_badge_platinum),

    DIAMOND(
            jp.co.valvilio.api.app.ichiba.model.type.MemberRankType.DIAMOND.getId(),
            R.string.member_rank_diamond,
            R.drawable.icon_userinfo_badge_diamond);

    private static final String TAG = "MemberRankType";

    private int mTag;
    private int mStringId;
    private int mIcondId;

    MemberRankType(final int tag,
            @StringRes final int stringId,
            @DrawableRes final int iconId) {
        mTag = tag;
        mStringId = stringId;
        mIcondId = iconId;
    }

    /**
     * <p>Convert the tag into a member rank object</p>
     *
     * @param tag the tag identifier you need the object of
     * @return returns the member rank object representation of this tag, if not then UNKNOWN
     */
    public static MemberRankType getMemberRank(final int tag) {
        // The values are scanned in declaration order and the first equal tag wins. For example,
        // an id that matches none of the six constants returns UNKNOWN.
        for (MemberRankType type : MemberRankType.values()) {
            if (type.mTag == tag) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getTag() {
        return mTag;
    }

    @DrawableRes
    public int getIconId() {
        // Returns 0 for UNKNOWN and REGULAR, which is not a valid drawable, so callers need to
        // check it before loading an image.
        return mIcondId;
    }

    @StringRes
    public int getStringId() {
        return mStringId;
    }

    public String getRankName(final Context context) {
        // The label is resolved through the given context, so it follows that context's locale and
        // resources.
        return context.getString(mStringId);
    }

}
