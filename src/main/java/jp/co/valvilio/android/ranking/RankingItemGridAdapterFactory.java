/*
 * Injectable factory that makes RankingItemGridAdapter instances for a given Context.
 */
package jp.co.valvilio.android.ranking;

import android.content.Context;

import javax.inject.Inject;

public final class RankingItemGridAdapterFactory {



    @Inject
    public RankingItemGridAdapterFactory() {
    }

    /**
     * Gives a fresh adapter on every call.
     */
    public RankingItemGridAdapter create(Context context) {
        return new RankingItemGridAdapter(context);
    }


}
