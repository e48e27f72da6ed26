/*
 * Dagger 1 binding that builds HomeSharedPreferenceImpl through its no-argument constructor; the
 * class has no injected members, so get just returns the new object.
 */
package jp.co.valvilio.android.preferences;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class HomeSharedPreferenceImpl$$InjectAdapter extends Binding<HomeSharedPreferenceImpl> implements Provider<HomeSharedPreferenceImpl> {
  public HomeSharedPreferenceImpl$$InjectAdapter() {
    // The third argument marks the binding as singleton, matching the class's scope annotation.
    super("jp.co.valvilio.android.preferences.HomeSharedPreferenceImpl", "members/jp.co.valvilio.android.preferences.HomeSharedPreferenceImpl", true, HomeSharedPreferenceImpl.class);
  }

  @Override
  public HomeSharedPreferenceImpl get() {
    HomeSharedPreferenceImpl result = new HomeSharedPreferenceImpl();
    return result;
  }
}
