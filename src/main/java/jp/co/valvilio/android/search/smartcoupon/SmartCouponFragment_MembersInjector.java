/*
 * Sets SmartCouponFragment's injected fields from two providers. injectMembers draws one value
 * from each provider and passes it to a static setter, and each setter can also be called on its
 * own.
 */
package jp.co.valvilio.android.search.smartcoupon;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class SmartCouponFragment_MembersInjector implements MembersInjector<SmartCouponFragment> {
    /**
     * Both providers must be assigned before injectMembers runs, since it calls get on each.
     */
    public Provider<SmartCouponAdapterFactory> adapterFactoryProvider;
    public Provider<ItemScreenLauncher> itemScreenLauncherProvider;

    @Override
    public void injectMembers(SmartCouponFragment instance) {
        injectAdapterFactory(instance, this.adapterFactoryProvider.get());
        injectItemScreenLauncher(instance, this.itemScreenLauncherProvider.get());
    }

    public static void injectAdapterFactory(SmartCouponFragment instance, SmartCouponAdapterFactory adapterFactory) {
        instance.adapterFactory = adapterFactory;
    }

    public static void injectItemScreenLauncher(SmartCouponFragment instance, ItemScreenLauncher itemScreenLauncher) {
        instance.itemScreenLauncher = itemScreenLauncher;
    }
}
