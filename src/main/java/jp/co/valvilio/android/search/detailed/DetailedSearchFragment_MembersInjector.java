/*
 * Fills a DetailedSearchFragment's dependencies through its setters, with one Dagger Provider per
 * dependency. injectMembers asks each provider for a value and passes it to a static helper that
 * calls the matching setter. The order is fixed: search repository, search manager, member
 * repository, login service, prefecture provider, factory manager, event settings manager, config
 * manager. The static helpers can also be called alone to set one dependency on an existing
 * fragment. The eight provider fields are public and non-final, and injectMembers calls get on
 * each, so all of them must be set before it runs.
 */
package jp.co.valvilio.android.search.detailed;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.search.repository.SearchRepository;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.sdtd.user.LoginService;

public final class DetailedSearchFragment_MembersInjector implements MembersInjector<DetailedSearchFragment> {
  public Provider<ConfigManager> configManagerProvider;

  public Provider<EventSettingsManager> eventSettingsManagerProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  public Provider<SearchManager> searchManagerProvider;

  public Provider<MemberRepository> memberRepositoryProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<PrefectureProvider> prefectureProviderField;

  public Provider<FactoryManager> factoryManagerProvider;

  /**
   * Each provider's get runs just before its setter. If a provider throws, the setters before it
   * have already been applied and the ones after it have not.
   */
  @Override
  public void injectMembers(DetailedSearchFragment instance) {
    injectSearchRepository(instance, searchRepositoryProvider.get());
    injectSearchManager(instance, searchManagerProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectPrefectureProvider(instance, prefectureProviderField.get());
    injectFactoryManager(instance, factoryManagerProvider.get());
    injectEventSettingsManager(instance, eventSettingsManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Each inject helper only forwards to the fragment's setter and does no null check, so a null
   * value reaches the fragment unchanged.
   */
  public static void injectSearchRepository(DetailedSearchFragment instance, SearchRepository searchRepository) {
    instance.setSearchRepository(searchRepository);
  }

  public static void injectSearchManager(DetailedSearchFragment instance, SearchManager searchManager) {
    instance.setSearchManager(searchManager);
  }

  public static void injectMemberRepository(DetailedSearchFragment instance, MemberRepository memberRepository) {
    instance.setMemberRepository(memberRepository);
  }

  public static void injectLoginService(DetailedSearchFragment instance, LoginService loginService) {
    instance.setLoginService(loginService);
  }

  public static void injectPrefectureProvider(DetailedSearchFragment instance, PrefectureProvider prefectureProvider) {
    instance.setPrefectureProvider(prefectureProvider);
  }

  public static void injectFactoryManager(DetailedSearchFragment instance, FactoryManager factoryManager) {
    instance.setFactoryManager(factoryManager);
  }

  public static void injectEventSettingsManager(DetailedSearchFragment instance, EventSettingsManager eventSettingsManager) {
    instance.setEventSettingsManager(eventSettingsManager);
  }

  public static void injectConfigManager(DetailedSearchFragment instance, ConfigManager configManager) {
    instance.setConfigManager(configManager);
  }
}
