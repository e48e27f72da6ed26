/*
 * Builds the singleton RecentGenreHelper for the dependency-injection graph. The helper takes a
 * Context in its constructor and a StateLog by field. So attach requests both bindings, and
 * getDependencies files Context under construction bindings and StateLog under member bindings.
 * create passes the resolved Context to the constructor before injectFields sets stateLog, and
 * attach must run before get or create.
 */
package jp.co.valvilio.android.genre.recentgenre;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.log.state.StateLog;

/**
 * A binding for {@link jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb.RecentGenreHelper}'s
 * injectable dependencies.
 */
public final class RecentGenreManagerDb$RecentGenreHelper$$InjectAdapter extends Binding<RecentGenreManagerDb.RecentGenreHelper>
        implements MembersInjector<RecentGenreManagerDb.RecentGenreHelper>, Provider<RecentGenreManagerDb.RecentGenreHelper> {
    private Binding<StateLog> stateLogBinding;
    private Binding<Context> contextBinding;

    @Override
    public RecentGenreManagerDb.RecentGenreHelper get() {
        return create();
    }


    @Override
    public void injectMembers(RecentGenreManagerDb.RecentGenreHelper object) {
        injectFields(object);
    }

    public RecentGenreManagerDb$RecentGenreHelper$$InjectAdapter() {
        // The dollar-sign key is the same one the manager's adapter requests, so both refer to one
        // binding; true marks it as a singleton.
        super("jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb$RecentGenreHelper", "members/jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb$RecentGenreHelper", true, RecentGenreManagerDb.RecentGenreHelper.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", RecentGenreManagerDb.RecentGenreHelper.class, getClass().getClassLoader());
        stateLogBinding = (Binding<StateLog>) linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog", RecentGenreManagerDb.RecentGenreHelper.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(contextBinding);
        injectMembersBindings.add(stateLogBinding);
    }

    public RecentGenreManagerDb.RecentGenreHelper create() {
        // The constructor runs before field injection, so stateLog is still null while the
        // constructor executes.
        RecentGenreManagerDb.RecentGenreHelper result = new RecentGenreManagerDb.RecentGenreHelper(contextBinding.get());
        injectFields(result);
        return result;
    }

    public void injectFields(RecentGenreManagerDb.RecentGenreHelper object) {
        object.stateLog = stateLogBinding.get();
    }
}
