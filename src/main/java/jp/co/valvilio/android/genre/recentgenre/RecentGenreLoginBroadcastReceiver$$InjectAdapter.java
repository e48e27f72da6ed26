/*
 * Supplies RecentGenreLoginBroadcastReceiver instances and fills their recentGenreManager field
 * for the dependency-injection graph. attach must run first, because it asks the linker for the
 * RecentGenreManager binding by its fully qualified name. get, create and injectMembers all read
 * that binding through injectFields. getDependencies reports the manager only as a member
 * dependency, since the receiver is built with its no-argument constructor and gets the manager by
 * field.
 */
package jp.co.valvilio.android.genre.recentgenre;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link jp.co.valvilio.android.genre.recentgenre.RecentGenreLoginBroadcastReceiver}'s
 * injectable dependencies.
 */
public final class RecentGenreLoginBroadcastReceiver$$InjectAdapter extends Binding<RecentGenreLoginBroadcastReceiver>
        implements MembersInjector<RecentGenreLoginBroadcastReceiver>, Provider<RecentGenreLoginBroadcastReceiver> {
    private Binding<RecentGenreManager> recentGenreManagerBinding;

    @Override
    public RecentGenreLoginBroadcastReceiver get() {
        return create();
    }


    @Override
    public void injectMembers(RecentGenreLoginBroadcastReceiver object) {
        injectFields(object);
    }

    public RecentGenreLoginBroadcastReceiver$$InjectAdapter() {
        // The false argument means the binding is not a singleton, so each get builds and injects
        // a new receiver.
        super("jp.co.valvilio.android.genre.recentgenre.RecentGenreLoginBroadcastReceiver", "members/jp.co.valvilio.android.genre.recentgenre.RecentGenreLoginBroadcastReceiver", false, RecentGenreLoginBroadcastReceiver.class);
    }

    @Override
    public void attach(Linker linker) {
        recentGenreManagerBinding = (Binding<RecentGenreManager>) linker.requestBinding("jp.co.valvilio.android.genre.recentgenre.RecentGenreManager", RecentGenreLoginBroadcastReceiver.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(recentGenreManagerBinding);
    }

    public RecentGenreLoginBroadcastReceiver create() {
        RecentGenreLoginBroadcastReceiver result = new RecentGenreLoginBroadcastReceiver();
        injectFields(result);
        return result;
    }

    public void injectFields(RecentGenreLoginBroadcastReceiver object) {
        // The binding is only set by attach; calling this first fails on a null binding.
        object.recentGenreManager = recentGenreManagerBinding.get();
    }
}
