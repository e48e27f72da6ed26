/*
 * Dagger binding that builds SpecialGenresManagerImpl. attach resolves four dependency bindings
 * through the linker. createInstance passes Context and preferences to the constructor, then
 * injectFields sets the request queue and client fields. attach must run before get or
 * injectMembers, because the binding fields stay null until it does.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * A binding of {@link SpecialGenresManagerImpl}
 * supporting constructor injection
 */
public final class SpecialGenresManagerImpl$$InjectAdapter extends Binding<SpecialGenresManagerImpl> implements MembersInjector<SpecialGenresManagerImpl>, Provider<SpecialGenresManagerImpl> {
  private Binding<RequestQueue> requestQueueBinding;
  private Binding<IchibaClient> ichibaClientBinding;
  private Binding<Context> contextBinding;
  private Binding<SpecialGenresPreferences> preferencesBinding;
  
  @Override
  public SpecialGenresManagerImpl get() {
    return createInstance();
  }
  
  @Override
  public void injectMembers(SpecialGenresManagerImpl sourceParam) {
    injectFields(sourceParam);
  }
  
   public SpecialGenresManagerImpl$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching the class annotation, so the graph
    // hands out one shared instance.
    super("jp.co.valvilio.android.config.manager.SpecialGenresManagerImpl", "members/jp.co.valvilio.android.config.manager.SpecialGenresManagerImpl", true, SpecialGenresManagerImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SpecialGenresManagerImpl.class, getClass().getClassLoader());
    preferencesBinding = (Binding<SpecialGenresPreferences>) linker.requestBinding("jp.co.valvilio.android.config.manager.SpecialGenresPreferences", SpecialGenresManagerImpl.class, getClass().getClassLoader());
    requestQueueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", SpecialGenresManagerImpl.class, getClass().getClassLoader());
    ichibaClientBinding = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", SpecialGenresManagerImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings and field injections into injectMembersBindings;
    // the graph uses the two sets to link and validate dependencies.
    getBindings.add(contextBinding);
    getBindings.add(preferencesBinding);
    injectMembersBindings.add(requestQueueBinding);
    injectMembersBindings.add(ichibaClientBinding);
  }

  public SpecialGenresManagerImpl createInstance() {
    // Fields are injected only after construction, so the loadCachedGenres call inside the
    // constructor runs while requestQueue and ichibaClient are still null.
    SpecialGenresManagerImpl result = new SpecialGenresManagerImpl(contextBinding.get(), preferencesBinding.get());
    injectFields(result);
    return result;
  }

  public void injectFields(SpecialGenresManagerImpl impl) {
    impl.requestQueue = requestQueueBinding.get();
    impl.ichibaClient = ichibaClientBinding.get();
  }
}
