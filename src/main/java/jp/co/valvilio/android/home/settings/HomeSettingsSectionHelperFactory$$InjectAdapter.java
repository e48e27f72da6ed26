/*
 * Lets the dependency-injection graph supply HomeSettingsSectionHelperFactory. The constructor
 * registers the binding under the factory's provide key and members key. get builds the factory
 * through its no-argument constructor. No dependencies are requested, so there is no attach or
 * getDependencies step.
 */
package jp.co.valvilio.android.home.settings;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class HomeSettingsSectionHelperFactory$$InjectAdapter extends Binding<jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory>  implements Provider<jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory> {
  public HomeSettingsSectionHelperFactory$$InjectAdapter() {
    super("jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory", "members/jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory", false, jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory.class);
  }

  /**
   * Builds a new factory on every call to get.
   */
  @Override
  public jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory get() {
    jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory result = new jp.co.valvilio.android.home.settings.HomeSettingsSectionHelperFactory();
    return result;
  }
}
