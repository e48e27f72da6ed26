/*
 * Supplies PushTokenServiceFcm instances for Dagger, taking a Context from the provider on each
 * get() call and passing it to the service's constructor; newInstance does the same for a Context
 * already at hand.
 */
package jp.co.valvilio.android.notification.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTokenServiceFcm_Factory implements Factory<PushTokenServiceFcm> {
  public final Provider<Context> contextProvider;

  public PushTokenServiceFcm_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenServiceFcm get() {
    return newInstance(contextProvider.get());
  }

  public static PushTokenServiceFcm_Factory create(Provider<Context> contextProvider) {
    return new PushTokenServiceFcm_Factory(contextProvider);
  }

  public static PushTokenServiceFcm newInstance(Context context) {
    return new PushTokenServiceFcm(context);
  }
}
