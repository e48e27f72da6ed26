/*
 * Builds RecentGenreManagerDb and fills its helper, stateLog and loginService fields for the
 * dependency-injection graph. attach resolves the three bindings from the linker by fully
 * qualified key, and the nested helper class key is written with a dollar sign. get, create and
 * injectMembers then take one value from each binding through injectFields. All three are reported
 * as member dependencies, because the manager has a no-argument constructor and receives
 * everything by field.
 */
package jp.co.valvilio.android.genre.recentgenre;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A binding for {@link jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb}'s
 * injectable dependencies.
 */
public final class RecentGenreManagerDb$$InjectAdapter extends Binding<RecentGenreManagerDb>
        implements MembersInjector<RecentGenreManagerDb>, Provider<RecentGenreManagerDb> {
    private Binding<RecentGenreManagerDb.RecentGenreHelper> helperBinding;
    private Binding<StateLog> stateLogBinding;
    private Binding<LoginService> loginServiceBinding;

    @Override
    public RecentGenreManagerDb get() {
        return create();
    }


    @Override
    public void injectMembers(RecentGenreManagerDb object) {
        injectFields(object);
    }

    public RecentGenreManagerDb$$InjectAdapter() {
        // The true argument marks the binding as a singleton, matching the @Singleton annotation
        // on the manager, so the graph keeps one shared instance instead of creating one on every
        // request.
        super("jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb", "members/jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb", true, RecentGenreManagerDb.class);
    }

    @Override
    public void attach(Linker linker) {
        helperBinding = (Binding<RecentGenreManagerDb.RecentGenreHelper>) linker.requestBinding("jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerDb$RecentGenreHelper", RecentGenreManagerDb.class, getClass().getClassLoader());
        stateLogBinding = (Binding<StateLog>) linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog", RecentGenreManagerDb.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", RecentGenreManagerDb.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(helperBinding);
        injectMembersBindings.add(stateLogBinding);
        injectMembersBindings.add(loginServiceBinding);
    }

    public RecentGenreManagerDb create() {
        RecentGenreManagerDb result = new RecentGenreManagerDb();
        injectFields(result);
        return result;
    }

    public void injectFields(RecentGenreManagerDb object) {
        // Each value comes from a binding resolved in attach, so injectFields must not run before
        // attach.
        object.helper = helperBinding.get();
        object.stateLog = stateLogBinding.get();
        object.loginService = loginServiceBinding.get();
    }
}
