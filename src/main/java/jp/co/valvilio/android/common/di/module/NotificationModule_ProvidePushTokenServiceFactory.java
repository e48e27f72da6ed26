/*
 * Factory for PushTokenService backed by PushTokenServiceFcm. get() resolves the implementation
 * from fcmProvider and returns it through NotificationModule.providePushTokenService after a null
 * check.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.notification.push.PushTokenService;
import jp.co.valvilio.android.notification.push.PushTokenServiceFcm;

public final class NotificationModule_ProvidePushTokenServiceFactory implements Factory<PushTokenService> {
    /**
     * The only reference the factory keeps. It is final and set once, through the constructor or
     * create().
     */
    public final Provider<PushTokenServiceFcm> fcmProvider;

    public NotificationModule_ProvidePushTokenServiceFactory(
            Provider<PushTokenServiceFcm> fcmProvider) {
        this.fcmProvider = fcmProvider;
    }

    @Override
    public PushTokenService get() {
        return proxyProvidePushTokenService(fcmProvider.get());
    }

    public static NotificationModule_ProvidePushTokenServiceFactory create(
            Provider<PushTokenServiceFcm> fcmProvider) {
        return new NotificationModule_ProvidePushTokenServiceFactory(fcmProvider);
    }

    public static PushTokenService proxyProvidePushTokenService(PushTokenServiceFcm pushTokenService) {
        // NullPointerException with this message is thrown if the module method returns null. That
        // happens only when the argument itself is null.
        return Preconditions.checkNotNull(NotificationModule.providePushTokenService(pushTokenService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
