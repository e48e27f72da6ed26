/*
 * Dagger factory for SimpleFragmentPagerAdapterFactory: get creates a new instance on each call,
 * and InstanceHolder keeps one shared factory instance.
 */
package jp.co.valvilio.android.common.adapter;

import dagger.internal.Factory;

public final class SimpleFragmentPagerAdapterFactory_Factory implements Factory<SimpleFragmentPagerAdapterFactory> {
    public static SimpleFragmentPagerAdapterFactory newInstance() {
        return new SimpleFragmentPagerAdapterFactory();
    }

    @Override
    public SimpleFragmentPagerAdapterFactory get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final SimpleFragmentPagerAdapterFactory_Factory INSTANCE = new SimpleFragmentPagerAdapterFactory_Factory();

        private InstanceHolder() {
        }
    }
}
