/*
 * Dagger binding that builds RankingItemGridAdapterFactory with its no-argument constructor. The
 * factory has no injected fields, so there is no attach or injectMembers step.
 */
package jp.co.valvilio.android.ranking;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link RankingItemGridAdapterFactory}'s constructor.
 */
public final class RankingItemGridAdapterFactory$$InjectAdapter extends Binding<RankingItemGridAdapterFactory>
        implements Provider<RankingItemGridAdapterFactory> {

    public RankingItemGridAdapterFactory$$InjectAdapter() {
        // The false flag marks it as not a singleton.
        super("jp.co.valvilio.android.ranking.RankingItemGridAdapterFactory", "members/jp.co.valvilio.android.ranking.RankingItemGridAdapterFactory", false, RankingItemGridAdapterFactory.class);
    }

    @Override
    public RankingItemGridAdapterFactory get() {
        RankingItemGridAdapterFactory result = new RankingItemGridAdapterFactory();
        return result;
    }

}
