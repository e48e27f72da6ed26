/*
 * Supplies an AnalyticsHelper by calling provideAnalyticsHelper on a held AnalyticsModule
 * instance. It passes a LoginService and an EncryptedEasyIdManager taken from providers. The
 * module and both providers are fixed at construction. The providers are resolved on every get,
 * and a null helper from the module raises NullPointerException.
 */
package jp.co.valvilio.ichiba.analyics.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelper;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
	/**
	 * An instance is held because provideAnalyticsHelper is an instance method of the module,
	 * unlike the static calls used for ads.
	 */
	public final AnalyticsModule module;

	public final Provider<LoginService> loginServiceProvider;

	public final Provider<EncryptedEasyIdManager> easyIdManagerProvider;

	public static AnalyticsModule_ProvideAnalyticsHelperFactory create(AnalyticsModule module, Provider<LoginService> loginServiceProvider,
			Provider<EncryptedEasyIdManager> easyIdManagerProvider) {
		return new AnalyticsModule_ProvideAnalyticsHelperFactory(module, loginServiceProvider, easyIdManagerProvider);
	}

	/**
	 * Takes the module explicitly so a caller can build a helper without a factory, with the same
	 * null check.
	 */
	public static AnalyticsHelper provideAnalyticsHelper(AnalyticsModule instance, LoginService loginService,
			EncryptedEasyIdManager easyIdManager) {
		return Preconditions.checkNotNull(instance.provideAnalyticsHelper(loginService, easyIdManager), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AnalyticsHelper get() {
		// The login service is resolved before the easy id manager, and both are passed straight
		// to the module.
		return provideAnalyticsHelper(module, loginServiceProvider.get(), easyIdManagerProvider.get());
	}

	public AnalyticsModule_ProvideAnalyticsHelperFactory(AnalyticsModule module, Provider<LoginService> loginServiceProvider,
			Provider<EncryptedEasyIdManager> easyIdManagerProvider) {
		this.module = module;
		this.loginServiceProvider = loginServiceProvider;
		this.easyIdManagerProvider = easyIdManagerProvider;
	}
}
