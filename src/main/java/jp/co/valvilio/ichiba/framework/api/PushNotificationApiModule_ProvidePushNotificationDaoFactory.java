/*
 * Supplies a PushNotificationDao built from an Android Context by
 * PushNotificationApiModule.INSTANCE, at the base of the push notification chain of DAO, then
 * database service, then repository. The Context is pulled on each get(), and a null DAO is
 * rejected.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PushNotificationApiModule_ProvidePushNotificationDaoFactory implements Factory<PushNotificationDao> {
    private final Provider<Context> contextProvider;

    public PushNotificationApiModule_ProvidePushNotificationDaoFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PushNotificationDao get() {
        return providePushNotificationDao(this.contextProvider.get());
    }

    public static PushNotificationApiModule_ProvidePushNotificationDaoFactory create(Provider<Context> contextProvider) {
        return new PushNotificationApiModule_ProvidePushNotificationDaoFactory(contextProvider);
    }

    public static PushNotificationDao providePushNotificationDao(Context context) {
        // Throws NullPointerException rather than handing a null DAO to the database service
        // factory.
        return Preconditions.checkNotNullFromProvides(PushNotificationApiModule.INSTANCE.providePushNotificationDao(context));
    }
}
