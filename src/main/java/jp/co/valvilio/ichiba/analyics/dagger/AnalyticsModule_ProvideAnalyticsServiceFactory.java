/*
 * Supplies an AnalyticsService by calling provideAnalyticsService on a held AnalyticsModule with a
 * FirebaseTracker from a provider. The module and the provider are set once in the constructor or
 * create. The tracker is resolved on each get, and a null service raises NullPointerException.
 */
package jp.co.valvilio.ichiba.analyics.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.analyics.firebase.FirebaseTracker;
import jp.co.valvilio.ichiba.analyics.service.AnalyticsService;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
	/**
	 * Required because provideAnalyticsService is called on this instance.
	 */
	public final AnalyticsModule module;

	public final Provider<FirebaseTracker> firebaseTrackerProvider;

	public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module, Provider<FirebaseTracker> firebaseTrackerProvider) {
		return new AnalyticsModule_ProvideAnalyticsServiceFactory(module, firebaseTrackerProvider);
	}

	public static AnalyticsService provideAnalyticsService(AnalyticsModule instance, FirebaseTracker firebaseTracker) {
		return Preconditions.checkNotNull(instance.provideAnalyticsService(firebaseTracker), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public AnalyticsService get() {
		// A new module call happens on each get, since no service is stored here.
		return provideAnalyticsService(module, firebaseTrackerProvider.get());
	}

	public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module, Provider<FirebaseTracker> firebaseTrackerProvider) {
		this.module = module;
		this.firebaseTrackerProvider = firebaseTrackerProvider;
	}
}
