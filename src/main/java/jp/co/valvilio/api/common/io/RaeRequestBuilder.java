package jp.co.valvilio.api.common.io;

import jp.co.valvilio.android.App;
import jp.co.valvilio.api.Config;
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences;

/**
 * Base of the builders of requests to the RAE engine: B is the concrete builder. Paths such as
 * "engine/api/MemberInformation/GetName/20110901" are resolved against the RAE domain that
 * {@link Config} selects, at the server of the app's API setting.
 */
public abstract class RaeRequestBuilder<B> {

    protected String buildUrl(String path) {
        String domain = App.getInstance() == null ? Config.getBaseUrl()
                : new AppEnvironmentPreferences(App.getInstance()).endpointOf(Config.getBaseUrl());
        return domain.replaceAll("/$", "") + "/" + path;
    }
}
