/*
 * Gender filter choices for rankings, each wrapping the API's GenderType, with ALL wrapping null
 * to mean no gender filter. of maps an API value back to its constant. toString(Context) indexes a
 * string array by ordinal, so the array must list its labels in the same order as the constants.
 */
package jp.co.valvilio.android.ranking.service;

import android.content.Context;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.resource.Stringable;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;

public enum RankingGenderType implements Stringable {
    ALL(null),
    MALE(GenderType.MALE),
    FEMALE(GenderType.FEMALE);

    GenderType mData;

    RankingGenderType(GenderType data) {
        mData = data;
    }

    /**
     * Identity match over the constants. null matches ALL, and an unmatched GenderType also ends
     * at ALL.
     */
    public static RankingGenderType of(GenderType type) {
        for (RankingGenderType rankingGenderType : RankingGenderType.values()) {
            if (rankingGenderType.getData() == type) {
                return rankingGenderType;
            }
        }
        return RankingGenderType.ALL;
    }

    public GenderType getData() {
        return mData;
    }

    @Override
    public String toString(Context context) {
        return context.getResources().getStringArray(R.array.arry_filtering_by_sex)[ordinal()];
    }
}
