/*
 * Dagger binding for HomeRankingItemViewFactory. The factory has no dependencies, so nothing is
 * attached, and get calls the no-argument constructor, building a new factory each time because
 * the binding is unscoped.
 */
package jp.co.valvilio.android.home.ranking;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class HomeRankingItemViewFactory$$InjectAdapter extends Binding<HomeRankingItemViewFactory> implements Provider<HomeRankingItemViewFactory> {

    public HomeRankingItemViewFactory$$InjectAdapter() {
        super("jp.co.valvilio.android.home.ranking.HomeRankingItemViewFactory", "members/jp.co.valvilio.android.home.ranking.HomeRankingItemViewFactory", false, HomeRankingItemViewFactory.class);
    }

    @Override // dagger.internal.Binding, javax.inject.Provider
    public HomeRankingItemViewFactory get() {
        return new HomeRankingItemViewFactory();
    }
}
