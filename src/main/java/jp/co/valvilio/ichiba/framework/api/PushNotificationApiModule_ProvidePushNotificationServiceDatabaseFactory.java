/*
 * Builds the PushNotificationServiceDatabase around a PushNotificationDao via
 * PushNotificationApiModule.INSTANCE, linking the DAO factory to the repository factory. On each
 * get() the DAO provider is asked for a DAO, which goes straight to the module, and the factory
 * stores no service between calls.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDao;
import jp.co.valvilio.ichiba.framework.api.service.notification.push.PushNotificationServiceDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory implements Factory<PushNotificationServiceDatabase> {
    private final Provider<PushNotificationDao> pushNotificationDaoProvider;

    public PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory(Provider<PushNotificationDao> pushNotificationDaoProvider) {
        this.pushNotificationDaoProvider = pushNotificationDaoProvider;
    }

    @Override
    public PushNotificationServiceDatabase get() {
        return providePushNotificationServiceDatabase(this.pushNotificationDaoProvider.get());
    }

    public static PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory create(Provider<PushNotificationDao> pushNotificationDaoProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationServiceDatabaseFactory(pushNotificationDaoProvider);
    }

    /**
     * Callable without a factory; a null service from the module throws NullPointerException, so
     * the repository factory never receives null.
     */
    public static PushNotificationServiceDatabase providePushNotificationServiceDatabase(PushNotificationDao pushNotificationDao) {
        return Preconditions.checkNotNullFromProvides(PushNotificationApiModule.INSTANCE.providePushNotificationServiceDatabase(pushNotificationDao));
    }
}
