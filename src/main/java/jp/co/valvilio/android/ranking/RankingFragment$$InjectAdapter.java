/*
 * Fills RankingFragment's injected fields from the object graph, and can also build a new
 * fragment. attach() must run first. It asks the Linker for one binding per injected field and one
 * for the members of BaseTabTrackingFragment, and getDependencies reports those same nine bindings
 * as members-injection dependencies. injectFields copies each binding's get() value into the
 * fragment's fields, then passes the instance to the superclass binding. get() and createInstance
 * construct a fragment with the no-argument constructor and then run the same injection.
 */
package jp.co.valvilio.android.ranking;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.common.preferences.CommunalServicePrefs;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.ranking.service.RankingService;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A Dagger injector for jp.co.valvilio.android.ranking.RankingFragment.
 * This class is created by the Dagger compiler.
 */
public final class RankingFragment$$InjectAdapter extends Binding
    implements MembersInjector, Provider {
  /**
   * These stay null until attach() runs, and injectFields and getDependencies read them without
   * checks, so attach() must come first.
   */
  private Binding<RequestQueue> requestQueue;
  private Binding<RankingItemListAdapterFactory> listAdapterFactory;
  private Binding<RankingItemGridAdapterFactory> gridAdapterFactory;
  private Binding<RankingService> rankingService;
  private Binding<GenreService> genreService;
  private Binding<LoginService> loginService;
  private Binding<MemberInfoService> memberInfoService;
  private Binding<CommunalServicePrefs> prefs;
  private Binding<BaseTabTrackingFragment> baseBinding;

  @Override
  public Object get() {
    return createInstance();
  }

  @Override
  public void injectMembers(Object o) {
    injectFields((RankingFragment) o);
  }

  public RankingFragment$$InjectAdapter() {
    // The first key is the provider key and the second the members-injection key; false marks the
    // binding as not a singleton, and createInstance builds a new fragment on each get().
    super("jp.co.valvilio.android.ranking.RankingFragment", "members/jp.co.valvilio.android.ranking.RankingFragment", false, RankingFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Every request names RankingFragment as the requester and uses this adapter's class loader to
    // find the binding.
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", RankingFragment.class, getClass().getClassLoader());
    listAdapterFactory = (Binding<RankingItemListAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.ranking.RankingItemListAdapterFactory", RankingFragment.class, getClass().getClassLoader());
    gridAdapterFactory = (Binding<RankingItemGridAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.ranking.RankingItemGridAdapterFactory", RankingFragment.class, getClass().getClassLoader());
    rankingService = (Binding<RankingService>) linker.requestBinding("jp.co.valvilio.android.ranking.service.RankingService", RankingFragment.class, getClass().getClassLoader());
    genreService = (Binding<GenreService>) linker.requestBinding("jp.co.valvilio.android.genre.service.GenreService", RankingFragment.class, getClass().getClassLoader());
    loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", RankingFragment.class, getClass().getClassLoader());
    memberInfoService = (Binding<MemberInfoService>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoService", RankingFragment.class, getClass().getClassLoader());
    prefs = (Binding<CommunalServicePrefs>) linker.requestBinding("jp.co.valvilio.android.common.preferences.CommunalServicePrefs", RankingFragment.class, getClass().getClassLoader());
    // The members/ key asks for the binding that injects the fields declared in
    // BaseTabTrackingFragment, not one that provides an instance of it.
    baseBinding = (Binding<BaseTabTrackingFragment>) linker.requestBinding("members/jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment", RankingFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All nine bindings go into the members-injection set, and nothing is added to getBindings.
    injectMembersBindings.add(requestQueue);
    injectMembersBindings.add(listAdapterFactory);
    injectMembersBindings.add(gridAdapterFactory);
    injectMembersBindings.add(rankingService);
    injectMembersBindings.add(genreService);
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(memberInfoService);
    injectMembersBindings.add(prefs);
    injectMembersBindings.add(baseBinding);
  }

  public RankingFragment createInstance() {
    // Construction takes no injected values; every one of them arrives through injectFields
    // afterwards.
    RankingFragment instance = new RankingFragment();
    injectFields(instance);
    return instance;
  }

  public void injectFields(RankingFragment instance) {
    // The fragment's own fields are filled first, and the superclass binding then fills the fields
    // declared in BaseTabTrackingFragment.
    instance.requestQueue = requestQueue.get();
    instance.listAdapterFactory = listAdapterFactory.get();
    instance.gridAdapterFactory = gridAdapterFactory.get();
    instance.rankingService = rankingService.get();
    instance.genreService = genreService.get();
    instance.loginService = loginService.get();
    instance.memberInfoService = memberInfoService.get();
    instance.prefs = prefs.get();
    baseBinding.injectMembers(instance);
  }
}
