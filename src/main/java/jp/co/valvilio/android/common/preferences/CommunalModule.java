/*
 * Binds the CommunalService type to the CommunalServicePrefs implementation as a single shared
 * instance.
 */
package jp.co.valvilio.android.common.preferences;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(library = true, complete = false)
public class CommunalModule {
    @Provides
    @Singleton
    CommunalService providesCommunalService(CommunalServicePrefs service) {
        return service;
    }
}
