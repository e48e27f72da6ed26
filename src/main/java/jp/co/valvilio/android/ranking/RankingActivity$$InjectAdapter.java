/*
 * Binds RankingActivity for Dagger's object graph so the activity can be built or have its fields
 * filled in. attach looks up the two bindings it depends on, getDependencies reports them to the
 * graph, and injectMembers uses them to set the pager adapter factory field and then run the base
 * class's own member injection. get builds a new activity and injects it the same way.
 */
package jp.co.valvilio.android.ranking;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.adapter.SimpleFragmentPagerAdapterFactory;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;

/**
 * A binding for {@link RankingActivity}'s members.
 */
public final class RankingActivity$$InjectAdapter extends Binding<RankingActivity>
        implements MembersInjector<RankingActivity>, Provider<RankingActivity> {
    /**
     * Both bindings stay null until attach runs, so get and injectMembers only work after the
     * linker has attached this binding.
     */
    private Binding<SimpleFragmentPagerAdapterFactory> factoryBinding;
    private Binding<BaseActivityWithCartBadge> baseActivityBinding;

    public RankingActivity$$InjectAdapter() {
        // Registers under the plain class key and the "members/" key, and the false flag marks the
        // binding as not a singleton.
        super("jp.co.valvilio.android.ranking.RankingActivity", "members/jp.co.valvilio.android.ranking.RankingActivity", false, RankingActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        factoryBinding = (Binding<SimpleFragmentPagerAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.common.adapter.SimpleFragmentPagerAdapterFactory", RankingActivity.class, getClass().getClassLoader());
        // Asks for the supertype's members binding so the fields declared in
        // BaseActivityWithCartBadge are also injected. The trailing flags do not require that
        // supertype to have injectable members.
        baseActivityBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", RankingActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependency information.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set rather than the get set, because get uses the no-argument
        // constructor and needs them only for field injection.
        injectMembersBindings.add(factoryBinding);
        injectMembersBindings.add(baseActivityBinding);
    }

    @Override
    public RankingActivity get() {
        RankingActivity result = new RankingActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RankingActivity object) {
        // Sets the activity's own field first, then hands the same object to the base class
        // binding for its fields.
        object.pagerAdapterFactory = factoryBinding.get();
        baseActivityBinding.injectMembers(object);
    }

}
