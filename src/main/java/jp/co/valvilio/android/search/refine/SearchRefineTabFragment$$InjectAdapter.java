/*
 * Builds the refine search tab fragment and fills its injected fields for Dagger. attach looks up
 * one binding per dependency by string key, and getDependencies reports those bindings to the
 * linker. injectMembers copies each binding's value into the fragment, then hands the superclass's
 * own fields to its members binding. attach must run before get or injectMembers, because until
 * then every binding field is null.
 */
package jp.co.valvilio.android.search.refine;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.guide.GuideService;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.android.search.SearchManager;

/**
 * A {@code dagger.internal.Binding} to inject members on {@link SearchRefineTabFragment} and provide
 * {@link SearchRefineTabFragment}.
 */
public final class SearchRefineTabFragment$$InjectAdapter extends Binding<SearchRefineTabFragment>
        implements MembersInjector<SearchRefineTabFragment>, Provider<SearchRefineTabFragment> {

    /**
     * One binding per injected dependency; each stays null until attach fills it.
     */
    private Binding<GuideService> guideServiceBinding;
    private Binding<GenreService> genreServiceBinding;
    private Binding<SearchManager> searchManagerBinding;
    private Binding<HomeTabTrackingFragment> homeTabTrackingFragmentBinding;

    /**
     * Create a binding that is able to inject instances of {@link SearchRefineTabFragment} and
     * its members.
     */
    public SearchRefineTabFragment$$InjectAdapter() {
        // The first key serves provision and the "members/" key serves field injection; false
        // marks the binding as not a singleton.
        super("jp.co.valvilio.android.search.refine.SearchRefineTabFragment",
                "members/jp.co.valvilio.android.search.refine.SearchRefineTabFragment",
                false, SearchRefineTabFragment.class);
    }

    @Override
    public final void attach(Linker linker) {
        guideServiceBinding = (Binding<GuideService>) linker.requestBinding("jp.co.valvilio.android.common.guide.GuideService", SearchRefineTabFragment.class, getClass().getClassLoader());
        genreServiceBinding = (Binding<GenreService>) linker.requestBinding("jp.co.valvilio.android.genre.service.GenreService", SearchRefineTabFragment.class, getClass().getClassLoader());
        searchManagerBinding = (Binding<SearchManager>) linker.requestBinding("jp.co.valvilio.android.search.SearchManager", SearchRefineTabFragment.class, getClass().getClassLoader());
        // The "members/" key requests the superclass's field injector rather than a provider, so
        // injectMembers can fill fields declared on the tab base class.
        homeTabTrackingFragmentBinding = (Binding<HomeTabTrackingFragment>) linker.requestBinding("members/jp.co.valvilio.android.home.HomeTabTrackingFragment", SearchRefineTabFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public final void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectFieldsBindings) {
        // All four go in the field set because each is used only in injectMembers, and none is a
        // constructor argument.
        injectFieldsBindings.add(guideServiceBinding);
        injectFieldsBindings.add(genreServiceBinding);
        injectFieldsBindings.add(searchManagerBinding);
        injectFieldsBindings.add(homeTabTrackingFragmentBinding);
    }

    @Override
    public final SearchRefineTabFragment get() {
        // Calls the no-argument constructor and injects fields before returning, so callers never
        // receive a fragment with its services unset.
        SearchRefineTabFragment result = new SearchRefineTabFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public final void injectMembers(SearchRefineTabFragment object) {
        object.guideService = guideServiceBinding.get();
        object.genreService = genreServiceBinding.get();
        object.searchManager = searchManagerBinding.get();
        // Runs after the three fields are set, so the base class's injected fields are filled on
        // the same object.
        homeTabTrackingFragmentBinding.injectMembers(object);
    }
}
