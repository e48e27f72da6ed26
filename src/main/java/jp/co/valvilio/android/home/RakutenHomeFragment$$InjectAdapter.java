/*
 * Lets Dagger build and field-inject the home fragment. The linker first calls attach, which looks
 * up one binding per injected field plus a members-only binding for the parent class;
 * getDependencies then reports them all as member-injection dependencies. After that, get creates
 * a fragment with the no-argument constructor, and injectMembers fills each field from its binding
 * before handing the object to the parent class binding. Calling get or injectMembers before
 * attach fails, because the binding fields are still null.
 */
package jp.co.valvilio.android.home;

import java.util.Set;

public final class RakutenHomeFragment$$InjectAdapter extends dagger.internal.Binding<jp.co.valvilio.android.home.RakutenHomeFragment> implements javax.inject.Provider<jp.co.valvilio.android.home.RakutenHomeFragment>, dagger.MembersInjector<jp.co.valvilio.android.home.RakutenHomeFragment> {
  private dagger.internal.Binding<jp.co.valvilio.android.home.HomeHelperManagerFactory> homeHelperManagerFactory;
  private dagger.internal.Binding<jp.co.valvilio.sdtd.user.LoginService> loginService;
  private dagger.internal.Binding<jp.co.valvilio.android.account.member.MemberInfoPreferences> memberInfoPreferences;
  private dagger.internal.Binding<jp.co.valvilio.android.ranking.RankingPreferences> rankingPreferences;
  private dagger.internal.Binding<jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory> homeMemberInfoSectionHelperFactory;
  private dagger.internal.Binding<jp.co.valvilio.android.genre.recentgenre.RecentGenreManager> recentGenreManager;
  private dagger.internal.Binding<jp.co.valvilio.android.home.HomeTabTrackingFragment> supertype;

  public RakutenHomeFragment$$InjectAdapter() {
    // The arguments are the provide key, the members key, a false singleton flag so each get
    // returns a new fragment, and the class that requires this binding.
    super("jp.co.valvilio.android.home.RakutenHomeFragment", "members/jp.co.valvilio.android.home.RakutenHomeFragment", false, jp.co.valvilio.android.home.RakutenHomeFragment.class);
  }

  /**
   * Used internally by Dagger to inject bindings.
   */
  @Override
  public void attach(dagger.internal.Linker linker) {
    // Each dependency is looked up by its fully qualified type name, with the fragment class
    // recorded as the requester and this class's loader used to find matching adapters.
    homeHelperManagerFactory = (dagger.internal.Binding<jp.co.valvilio.android.home.HomeHelperManagerFactory>) linker.requestBinding("jp.co.valvilio.android.home.HomeHelperManagerFactory", jp.co.valvilio.android.home.RakutenHomeFragment.class, getClass().getClassLoader());
    loginService = (dagger.internal.Binding<jp.co.valvilio.sdtd.user.LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", jp.co.valvilio.android.home.RakutenHomeFragment.class, getClass().getClassLoader());
    memberInfoPreferences = (dagger.internal.Binding<jp.co.valvilio.android.account.member.MemberInfoPreferences>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoPreferences", jp.co.valvilio.android.home.RakutenHomeFragment.class, getClass().getClassLoader());
    rankingPreferences = (dagger.internal.Binding<jp.co.valvilio.android.ranking.RankingPreferences>) linker.requestBinding("jp.co.valvilio.android.ranking.RankingPreferences", jp.co.valvilio.android.home.RakutenHomeFragment.class, getClass().getClassLoader());
    homeMemberInfoSectionHelperFactory = (dagger.internal.Binding<jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory>) linker.requestBinding("jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory", jp.co.valvilio.android.home.RakutenHomeFragment.class, getClass().getClassLoader());
    recentGenreManager = (dagger.internal.Binding<jp.co.valvilio.android.genre.recentgenre.RecentGenreManager>) linker.requestBinding("jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", jp.co.valvilio.android.home.RakutenHomeFragment.class, getClass().getClassLoader());
    // The parent class is requested under its members-prefixed key, so only its field injection is
    // used, not its construction; the trailing false and true are the must-have-injections and
    // library flags.
    supertype = (dagger.internal.Binding<jp.co.valvilio.android.home.HomeTabTrackingFragment>) linker.requestBinding("members/jp.co.valvilio.android.home.HomeTabTrackingFragment", jp.co.valvilio.android.home.RakutenHomeFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to inject bindings.
   */
  @Override
  public void getDependencies(Set<dagger.internal.Binding<?>> getBindings, Set<dagger.internal.Binding<?>> injectMembersBindings) {
    // Nothing goes into the provision set because the fragment's constructor takes no arguments;
    // every binding, including the parent one, is needed only to fill fields.
    injectMembersBindings.add(homeHelperManagerFactory);
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(memberInfoPreferences);
    injectMembersBindings.add(rankingPreferences);
    injectMembersBindings.add(homeMemberInfoSectionHelperFactory);
    injectMembersBindings.add(recentGenreManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally by Dagger to inject bindings.
   */
  @Override
  public jp.co.valvilio.android.home.RakutenHomeFragment get() {
    jp.co.valvilio.android.home.RakutenHomeFragment result = new jp.co.valvilio.android.home.RakutenHomeFragment();
    // Field injection runs right after construction, so the returned fragment already has all its
    // dependencies set.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally by Dagger to inject bindings.
   */
  @Override
  public void injectMembers(jp.co.valvilio.android.home.RakutenHomeFragment object) {
    // Each binding's get supplies the value at injection time, and the fields are assigned in
    // declaration order.
    object.homeHelperManagerFactory = homeHelperManagerFactory.get();
    object.loginService = loginService.get();
    object.memberInfoPreferences = memberInfoPreferences.get();
    object.rankingPreferences = rankingPreferences.get();
    object.homeMemberInfoSectionHelperFactory = homeMemberInfoSectionHelperFactory.get();
    object.recentGenreManager = recentGenreManager.get();
    // Runs last so the parent class's own injected fields are filled on the same object.
    supertype.injectMembers(object);
  }

}
