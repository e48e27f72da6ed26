/*
 * Dagger factory for AuthLoggerImpl with no state: create() returns one shared factory held in
 * InstanceHolder, and each get() builds a new AuthLoggerImpl.
 */
package jp.co.valvilio.ichiba.lib.usersdk.v521;

import dagger.internal.Factory;

public final class AuthLoggerImpl_Factory implements Factory {
  @Override
  public AuthLoggerImpl get() {
    return newInstance();
  }

  public static AuthLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthLoggerImpl newInstance() {
    return new AuthLoggerImpl();
  }

  public static final class InstanceHolder {
    static final AuthLoggerImpl_Factory INSTANCE = new AuthLoggerImpl_Factory();

    private InstanceHolder() {}
  }
}
