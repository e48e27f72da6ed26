/*
 * Binds app-scoped environment services. The Random is seeded from the app's instance ID, and
 * AndroidUtil and Environment are bound to their concrete implementations. Every method is static,
 * so none of them needs a module instance.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import com.google.android.gms.iid.InstanceID;

import dagger.Provides;

import java.util.Random;

import jp.co.valvilio.android.common.AndroidUtil;
import jp.co.valvilio.android.common.AndroidUtilImpl;
import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.config.environment.EnvironmentImpl;

@dagger.Module
public class EnvironmentModule {

    @AppScope
    @Provides
    public static Random provideRandom(Context context) {
        Random random = new Random();
        String instanceId = InstanceID.getInstance(context).getId();
        // Calling setSeed replaces the default seed that new Random() chose. Equal instance IDs
        // give equal hashCode seeds, and so the Random yields the same sequence of values.
        random.setSeed(instanceId.hashCode());
        return random;
    }

    @AppScope
    @Provides
    public static AndroidUtil provideAndroidUtil(AndroidUtilImpl androidUtilImpl) {
        return androidUtilImpl;
    }

    @AppScope
    @Provides
    public static Environment provideEnvironment(EnvironmentImpl environmentImpl) {
        return environmentImpl;
    }
}
