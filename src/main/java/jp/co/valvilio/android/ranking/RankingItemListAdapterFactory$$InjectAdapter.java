/*
 * Dagger binding that builds RankingItemListAdapterFactory with its no-argument constructor. The
 * factory has no injected fields, so no attach or injectMembers step is needed.
 */
package jp.co.valvilio.android.ranking;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link RankingItemListAdapterFactory}'s constructor.
 */
public final class RankingItemListAdapterFactory$$InjectAdapter extends Binding<RankingItemListAdapterFactory>
        implements Provider<RankingItemListAdapterFactory> {

    public RankingItemListAdapterFactory$$InjectAdapter() {
        // The false flag marks it as not a singleton.
        super("jp.co.valvilio.android.ranking.RankingItemListAdapterFactory", "members/jp.co.valvilio.android.ranking.RankingItemListAdapterFactory", false, RankingItemListAdapterFactory.class);
    }

    @Override
    public RankingItemListAdapterFactory get() {
        RankingItemListAdapterFactory result = new RankingItemListAdapterFactory();
        return result;
    }

}
