package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

/**
 * Api related modules.
 */
@dagger.Module
public class ApiModule {

    /**
     * App-scoped, so the RAE and web endpoints are read from Environment once (at the server that
     * its settings name), when the client is built. Later changes to the Environment do not reach
     * this instance.
     */
    @AppScope
    @Provides
    public static IchibaClient provideIchibaClient(final Environment environment) {
        return IchibaClient.builder()
                .setAppId("YOUR_CLIENT_ID")
                .setRaeDomain(environment.endpointOf(environment.getEndpoints().getRaeEndPoint()))
                .setIchibaDomain(environment.endpointOf(environment.getEndpoints().getWebEndpoint()))
                .build();
    }
}
