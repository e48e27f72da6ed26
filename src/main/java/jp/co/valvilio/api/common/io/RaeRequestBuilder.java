package jp.co.valvilio.api.common.io;

import jp.co.valvilio.api.Config;

/**
 * Base of the builders of requests to the RAE engine: B is the concrete builder. Paths such as
 * "engine/api/MemberInformation/GetName/20110901" are resolved against the RAE domain that
 * {@link Config} selects.
 */
public abstract class RaeRequestBuilder<B> {

    protected String buildUrl(String path) {
        return Config.getBaseUrl() + "/" + path;
    }
}
