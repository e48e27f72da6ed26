package unnamed;

import jp.co.valvilio.ichiba.framework.api.repository.sokuhai.SokuhaiMiniAppRepository;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;
import jp.co.valvilio.ichiba.framework.sokuhai.SokuhaiMiniAppConfigHelper;

public final class SokuhaiMiniAppConfigModule implements Provider3 {
    /**
     * Delegates to SokuhaiMiniAppModule.INSTANCE and passes the helper through
     * Providers.checkNotNull before returning it.
     */
    public static SokuhaiMiniAppConfigHelper provideSokuhaiMiniAppConfigHelper(AppEnvironmentPreferences appEnvironmentPreferences, SokuhaiMiniAppRepository sokuhaiMiniAppRepository) {
        return Providers.checkNotNull(SokuhaiMiniAppModule.INSTANCE.createConfigHelper(appEnvironmentPreferences, sokuhaiMiniAppRepository));
    }
}
