/*
 * Creates FirebaseTrackerImpl objects for Dagger: get() obtains a Context from the stored
 * provider, and newInstance passes it to the constructor.
 */
package jp.co.valvilio.ichiba.framework.firebase.analytics;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.content.Context;

public final class FirebaseTrackerImpl_Factory implements Factory<FirebaseTrackerImpl> {
  private final Provider<Context> contextProvider;

  public FirebaseTrackerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    // Nothing is cached, so each call resolves the Context again and returns a new tracker.
    return newInstance(contextProvider.get());
  }

  public static FirebaseTrackerImpl_Factory create(Provider<Context> contextProvider) {
    return new FirebaseTrackerImpl_Factory(contextProvider);
  }

  public static FirebaseTrackerImpl newInstance(Context context) {
    return new FirebaseTrackerImpl(context);
  }
}
