/*
 * Binds CookieStoreService to CookieStoreServiceImpl as a singleton. The module is marked
 * incomplete and library, so unmet and unused bindings are not errors.
 */
package jp.co.valvilio.android.common.cookie;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true
)
public class CookieModule {

    @Provides
    @Singleton
    public CookieStoreService provideCookieStoreService(CookieStoreServiceImpl storeServiceImpl) {
        return storeServiceImpl;
    }

}
