/*
 * Dagger module that roots the graph in the Application passed to its constructor. Context and
 * Resources are derived from it in a chain: the Application, then its application context, then
 * that context's resources.
 */
package jp.co.valvilio.android.common.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;

@dagger.Module
public class AndroidCoreModule {
    /**
     * Set once in the constructor; because the module has no no-arg constructor, the component
     * must be given an instance built with the running Application.
     */
    public final Application application;

    /**
     * Constructs an Android Core module.
     *
     * @param application the application
     */
    public AndroidCoreModule(Application application) {
        this.application = application;
    }

    @Provides
    @AppScope
    public Application provideApplication() {
        return application;
    }

    @Provides
    @AppScope
    public static Context provideContext(Application application) {
        return application.getApplicationContext();
    }

    @Provides
    @AppScope
    public static Resources provideResources(Context context) {
        return context.getResources();
    }
}
