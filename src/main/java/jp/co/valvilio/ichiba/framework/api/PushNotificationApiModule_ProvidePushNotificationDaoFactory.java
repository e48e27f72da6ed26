package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDao;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PushNotificationDao from a Context. The push notification service database factory
 * takes the Dao type this class returns.
 */
public final class PushNotificationApiModule_ProvidePushNotificationDaoFactory implements DependencyProvider<PushNotificationDao> {
    private final DependencyProvider<Context> contextProvider;

    public PushNotificationApiModule_ProvidePushNotificationDaoFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PushNotificationDao get() {
        return providePushNotificationDao(this.contextProvider.get());
    }

    public static PushNotificationApiModule_ProvidePushNotificationDaoFactory create(DependencyProvider<Context> contextProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationDaoFactory(contextProvider);
    }

    public static PushNotificationApiModule_ProvidePushNotificationDaoFactory create(ExternalProvider<Context> contextProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationDaoFactory(ProviderAdapters.toDependencyProvider(contextProvider));
    }

    /**
     * Static, so a Context already at hand can be turned into a Dao without building a provider.
     */
    public static PushNotificationDao providePushNotificationDao(Context context) {
        return ProvisionChecks.checkProvided(PushNotificationApiModule.INSTANCE.providePushNotificationDao(context));
    }
}
