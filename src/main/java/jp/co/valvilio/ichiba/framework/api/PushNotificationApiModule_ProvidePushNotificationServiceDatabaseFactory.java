package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDao;
import jp.co.valvilio.ichiba.framework.api.service.notification.push.PushNotificationServiceDatabase;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PushNotificationServiceDatabase from a PushNotificationDao. By type it sits between the
 * Dao factory and the repository factory.
 */
public final class PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory implements DependencyProvider<PushNotificationServiceDatabase> {
    private final DependencyProvider<PushNotificationDao> pushNotificationDaoProvider;

    public PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory(DependencyProvider<PushNotificationDao> pushNotificationDaoProvider) {
        this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    }

    @Override
    public PushNotificationServiceDatabase get() {
        // Asks the Dao provider on every call. If that provider is the Dao factory itself, each
        // call here also goes back through providePushNotificationDao with its Context.
        return providePushNotificationServiceDatabase(this.pushNotificationDaoProvider.get());
    }

    public static PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory create(DependencyProvider<PushNotificationDao> pushNotificationDaoProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory(pushNotificationDaoProvider);
    }

    public static PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory create(ExternalProvider<PushNotificationDao> pushNotificationDaoProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory(ProviderAdapters.toDependencyProvider(pushNotificationDaoProvider));
    }

    public static PushNotificationServiceDatabase providePushNotificationServiceDatabase(PushNotificationDao pushNotificationDao) {
        return ProvisionChecks.checkProvided(PushNotificationApiModule.INSTANCE.providePushNotificationServiceDatabase(pushNotificationDao));
    }
}
