/*
 * Injectable factory that makes RankingItemListAdapter instances for a given Context.
 */
package jp.co.valvilio.android.ranking;

import android.content.Context;

import javax.inject.Inject;

public final class RankingItemListAdapterFactory {



    @Inject
    public RankingItemListAdapterFactory() {
    }

    /**
     * Gives a fresh adapter on every call.
     */
    public RankingItemListAdapter create(Context context) {
        return new RankingItemListAdapter(context);
    }


}
