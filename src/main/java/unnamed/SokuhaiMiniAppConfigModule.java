/*
 * Supplies the mini-app config helper to the dependency graph through one static provider method.
 */
package unnamed;

import dagger.internal.Preconditions;
import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper;

public final class SokuhaiMiniAppConfigModule {
    /**
     * Delegates to SokuhaiMiniAppModule.INSTANCE and passes the helper through
     * Preconditions.checkNotNullFromProvides before returning it.
     */
    public static SokuhaiMiniAppConfigHelper provideSokuhaiMiniAppConfigHelper(AppEnvironmentPreferences appEnvironmentPreferences, SokuhaiMiniAppRepository sokuhaiMiniAppRepository) {
        // If the created helper is null, checkNotNullFromProvides throws NullPointerException, so
        // dependents never receive a null helper.
        return Preconditions.checkNotNullFromProvides(SokuhaiMiniAppModule.INSTANCE.createConfigHelper(appEnvironmentPreferences, sokuhaiMiniAppRepository));
    }
}
