/*
 * Assigns six collaborators into the fields of an AdjustTrackerImplNetwork for Dagger's members
 * injection. All six Provider fields must be set before injectMembers runs. It calls get() on each
 * provider and hands the result to a static setter for one field. The static setters can also be
 * called on their own to set a single field. Each call writes straight into the instance, so
 * calling injectMembers again replaces every field with whatever the providers return at that
 * time.
 */
package jp.co.valvilio.android.adjust;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AdjustTrackerImplNetwork_MembersInjector implements MembersInjector<AdjustTrackerImplNetwork> {
  /**
   * These provider fields are public and non-final and no constructor is shown, so whoever creates
   * this injector must assign each one. A null provider makes injectMembers throw
   * NullPointerException at its get() call.
   */
  public Provider<EncryptedEasyIdManager> encryptedEasyIdManagerProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<AdjustTrackerPreferences> adjustTrackerPreferencesProvider;

  public Provider<AppboyManager> appboyManagerProvider;

  public Provider<DefaultPrefectureProvider> defaultPrefectureProviderProvider;

  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManagerProvider;

  @Override
  public void injectMembers(AdjustTrackerImplNetwork instance) {
    // Providers are resolved one at a time in this fixed order. If one get() throws, the fields
    // assigned on earlier lines stay set and the later ones are left untouched.
    injectEasyIdManager(instance, encryptedEasyIdManagerProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectPreferences(instance, adjustTrackerPreferencesProvider.get());
    injectAppboyManager(instance, appboyManagerProvider.get());
    injectPrefectureProvider(instance, defaultPrefectureProviderProvider.get());
    injectInAppLoginManager(instance, ichibaInAppLoginManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field for Dagger. The body is a plain
   * assignment with no null check, so passing null clears the field.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork.easyIdManager")
  public static void injectEasyIdManager(AdjustTrackerImplNetwork instance,
      EncryptedEasyIdManager easyIdManager) {
    instance.easyIdManager = easyIdManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork.loginService")
  public static void injectLoginService(AdjustTrackerImplNetwork instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork.preferences")
  public static void injectPreferences(AdjustTrackerImplNetwork instance,
      AdjustTrackerPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork.appboyManager")
  public static void injectAppboyManager(AdjustTrackerImplNetwork instance,
      AppboyManager appboyManager) {
    instance.appboyManager = appboyManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork.prefectureProvider")
  public static void injectPrefectureProvider(AdjustTrackerImplNetwork instance,
      DefaultPrefectureProvider prefectureProvider) {
    instance.prefectureProvider = prefectureProvider;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.adjust.AdjustTrackerImplNetwork.inAppLoginManager")
  public static void injectInAppLoginManager(AdjustTrackerImplNetwork instance,
      IchibaInAppLoginManager inAppLoginManager) {
    instance.inAppLoginManager = inAppLoginManager;
  }
}
