/*
 * Wires GenreSelectFragment into a Dagger object graph. attach asks the linker for bindings to
 * GenreService, RankingService and the field injection of BaseFragment, and getDependencies
 * reports all three as members-injection dependencies. get constructs a fragment and fills it
 * through injectMembers. The binding fields stay null until attach has run, so attach must come
 * before get or injectMembers.
 */
package jp.co.valvilio.android.genre;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.ranking.service.RankingService;

/**
 * A class implementing dependency injection for GenreSelectFragment
 */
public final class GenreSelectFragment$$InjectAdapter extends Binding<GenreSelectFragment> implements Provider<GenreSelectFragment>, MembersInjector<GenreSelectFragment> {
  private Binding<GenreService> genreServiceBinding;
  private Binding<RankingService> rankingServiceBinding;
  private Binding<BaseFragment> baseFragmentBinding;

  public GenreSelectFragment$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new fragment.
    super("jp.co.valvilio.android.genre.GenreSelectFragment", "members/jp.co.valvilio.android.genre.GenreSelectFragment", false, GenreSelectFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    genreServiceBinding = (Binding<GenreService>) linker.requestBinding("jp.co.valvilio.android.genre.service.GenreService", GenreSelectFragment.class, getClass().getClassLoader());
    rankingServiceBinding = (Binding<RankingService>) linker.requestBinding("jp.co.valvilio.android.ranking.service.RankingService", GenreSelectFragment.class, getClass().getClassLoader());
    // The members/ key requests a binding that injects BaseFragment's fields into an existing
    // object rather than providing a new instance.
    baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseFragment", GenreSelectFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(genreServiceBinding);
    injectMembersBindings.add(rankingServiceBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public GenreSelectFragment get() {
    GenreSelectFragment result = new GenreSelectFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GenreSelectFragment object) {
    object.genreService = genreServiceBinding.get();
    object.rankingService = rankingServiceBinding.get();
    // Fields declared here are set first, then the superclass's injected fields are filled through
    // the BaseFragment members binding.
    baseFragmentBinding.injectMembers(object);
  }
}
