/*
 * Creates the PushNotificationRepository from a PushNotificationServiceDatabase through
 * PushNotificationApiModule.INSTANCE, closing the chain of DAO, database service and repository.
 * get() fetches the database service and passes it to the static provide method, which applies
 * Dagger's null check before returning.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.repository.notification.push.PushNotificationRepository;
import jp.co.valvilio.ichiba.framework.api.service.notification.push.PushNotificationServiceDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationApiModule_ProvidePushNotificationRepositoryFactory implements Factory<PushNotificationRepository> {
    /**
     * This provider yields a PushNotificationServiceDatabase, the type the database service
     * factory produces, and it is the repository's only data source here.
     */
    private final Provider<PushNotificationServiceDatabase> cacheServiceProvider;

    public PushNotificationApiModule_ProvidePushNotificationRepositoryFactory(Provider<PushNotificationServiceDatabase> cacheServiceProvider) {
        this.cacheServiceProvider = cacheServiceProvider;
    }

    @Override
    public PushNotificationRepository get() {
        return providePushNotificationRepository(this.cacheServiceProvider.get());
    }

    public static PushNotificationApiModule_ProvidePushNotificationRepositoryFactory create(Provider<PushNotificationServiceDatabase> cacheServiceProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationRepositoryFactory(cacheServiceProvider);
    }

    public static PushNotificationRepository providePushNotificationRepository(PushNotificationServiceDatabase cacheService) {
        return Preconditions.checkNotNullFromProvides(PushNotificationApiModule.INSTANCE.providePushNotificationRepository(cacheService));
    }
}
