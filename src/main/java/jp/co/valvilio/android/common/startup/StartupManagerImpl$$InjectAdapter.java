package jp.co.valvilio.android.common.startup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.search.SearchManager;

/**
 * A {@link Binding} implementation for DI for the
 * {@link StartupManagerImpl} class.
 *
 * The {@link Context} is passed to the constructor; the following fields are injected:
 * <ul>
 *   <li>{@link SearchManager} and the binding name is {@code jp.co.valvilio.android.search.SearchManager}</li>
 *   <li>{@link VersioningManager} and the binding name is {@code jp.co.valvilio.android.common.versioning.VersioningManager}</li>
 * </ul>
 */
public final class StartupManagerImpl$$InjectAdapter extends Binding implements MembersInjector, Provider {

    private Binding<SearchManager> searchManagerBinding;

    private Binding<VersioningManager> versioningManagerBinding;

    private Binding<Context> contextBinding;

    @Override
    public Object get() {
        // Each call constructs a new instance and injects its fields.
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((StartupManagerImpl) object);
    }

    /**
     * Represents the {@code StartupManagerImpl} class and the class that should
     * be injected.
     */
    public StartupManagerImpl$$InjectAdapter() {
        // The binding is registered under both the provide key and the members key. The third
        // argument marks it as a singleton.
        super("jp.co.valvilio.android.common.startup.StartupManagerImpl", "members/jp.co.valvilio.android.common.startup.StartupManagerImpl", true, StartupManagerImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        // Keys must match the type names exactly. The context is needed to construct the object,
        // while the two managers are only needed for field injection.
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", StartupManagerImpl.class, getClass().getClassLoader());
        searchManagerBinding = (Binding<SearchManager>) linker.requestBinding("jp.co.valvilio.android.search.SearchManager", StartupManagerImpl.class, getClass().getClassLoader());
        versioningManagerBinding = (Binding<VersioningManager>) linker.requestBinding("jp.co.valvilio.android.common.versioning.VersioningManager", StartupManagerImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set injectDependencies, Set injectMembersDependencies) {
        // This split matches newInstance and injectFields: the context is a constructor
        // dependency, and the managers are field dependencies.
        injectDependencies.add(contextBinding);
        injectMembersDependencies.add(searchManagerBinding);
        injectMembersDependencies.add(versioningManagerBinding);
    }

    public StartupManagerImpl newInstance() {
        // The constructor runs before the fields are set, so it cannot use searchManager or
        // versioningManager. clearLegacyPrefs only touches prefs.
        StartupManagerImpl startupManagerImpl = new StartupManagerImpl(contextBinding.get());
        injectFields(startupManagerImpl);
        return startupManagerImpl;
    }

    public void injectFields(StartupManagerImpl msg) {
        msg.searchManager = searchManagerBinding.get();
        msg.versioningManager = versioningManagerBinding.get();
    }
}
