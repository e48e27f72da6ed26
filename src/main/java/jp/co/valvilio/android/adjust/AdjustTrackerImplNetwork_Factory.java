/*
 * Builds the network tracker in two phases: newInstance runs the constructor, which already
 * configures the Adjust SDK, and get then sets the six injected fields from their providers.
 * create only stores the seven providers; each get resolves all of them again, so every call
 * yields a new tracker and a new SDK setup.
 */
package jp.co.valvilio.android.adjust;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.appboy.AppboyManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class AdjustTrackerImplNetwork_Factory implements Factory<AdjustTrackerImplNetwork> {
  /**
   * Only the context reaches the constructor; the other six providers feed field injection.
   */
  public final Provider<Context> contextProvider;

  public final Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public final Provider<LoginService> loginServiceProvider;

  /**
   * AdjustTrackerPreferences backs the tracking flag read by isTrackingEnabled.
   */
  public final Provider<AdjustTrackerPreferences> preferencesProvider;

  public final Provider<AppboyManager> appboyManagerProvider;

  public final Provider<DefaultPrefectureProvider> prefectureProviderProvider;

  public final Provider<IchibaInAppLoginManager> inAppLoginManagerProvider;

  public AdjustTrackerImplNetwork_Factory(Provider<Context> contextProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AdjustTrackerPreferences> preferencesProvider,
      Provider<AppboyManager> appboyManagerProvider,
      Provider<DefaultPrefectureProvider> prefectureProviderProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider) {
    this.contextProvider = contextProvider;
    this.easyIdManagerProvider = easyIdManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.appboyManagerProvider = appboyManagerProvider;
    this.prefectureProviderProvider = prefectureProviderProvider;
    this.inAppLoginManagerProvider = inAppLoginManagerProvider;
  }

  public static AdjustTrackerImplNetwork_Factory create(Provider<Context> contextProvider,
      Provider<EncryptedEasyIdManager> easyIdManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<AdjustTrackerPreferences> preferencesProvider,
      Provider<AppboyManager> appboyManagerProvider,
      Provider<DefaultPrefectureProvider> prefectureProviderProvider,
      Provider<IchibaInAppLoginManager> inAppLoginManagerProvider) {
    return new AdjustTrackerImplNetwork_Factory(contextProvider, easyIdManagerProvider, loginServiceProvider, preferencesProvider, appboyManagerProvider, prefectureProviderProvider, inAppLoginManagerProvider);
  }

  /**
   * The returned tracker has its SDK configured but every injected field still null, so the fields
   * must be set before any listener fires or track runs.
   */
  public static AdjustTrackerImplNetwork newInstance(Context context) {
    return new AdjustTrackerImplNetwork(context);
  }

  @Override
  public AdjustTrackerImplNetwork get() {
    // Construction first: the SDK is initialised here, before any field below is assigned.
    AdjustTrackerImplNetwork instance = newInstance(contextProvider.get());
    // Each helper assigns one public field; the six calls are independent of each other.
    AdjustTrackerImplNetwork_MembersInjector.injectEasyIdManager(instance, easyIdManagerProvider.get());
    AdjustTrackerImplNetwork_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    AdjustTrackerImplNetwork_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    AdjustTrackerImplNetwork_MembersInjector.injectAppboyManager(instance, appboyManagerProvider.get());
    AdjustTrackerImplNetwork_MembersInjector.injectPrefectureProvider(instance, prefectureProviderProvider.get());
    // Only after this last assignment is the tracker fully wired and returned.
    AdjustTrackerImplNetwork_MembersInjector.injectInAppLoginManager(instance, inAppLoginManagerProvider.get());
    return instance;
  }
}
