package jp.co.valvilio.ichiba.framework.firebase.analytics;

import android.content.Context;

import unnamed.ProviderWrapper;
import unnamed.Provider3;
import unnamed.Provider4;

/**
 * Each get() reads contextProvider and constructs a new FirebaseTrackerImpl.
 */
public final class FirebaseTrackerImpl_Factory implements Provider3<FirebaseTrackerImpl> {
  private final Provider3<Context> contextProvider;

  public FirebaseTrackerImpl_Factory(Provider3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseTrackerImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Accepts Provider4 and wraps it into Provider3, so both create overloads build the same kind of
   * factory.
   */
  public static FirebaseTrackerImpl_Factory create(Provider4<Context> contextProvider) {
    return new FirebaseTrackerImpl_Factory(ProviderWrapper.<Context>wrap(contextProvider));
  }

  public static FirebaseTrackerImpl_Factory create(Provider3<Context> contextProvider) {
    return new FirebaseTrackerImpl_Factory(contextProvider);
  }

  public static FirebaseTrackerImpl newInstance(Context context) {
    return new FirebaseTrackerImpl(context);
  }
}
