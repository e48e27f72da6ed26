/*
 * Supplies SearchRefineFragment instances to the dependency graph and fills their injected fields.
 * The linker calls attach first, which resolves bindings for the guide, genre and search services
 * plus the members binding of BaseFragment. get and injectMembers then read those bindings, so
 * neither works before attach has run.
 */
package jp.co.valvilio.android.search;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.guide.GuideService;
import jp.co.valvilio.android.genre.service.GenreService;

public final class SearchRefineFragment$$InjectAdapter extends Binding<SearchRefineFragment>
        implements MembersInjector<SearchRefineFragment>, Provider<SearchRefineFragment> {
  private Binding<GuideService> guideService;
  private Binding<GenreService> genreService;
  private Binding<SearchManager> searchManager;
  private Binding<BaseFragment> supertype;

  public SearchRefineFragment$$InjectAdapter() {
    // Registers both the provide key and the members key for the fragment. The false flag marks
    // the binding as not a singleton, so each get call builds a new fragment.
    super("jp.co.valvilio.android.search.SearchRefineFragment", "members/jp.co.valvilio.android.search.SearchRefineFragment",
        false, SearchRefineFragment.class);
  }

  /**
   * Links to the bindings of other objects of the object graph injected into this object.
   */
  @Override
  public void attach(Linker linker) {
    this.guideService = (Binding<GuideService>) linker.requestBinding("jp.co.valvilio.android.common.guide.GuideService",
        SearchRefineFragment.class, getClass().getClassLoader());
    this.genreService = (Binding<GenreService>) linker.requestBinding("jp.co.valvilio.android.genre.service.GenreService",
        SearchRefineFragment.class, getClass().getClassLoader());
    this.searchManager = (Binding<SearchManager>) linker.requestBinding("jp.co.valvilio.android.search.SearchManager",
        SearchRefineFragment.class, getClass().getClassLoader());
    // Asks for the members binding of BaseFragment, so that the superclass's own injected fields
    // are set as well.
    this.supertype = (Binding<BaseFragment>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseFragment",
        SearchRefineFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a field injection and none is needed to construct the fragment, so
    // getBindings is left empty.
    injectMembersBindings.add(this.guideService);
    injectMembersBindings.add(this.genreService);
    injectMembersBindings.add(this.searchManager);
    injectMembersBindings.add(this.supertype);
  }

  @Override
  public SearchRefineFragment get() {
    // Builds the fragment with its no-argument constructor and then fills it exactly as
    // injectMembers would for an existing instance.
    SearchRefineFragment result = new SearchRefineFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SearchRefineFragment object) {
    object.guideService = this.guideService.get();
    object.genreService = this.genreService.get();
    object.searchManager = this.searchManager.get();
    // Superclass fields are filled after the three fields declared on the fragment itself.
    this.supertype.injectMembers(object);
  }
}
