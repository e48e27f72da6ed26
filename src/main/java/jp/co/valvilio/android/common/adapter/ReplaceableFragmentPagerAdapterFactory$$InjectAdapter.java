package jp.co.valvilio.android.common.adapter;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Binding} for {@link ReplaceableFragmentPagerAdapterFactory} to enable constructor injection.
 */
public final class ReplaceableFragmentPagerAdapterFactory$$InjectAdapter extends Binding<ReplaceableFragmentPagerAdapterFactory> implements Provider<ReplaceableFragmentPagerAdapterFactory> {

    public ReplaceableFragmentPagerAdapterFactory$$InjectAdapter() {
        // Both keys are the factory's fully qualified class name. false marks the binding as not
        // singleton.
        super("jp.co.valvilio.android.common.adapter.ReplaceableFragmentPagerAdapterFactory", "members/jp.co.valvilio.android.common.adapter.ReplaceableFragmentPagerAdapterFactory", false, ReplaceableFragmentPagerAdapterFactory.class);
    }

    /**
     * Returns a new instance created through the {@code @Inject} constructor.
     */
    @Override
    public ReplaceableFragmentPagerAdapterFactory get() {
        // Each call builds a new factory; nothing is cached here.
        return createFactory();
    }

    /**
     * Creates a new factory.
     */
    public ReplaceableFragmentPagerAdapterFactory createFactory() {
        return new ReplaceableFragmentPagerAdapterFactory();
    }
}
