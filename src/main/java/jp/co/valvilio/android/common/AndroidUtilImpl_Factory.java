package jp.co.valvilio.android.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AndroidUtilImpl on the provider's Context.
 */
public final class AndroidUtilImpl_Factory implements Factory<AndroidUtilImpl> {
  public final Provider<Context> contextProvider;

  public AndroidUtilImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidUtilImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AndroidUtilImpl_Factory create(Provider<Context> contextProvider) {
    return new AndroidUtilImpl_Factory(contextProvider);
  }

  public static AndroidUtilImpl newInstance(Context context) {
    return new AndroidUtilImpl(context);
  }
}
