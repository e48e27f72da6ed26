/*
 * Supplies PointRateService by calling providePointRateService on a PointRateModule object with a
 * network service taken from networkProvider. A null result is rejected.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.benefitscalculation.service.PointRateService;
import jp.co.valvilio.android.benefitscalculation.service.PointRateServiceNetwork;

public final class PointRateModule_ProvidesPointRateService$app_releaseFactory implements Factory<PointRateService> {
    /**
     * The binding method is called on a module object, so one must be held. module and
     * networkProvider are plain mutable fields, and get() dereferences both, so both must be set
     * before it runs.
     */
    public PointRateModule module;

    public Provider<PointRateServiceNetwork> networkProvider;

    @Override
    public PointRateService get() {
        return proxyProvidesPointRateService(module, networkProvider.get());
    }

    public static PointRateService proxyProvidesPointRateService(PointRateModule instance,
                                                                 PointRateServiceNetwork networkService) {
        // A null from the module method throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providePointRateService(networkService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
