package jp.co.valvilio.ichiba.framework.braze;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.authentication.SessionManager;

import unnamed.InjectProvider;
import unnamed.ProviderAdapter;
import unnamed.ValueProvider;

/**
 * Supplies BrazeManagerImpl from a context and a session manager. Nothing is kept between calls,
 * so each get() constructs a new manager.
 */
public final class BrazeManagerImpl_Factory implements ValueProvider<BrazeManagerImpl> {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<SessionManager> sessionManagerProvider;

  public BrazeManagerImpl_Factory(ValueProvider<Context> contextProvider,
      ValueProvider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BrazeManagerImpl get() {
    // The context provider is read before the session manager provider on every call.
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  public static BrazeManagerImpl_Factory create(InjectProvider<Context> contextProvider,
      InjectProvider<SessionManager> sessionManagerProvider) {
    // InjectProvider overload. Both sources are adapted to ValueProvider before the factory is
    // built.
    return new BrazeManagerImpl_Factory(ProviderAdapter.adapt(contextProvider), ProviderAdapter.adapt(sessionManagerProvider));
  }

  public static BrazeManagerImpl_Factory create(ValueProvider<Context> contextProvider,
      ValueProvider<SessionManager> sessionManagerProvider) {
    return new BrazeManagerImpl_Factory(contextProvider, sessionManagerProvider);
  }

  public static BrazeManagerImpl newInstance(Context context, SessionManager sessionManager) {
    return new BrazeManagerImpl(context, sessionManager);
  }
}
