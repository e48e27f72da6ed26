/*
 * Lets the dependency graph obtain AndroidUtil. get() pulls an AndroidUtilImpl from implProvider
 * and passes it through EnvironmentModule.provideAndroidUtil, which returns it unchanged as the
 * interface. The static proxy method can be used without a factory instance and rejects a null
 * result.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.common.AndroidUtil;
import jp.co.valvilio.android.common.AndroidUtilImpl;

public final class EnvironmentModule_ProvideAndroidUtilFactory implements Factory<AndroidUtil> {
    /**
     * Source of the concrete instance. Whether get() receives a shared object or a new one each
     * time depends on the provider passed to the constructor.
     */
    public final Provider<AndroidUtilImpl> implProvider;

    public EnvironmentModule_ProvideAndroidUtilFactory(Provider<AndroidUtilImpl> implProvider) {
        this.implProvider = implProvider;
    }

    public static EnvironmentModule_ProvideAndroidUtilFactory create(Provider<AndroidUtilImpl> implProvider) {
        return new EnvironmentModule_ProvideAndroidUtilFactory(implProvider);
    }

    /**
     * This method simply returns the proxy implementation of {@link EnvironmentModule#provideAndroidUtil}.
     */
    public static AndroidUtil proxyProvideAndroidUtil(AndroidUtilImpl impl) {
        return Preconditions.checkNotNull(
                EnvironmentModule.provideAndroidUtil(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AndroidUtil get() {
        return proxyProvideAndroidUtil(implProvider.get());
    }
}
