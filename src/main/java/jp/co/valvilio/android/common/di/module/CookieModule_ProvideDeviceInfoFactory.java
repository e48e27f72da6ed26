/*
 * Supplies DeviceInformation built from a Context. The factory method is named provideDeviceInfo
 * but forwards to CookieModule.provideDeviceInformation, so trace it under that name. Each get()
 * fetches the context and constructs a new DeviceInformation, and Preconditions.checkNotNull
 * rejects a null result.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;

public final class CookieModule_ProvideDeviceInfoFactory implements Factory<DeviceInformation> {
  public final Provider<Context> contextProvider;

  public CookieModule_ProvideDeviceInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInformation get() {
    return provideDeviceInfo(contextProvider.get());
  }

  public static CookieModule_ProvideDeviceInfoFactory create(Provider<Context> contextProvider) {
    return new CookieModule_ProvideDeviceInfoFactory(contextProvider);
  }

  public static DeviceInformation provideDeviceInfo(Context context) {
    return Preconditions.checkNotNull(CookieModule.provideDeviceInformation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
