/*
 * Exposes PushSdkClient from a provider of PushSdkClientNetwork. Each value is routed through
 * NotificationModule.providePushSdkClient, and null is rejected.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.android.notification.push.PushSdkClientNetwork;

public final class NotificationModule_ProvidePushSdkClientFactory implements Factory<PushSdkClient> {
    public final Provider<PushSdkClientNetwork> networkProvider;

    public NotificationModule_ProvidePushSdkClientFactory(
            Provider<PushSdkClientNetwork> networkProvider) {
        this.networkProvider = networkProvider;
    }

    @Override
    public PushSdkClient get() {
        // The network client is pulled when get() is called rather than at construction, so the
        // factory can exist before that client is resolved.
        return proxyProvidePushSdkClient(networkProvider.get());
    }

    public static NotificationModule_ProvidePushSdkClientFactory create(
            Provider<PushSdkClientNetwork> networkProvider) {
        return new NotificationModule_ProvidePushSdkClientFactory(networkProvider);
    }

    public static PushSdkClient proxyProvidePushSdkClient(PushSdkClientNetwork pushSdkClientNetwork) {
        // The module method just returns its parameter, so a null PushSdkClientNetwork from the
        // provider is what triggers the NullPointerException here.
        return Preconditions.checkNotNull(NotificationModule.providePushSdkClient(pushSdkClientNetwork), "Cannot return null from a non-@Nullable @Provides method");
    }
}
