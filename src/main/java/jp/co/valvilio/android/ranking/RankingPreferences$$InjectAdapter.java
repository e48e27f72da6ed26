/*
 * Lets the injector build RankingPreferences through its constructor: attach resolves the Context
 * and LoginService bindings, getDependencies reports them for graph checks, and get passes their
 * values to the constructor.
 */
package jp.co.valvilio.android.ranking;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A binding of {@link RankingPreferences}'s constructor for dependency injection.
 */
public final class RankingPreferences$$InjectAdapter extends Binding<RankingPreferences> implements Provider<RankingPreferences> {
  private Binding<Context> contextBinding;
  private Binding<LoginService> loginServiceBinding;

  public RankingPreferences$$InjectAdapter() {
    // Arguments: the key for the provided type, its members-injection key, true for singleton to
    // match @Singleton on the class, and the class itself.
    super("jp.co.valvilio.android.ranking.RankingPreferences", "members/jp.co.valvilio.android.ranking.RankingPreferences", true, RankingPreferences.class);
  }

  @Override public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", RankingPreferences.class, getClass().getClassLoader());
    loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", RankingPreferences.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    getBindings.add(loginServiceBinding);
  }

  @Override public RankingPreferences get() {
    // A new object is built on every call; reuse depends on the singleton flag set in the
    // constructor.
    RankingPreferences result = new RankingPreferences(contextBinding.get(), loginServiceBinding.get());
    return result;
  }
}
