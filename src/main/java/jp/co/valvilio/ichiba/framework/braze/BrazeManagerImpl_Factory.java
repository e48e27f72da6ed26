/*
 * Creates BrazeManagerImpl instances for Dagger from a Context provider and a SessionManager
 * provider. get resolves both providers on each call and passes them, context first, to
 * newInstance, which invokes the constructor. create is the static entry point and only stores the
 * providers.
 */
package jp.co.valvilio.ichiba.framework.braze;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.authentication.SessionManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrazeManagerImpl_Factory implements Factory<BrazeManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public BrazeManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BrazeManagerImpl get() {
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  public static BrazeManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BrazeManagerImpl_Factory(contextProvider, sessionManagerProvider);
  }

  /**
   * Takes already resolved values, so it builds an instance without going through any Provider.
   */
  public static BrazeManagerImpl newInstance(Context context, SessionManager sessionManager) {
    return new BrazeManagerImpl(context, sessionManager);
  }
}
