/*
 * Supplies PushManager without any dependencies. get() calls
 * NotificationModule.providePushManager, which reads PushManager.instance(). A single stateless
 * factory is shared through a holder class.
 */
package jp.co.valvilio.android.common.di.module;

import com.valvilio.tech.mobile.push.PushManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvidePushManagerFactory implements Factory<PushManager> {
    @Override
    public PushManager get() {
        return proxyProvidePushManager();
    }

    /**
     * Returns the shared instance instead of allocating a new one, since the factory holds no
     * state.
     */
    public static NotificationModule_ProvidePushManagerFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PushManager proxyProvidePushManager() {
        return Preconditions.checkNotNull(NotificationModule.providePushManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which happens on the first
     * getInstance() call. JVM class initialization runs only once, so that creation happens once.
     */
    public static final class InstanceHolder {
        public static final NotificationModule_ProvidePushManagerFactory INSTANCE = new NotificationModule_ProvidePushManagerFactory();

        private InstanceHolder() {}

        public static NotificationModule_ProvidePushManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
