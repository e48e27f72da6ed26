/*
 * Fills four dependencies into an AppSettingsActivity. injectMembers asks each of its four
 * providers for one value and assigns them in a fixed order: the RatTracker first, through
 * BaseTrackingActivity_MembersInjector.injectRatTracker, then the search history repository, the
 * environment and the fingerprint manager through the static helpers here. Each helper writes
 * exactly one field. The helpers can also be called on their own to set a single field.
 */
package jp.co.valvilio.ichiba.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.fingerprint.FingerPrintManager;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.search.repository.SearchHistoryRepository;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  public Provider<RatTracker> ratTrackerProvider;

  public Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public Provider<Environment> environmentProvider;

  public Provider<FingerPrintManager> fingerPrintManagerProvider;

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    // The tracker is not assigned by a helper in this class. It is passed to
    // BaseTrackingActivity_MembersInjector.injectRatTracker, which performs that assignment.
    BaseTrackingActivity_MembersInjector.injectRatTracker(instance, ratTrackerProvider.get());
    injectSearchHistoryRepository(instance, searchHistoryRepositoryProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectFingerPrintManager(instance, fingerPrintManagerProvider.get());
  }

  /**
   * This helper and the two below are plain field writes with no null check, so passing null
   * leaves the field null. The annotation string names the field being assigned.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.settings.AppSettingsActivity.environment")
  public static void injectEnvironment(AppSettingsActivity instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.settings.AppSettingsActivity.fingerPrintManager")
  public static void injectFingerPrintManager(AppSettingsActivity instance,
      FingerPrintManager fingerPrintManager) {
    instance.fingerPrintManager = fingerPrintManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.settings.AppSettingsActivity.searchHistoryRepository")
  public static void injectSearchHistoryRepository(AppSettingsActivity instance,
      SearchHistoryRepository searchHistoryRepository) {
    instance.searchHistoryRepository = searchHistoryRepository;
  }
}
