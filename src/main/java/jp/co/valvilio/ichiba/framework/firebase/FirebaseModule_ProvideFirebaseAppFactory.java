package jp.co.valvilio.ichiba.framework.firebase;

import android.content.Context;

import unnamed.AppContextHolder;
import unnamed.ProviderWrapper;
import unnamed.Providers;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * Every get() calls FirebaseModule.INSTANCE with the context current at that moment. This class
 * keeps no holder between calls.
 */
public final class FirebaseModule_ProvideFirebaseAppFactory implements Provider3<AppContextHolder> {
  private final Provider3<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseAppFactory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppContextHolder get() {
    return provideFirebaseApp(contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAppFactory create(Provider4<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseAppFactory(ProviderWrapper.<Context>wrap(contextProvider));
  }

  public static FirebaseModule_ProvideFirebaseAppFactory create(
      Provider3<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseAppFactory(contextProvider);
  }

  /**
   * Static, so a caller that already has a Context can skip the provider. The module's result
   * passes through Providers.checkNotNull before it is returned.
   */
  public static AppContextHolder provideFirebaseApp(Context context) {
    return Providers.checkNotNull(FirebaseModule.INSTANCE.provideFirebaseApp(context));
  }
}
