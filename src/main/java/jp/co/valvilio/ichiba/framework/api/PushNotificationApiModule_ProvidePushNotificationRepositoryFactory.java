package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.notification.push.PushNotificationRepository;
import jp.co.valvilio.ichiba.framework.api.service.notification.push.PushNotificationServiceDatabase;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PushNotificationRepository. The field is named cacheServiceProvider but holds a
 * provider of PushNotificationServiceDatabase, the type the service database factory returns.
 */
public final class PushNotificationApiModule_ProvidePushNotificationRepositoryFactory implements DependencyProvider<PushNotificationRepository> {
    private final DependencyProvider<PushNotificationServiceDatabase> cacheServiceProvider;

    public PushNotificationApiModule_ProvidePushNotificationRepositoryFactory(DependencyProvider<PushNotificationServiceDatabase> cacheServiceProvider) {
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override
    public PushNotificationRepository get() {
        return providePushNotificationRepository(this.cacheServiceProvider.get());
    }

    public static PushNotificationApiModule_ProvidePushNotificationRepositoryFactory create(DependencyProvider<PushNotificationServiceDatabase> cacheServiceProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationRepositoryFactory(cacheServiceProvider);
    }

    public static PushNotificationApiModule_ProvidePushNotificationRepositoryFactory create(ExternalProvider<PushNotificationServiceDatabase> cacheServiceProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationRepositoryFactory(ProviderAdapters.toDependencyProvider(cacheServiceProvider));
    }

    /**
     * The parameter keeps the name cacheService while typed PushNotificationServiceDatabase. It is
     * forwarded unchanged to the module method of the same name.
     */
    public static PushNotificationRepository providePushNotificationRepository(PushNotificationServiceDatabase cacheService) {
        return ProvisionChecks.checkProvided(PushNotificationApiModule.INSTANCE.providePushNotificationRepository(cacheService));
    }
}
