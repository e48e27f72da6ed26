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
     * App-scoped, so the RAE and web endpoints are read from Environment once, when the client is
     * built. Later changes to the Environment do not reach this instance.
     */
    @AppScope
    @Provides
    public static IchibaClient provideIchibaClient(final Environment environment) {
        return IchibaClient.builder()
                .clientId("YOUR_CLIENT_ID")
                .raeEndpoint(environment.getEndpoints().getRaeEndPoint())
                .webEndpoint(environment.getEndpoints().getWebEndpoint())
                .build();
    }
}
