package jp.co.valvilio.android.config;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.rat.RatTracker;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;

/**
 * A {@code Binding<AppConfigActivity>} implementation which satisfies Dagger's infrastructure
 * requirements including: Injecting dependencies into fields and methods marked with {@code @Inject},
 * creating instances with {@code @Inject}-annotated constructors, and injecting fields and methods
 * of superclasses.
 */
public final class AppConfigActivity$$InjectAdapter extends Binding<AppConfigActivity>
        implements MembersInjector<AppConfigActivity>, Provider<AppConfigActivity> {
    private Binding<SearchHistoryManager> searchHistoryManagerBinding;
    private Binding<Environment> environmentBinding;
    private Binding<RatTracker> ratTrackerBinding;
    private Binding<BaseActivityWithCartBadge> baseActivityBinding;

    public AppConfigActivity$$InjectAdapter() {
        // The third argument is false, so get() builds a new activity on every call instead of
        // reusing one.
        super("jp.co.valvilio.android.config.AppConfigActivity", "members/jp.co.valvilio.android.config.AppConfigActivity", false, AppConfigActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        searchHistoryManagerBinding = (Binding<SearchHistoryManager>) linker.requestBinding("jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager", AppConfigActivity.class, getClass().getClassLoader());
        environmentBinding = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", AppConfigActivity.class, getClass().getClassLoader());
        ratTrackerBinding = (Binding<RatTracker>) linker.requestBinding("jp.co.valvilio.android.rat.RatTracker", AppConfigActivity.class, getClass().getClassLoader());
        // The "members/" key asks for the superclass's member injector rather than an instance.
        // The activity's base fields are filled through it.
        baseActivityBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", AppConfigActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependencies for non-constructor injections.
     */
    @Override
    public void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> dependencies) {
        // All four bindings go into the dependency set and none into the injectable set. Injection
        // happens only through fields, never through a constructor.
        dependencies.add(searchHistoryManagerBinding);
        dependencies.add(environmentBinding);
        dependencies.add(ratTrackerBinding);
        dependencies.add(baseActivityBinding);
    }

    /**
     * Returns the fully-injected instance.
     */
    @Override
    public AppConfigActivity get() {
        AppConfigActivity result = new AppConfigActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields and methods of {@code object}.
     */
    @Override
    public void injectMembers(AppConfigActivity object) {
        // attach must have run first, or these bindings are still null. The superclass members are
        // injected after this class's own fields.
        object.searchHistoryManager = searchHistoryManagerBinding.get();
        object.environment = environmentBinding.get();
        object.ratTracker = ratTrackerBinding.get();
        baseActivityBinding.injectMembers(object);
    }
}
