/*
 * Injectable factory whose create method builds a new HomeRankingItemView for the given context
 * and click callback on every call.
 */
package jp.co.valvilio.android.home.ranking;

import android.content.Context;

import javax.inject.Inject;

/**
 * Factory to create Ranking Item Views
 */
public final class HomeRankingItemViewFactory {

    @Inject
    public HomeRankingItemViewFactory() {}

    public HomeRankingItemView create(Context context, HomeRankingItemView.HomeRankingItemCallback callback) {
        return new HomeRankingItemView(context, callback);
    }
}
