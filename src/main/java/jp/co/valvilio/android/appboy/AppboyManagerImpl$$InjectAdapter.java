/*
 * Builds AppboyManagerImpl for a Dagger 1 graph and sets its two injected fields. The class is
 * created with its no-argument constructor, so both the Context and the Braze instance arrive
 * through injectMembers once attach has resolved their bindings.
 */
package jp.co.valvilio.android.appboy;

import android.content.Context;

import com.braze.Braze;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from {@code jp.co.valvilio.android.appboy.AppboyManagerImpl()} to {@code members/jp.co.valvilio.android.appboy.AppboyManagerImpl}.
 */
public final class AppboyManagerImpl$$InjectAdapter extends Binding<AppboyManagerImpl> implements Provider<AppboyManagerImpl>, MembersInjector<AppboyManagerImpl> {
  private Binding<Context> context;
  private Binding<Braze> appboy;

  public AppboyManagerImpl$$InjectAdapter() {
    // false means not singleton: each get builds a new impl.
    super("jp.co.valvilio.android.appboy.AppboyManagerImpl", "members/jp.co.valvilio.android.appboy.AppboyManagerImpl", false, AppboyManagerImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Both keys must have bindings in the graph: Context from another module, Braze from
    // AppboyModule.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", AppboyManagerImpl.class, getClass().getClassLoader());
    appboy = (Binding<Braze>) linker.requestBinding("com.braze.Braze", AppboyManagerImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field dependencies, so they go to injectMembersBindings and not getBindings.
    injectMembersBindings.add(context);
    injectMembersBindings.add(appboy);
  }

  @Override
  public AppboyManagerImpl get() {
    // The new object has null context and appboy until injectMembers fills them, so no manager
    // method may run before that.
    AppboyManagerImpl result = new AppboyManagerImpl();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppboyManagerImpl object) {
    // Each field reads its own binding. The Braze binding itself depends on Context through
    // AppboyModule.
    object.context = context.get();
    object.appboy = appboy.get();
  }
}
