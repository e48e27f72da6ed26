/*
 * Dagger binding that builds HomePreferences from an injected Context. attach resolves the Context
 * binding, get passes its value to the constructor, and getDependencies reports it. attach must
 * run before get.
 */
package jp.co.valvilio.android.home;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomePreferences$$InjectAdapter extends Binding<HomePreferences> implements Provider<HomePreferences> {
    private Binding<Context> context;

    public HomePreferences$$InjectAdapter() {
        // false marks the binding as not a singleton, so each get opens the preferences again
        // through a new instance.
        super("jp.co.valvilio.android.home.HomePreferences", "members/jp.co.valvilio.android.home.HomePreferences", false, HomePreferences.class);
    }

    @Override // dagger.internal.Binding
    public HomePreferences get() {
        HomePreferences result = new HomePreferences(this.context.get());
        return result;
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        // The key is the plain Context type, so whichever Context the object graph binds is the
        // one used.
        this.context = (Binding<Context>) linker.requestBinding("android.content.Context", HomePreferences.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> deps, Set<Binding<?>> injectMembersBindings) {
        // Needed by the constructor, hence deps rather than injectMembersBindings.
        deps.add(this.context);
    }
}
