/*
 * Produces the FirebaseApp for Dagger by delegating to FirebaseModule's shared INSTANCE. get()
 * resolves a Context and passes it to the static provideFirebaseApp, which callers that already
 * hold a Context can also use directly.
 */
package jp.co.valvilio.ichiba.framework.firebase;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private final Provider<Context> contextProvider;

  public FirebaseModule_ProvideFirebaseAppFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseApp get() {
    return provideFirebaseApp(contextProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAppFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseModule_ProvideFirebaseAppFactory(contextProvider);
  }

  public static FirebaseApp provideFirebaseApp(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // consumers never receive a null FirebaseApp from this path.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseApp(context));
  }
}
