/*
 * Age filter choices for rankings, each wrapping the API's AgeType, with ALL wrapping null to mean
 * no age filter. of maps an API value back to its constant. toString(Context) picks a label from a
 * string array indexed by ordinal, so the array entries must stay in the same order as these
 * constants.
 */
package jp.co.valvilio.android.ranking.service;

import android.content.Context;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.resource.Stringable;
import jp.co.valvilio.api.app.ichiba.model.type.AgeType;

public enum RankingAgeType implements Stringable {
    ALL(null),
    TEENS(AgeType.TEENS),
    TWENTIES(AgeType.TWENTIES),
    THIRTIES(AgeType.THIRTIES),
    FORTIES(AgeType.FORTIES),
    FIFTY_AND_UP(AgeType.FIFTY_AND_UP);

    AgeType mData;

    RankingAgeType(AgeType data) {
        mData = data;
    }

    /**
     * Linear search by identity. A null type matches ALL, and any AgeType that no constant wraps
     * also falls back to ALL.
     */
    public static RankingAgeType of(AgeType type) {
        for (RankingAgeType rankingAgeType : RankingAgeType.values()) {
            if (rankingAgeType.getData() == type) {
                return rankingAgeType;
            }
        }
        return RankingAgeType.ALL;
    }

    public AgeType getData() {
        return mData;
    }

    @Override
    public String toString(Context context) {
        return context.getResources().getStringArray(R.array.arry_filtering_by_age)[ordinal()];
    }
}
