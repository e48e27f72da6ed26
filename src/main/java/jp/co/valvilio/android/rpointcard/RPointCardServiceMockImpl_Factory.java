/*
 * Builds RPointCardServiceMockImpl through its single Context constructor, which get() and
 * newInstance both call, while create wraps a Context provider. Each get() reads the provider and
 * returns a new instance, and no fields are injected because the class declares none.
 */
package jp.co.valvilio.android.rpointcard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RPointCardServiceMockImpl_Factory implements Factory<RPointCardServiceMockImpl> {
  public final Provider<Context> contextProvider;

  public RPointCardServiceMockImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RPointCardServiceMockImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RPointCardServiceMockImpl_Factory create(Provider<Context> contextProvider) {
    return new RPointCardServiceMockImpl_Factory(contextProvider);
  }

  public static RPointCardServiceMockImpl newInstance(Context context) {
    return new RPointCardServiceMockImpl(context);
  }
}
