/*
 * Supplies TagSelectFragment instances to the Dagger object graph and fills their injected fields.
 * attach resolves the GenreService binding and the BaseFragment members binding through the
 * Linker. get builds a fragment with the no-argument constructor and runs injectMembers, which
 * sets genreService and then hands the same object to the superclass binding for the inherited
 * fields.
 */
package jp.co.valvilio.android.genre;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.genre.service.GenreService;

public final class TagSelectFragment$$InjectAdapter extends Binding<TagSelectFragment>
        implements MembersInjector<TagSelectFragment>, Provider<TagSelectFragment> {
    private Binding<GenreService> genreService;
    private Binding<BaseFragment> supertype;

    public TagSelectFragment$$InjectAdapter() {
        // NOT_SINGLETON makes every get() call build a new fragment; the second key is the
        // members-injection key used to inject an existing instance.
        super("jp.co.valvilio.android.genre.TagSelectFragment", "members/jp.co.valvilio.android.genre.TagSelectFragment", NOT_SINGLETON, TagSelectFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        genreService = (Binding<GenreService>)linker.requestBinding("jp.co.valvilio.android.genre.service.GenreService", TagSelectFragment.class, getClass().getClassLoader());
        // The members/ key asks only for BaseFragment's field injection, not for a way to
        // construct a BaseFragment.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseFragment", TagSelectFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings serve field injection only; getBindings stays empty because the
        // constructor takes no arguments.
        injectMembersBindings.add(genreService);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TagSelectFragment get() {
        TagSelectFragment result = new TagSelectFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TagSelectFragment object) {
        object.genreService = genreService.get();
        supertype.injectMembers(object);
    }

}
