/*
 * Dagger factory that builds a CommunalServicePrefs. Each get asks the provider again for a
 * context and makes a new instance.
 */
package jp.co.valvilio.android.common.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunalServicePrefs_Factory implements Factory<CommunalServicePrefs> {
  public Provider<Context> contextProvider;

  public static CommunalServicePrefs newInstance(Context context) {
    return new CommunalServicePrefs(context);
  }

  @Override
  public CommunalServicePrefs get() {
    return newInstance(contextProvider.get());
  }
}
