/*
 * Dagger Factory that produces a UserSDKMigrationHandler by calling
 * AuthModule.provideSDKMigrationHandler with a Context and a LoginManager. On every call, get()
 * pulls a value from each provider and hands them to the static proxy, which runs the module
 * method and rejects null. The constructor and create only store the module and providers. No
 * caching happens here, so any reuse must come from the component that wraps this factory.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.lib.usersdk.UserSDKMigrationHandler;
import jp.co.valvilio.sdtd.user.LoginManager;

public final class AuthModule_ProvideSDKMigrationHandlerFactory
        implements Factory<UserSDKMigrationHandler> {
    public final AuthModule module;

    public final Provider<Context> contextProvider;

    public final Provider<LoginManager> loginManagerProvider;

    public AuthModule_ProvideSDKMigrationHandlerFactory(
            AuthModule module, Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loginManagerProvider = loginManagerProvider;
    }

    @Override
    public UserSDKMigrationHandler get() {
        // Both providers are asked again on each get(), so unscoped dependencies yield new objects
        // each time.
        return proxyProvideSDKMigrationHandler(module, contextProvider.get(), loginManagerProvider.get());
    }

    public static AuthModule_ProvideSDKMigrationHandlerFactory create(
            AuthModule module, Provider<Context> contextProvider, Provider<LoginManager> loginManagerProvider) {
        return new AuthModule_ProvideSDKMigrationHandlerFactory(module, contextProvider, loginManagerProvider);
    }

    public static UserSDKMigrationHandler proxyProvideSDKMigrationHandler(AuthModule instance, Context context, LoginManager loginManager) {
        // If the module returns null, checkNotNull throws NullPointerException with this message,
        // since the provides method is not @Nullable.
        return Preconditions.checkNotNull(
                instance.provideSDKMigrationHandler(context, loginManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
