/*
 * Supplies a FirebaseTracker to Dagger when asked, by handing the work to the module's
 * provideFirebaseTracker method. An instance keeps the module and three providers, for the
 * Context, the AnalyticsHelper and the MockService. Each get() call asks every provider for its
 * current value and passes all of them to the static provideFirebaseTracker. That static method
 * rejects a null result. The static create method builds the same object as the constructor.
 */
package jp.co.valvilio.ichiba.analytics.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.analyics.core.helper.AnalyticsHelper;
import jp.co.valvilio.ichiba.analyics.firebase.FirebaseTracker;
import jp.co.valvilio.sdtd.mock.MockService;

public final class FirebaseModule_ProvideFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  public final FirebaseModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<MockService> mockServiceProvider;

  public FirebaseModule_ProvideFirebaseTrackerFactory(FirebaseModule module,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MockService> mockServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.mockServiceProvider = mockServiceProvider;
  }

  public static FirebaseModule_ProvideFirebaseTrackerFactory create(FirebaseModule module,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<MockService> mockServiceProvider) {
    return new FirebaseModule_ProvideFirebaseTrackerFactory(module, contextProvider,
        analyticsHelperProvider, mockServiceProvider);
  }

  /**
   * Callers that already have the three dependencies can use this directly and skip the providers.
   */
  public static FirebaseTracker provideFirebaseTracker(FirebaseModule instance, Context context,
      AnalyticsHelper analyticsHelper, MockService mockService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null to the code that asked for the tracker.
    return Preconditions.checkNotNull(instance.provideFirebaseTracker(context, analyticsHelper, mockService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseTracker get() {
    // The providers are resolved on every call and nothing is cached here, so whether the same
    // tracker comes back twice depends on the module and on the providers.
    return provideFirebaseTracker(module, contextProvider.get(), analyticsHelperProvider.get(), mockServiceProvider.get());
  }
}
