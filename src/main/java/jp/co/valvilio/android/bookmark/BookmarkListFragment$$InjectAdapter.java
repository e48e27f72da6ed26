/*
 * Builds BookmarkListFragment instances and fills their injected fields from a Dagger 1 object
 * graph. attach looks up one binding per dependency by its key string. getDependencies reports all
 * of these to the linker as members-injection dependencies. injectMembers copies each binding's
 * current instance into the fragment's package-visible fields and then hands the object to the
 * HomeTabTrackingFragment members binding. get creates a fragment with the no-argument constructor
 * and injects it, so attach must run before get or injectMembers, or every binding field is still
 * null.
 */
package jp.co.valvilio.android.bookmark;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.bookmark.service.BookmarkService;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.sdtd.user.LoginService;

public final class BookmarkListFragment$$InjectAdapter extends Binding<BookmarkListFragment>
    implements Provider<BookmarkListFragment>, MembersInjector<BookmarkListFragment> {
  private Binding<RequestQueue> requestQueue;
  private Binding<BookmarkItemListAdapterFactory> listAdapterFactory;
  private Binding<BookmarkItemGridAdapterFactory> gridAdapterFactory;
  private Binding<CommunalService> communalService;
  private Binding<BookmarkSharedPreference> bookmarkPreference;
  private Binding<BookmarkService> bookmarkService;
  private Binding<LoginService> loginService;
  private Binding<StateLog> stateLog;
  private Binding<HomeTabTrackingFragment> supertype;

  public BookmarkListFragment$$InjectAdapter() {
    // The first key is the provide key and the "members/" key is the members-injection key; false
    // marks the binding as not a singleton, so each get call creates a new fragment.
    super("jp.co.valvilio.android.bookmark.BookmarkListFragment", "members/jp.co.valvilio.android.bookmark.BookmarkListFragment", false, BookmarkListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string has to match exactly the key under which some module provides the type,
    // otherwise the linker cannot resolve this dependency for BookmarkListFragment.
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", BookmarkListFragment.class, getClass().getClassLoader());
    listAdapterFactory = (Binding<BookmarkItemListAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.bookmark.BookmarkItemListAdapterFactory", BookmarkListFragment.class, getClass().getClassLoader());
    gridAdapterFactory = (Binding<BookmarkItemGridAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.bookmark.BookmarkItemGridAdapterFactory", BookmarkListFragment.class, getClass().getClassLoader());
    communalService = (Binding<CommunalService>) linker.requestBinding("jp.co.valvilio.android.common.preferences.CommunalService", BookmarkListFragment.class, getClass().getClassLoader());
    bookmarkPreference = (Binding<BookmarkSharedPreference>) linker.requestBinding("jp.co.valvilio.android.bookmark.BookmarkSharedPreference", BookmarkListFragment.class, getClass().getClassLoader());
    bookmarkService = (Binding<BookmarkService>) linker.requestBinding("jp.co.valvilio.android.bookmark.service.BookmarkService", BookmarkListFragment.class, getClass().getClassLoader());
    loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", BookmarkListFragment.class, getClass().getClassLoader());
    stateLog = (Binding<StateLog>) linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog", BookmarkListFragment.class, getClass().getClassLoader());
    // Asks for the superclass's members-injection binding rather than a provided instance; with
    // the two trailing flags, a superclass that declares no injectable fields does not fail
    // linking.
    supertype = (Binding<HomeTabTrackingFragment>) linker.requestBinding("members/jp.co.valvilio.android.home.HomeTabTrackingFragment", BookmarkListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because the fragment is
    // built with a plain constructor and takes its dependencies only through fields.
    injectMembersBindings.add(requestQueue);
    injectMembersBindings.add(listAdapterFactory);
    injectMembersBindings.add(gridAdapterFactory);
    injectMembersBindings.add(communalService);
    injectMembersBindings.add(bookmarkPreference);
    injectMembersBindings.add(bookmarkService);
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(stateLog);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BookmarkListFragment get() {
    BookmarkListFragment result = new BookmarkListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BookmarkListFragment object) {
    // Each get call asks the binding for an instance at injection time, so whether two fragments
    // share one service depends on how that binding is scoped.
    object.requestQueue = requestQueue.get();
    object.listAdapterFactory = listAdapterFactory.get();
    object.gridAdapterFactory = gridAdapterFactory.get();
    object.communalService = communalService.get();
    object.bookmarkPreference = bookmarkPreference.get();
    object.bookmarkService = bookmarkService.get();
    object.loginService = loginService.get();
    object.stateLog = stateLog.get();
    // The superclass members are injected last, after this class's eight fields; fields declared
    // in HomeTabTrackingFragment are filled only by that binding.
    supertype.injectMembers(object);
  }
}
