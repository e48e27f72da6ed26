package jp.co.valvilio.android.home;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeMappingServiceLocal$$InjectAdapter extends Binding<HomeMappingServiceLocal> implements MembersInjector<HomeMappingServiceLocal>, Provider<HomeMappingServiceLocal> {
  private Binding<HomeMappingService> homeMappingServiceBinding;

  public HomeMappingServiceLocal$$InjectAdapter() {
    // The third argument is false, so this binding is not a singleton and each get() yields a new
    // instance.
    super("jp.co.valvilio.android.home.HomeMappingServiceLocal", "members/jp.co.valvilio.android.home.HomeMappingServiceLocal", false, HomeMappingServiceLocal.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Asks for the members binding of the superclass, so that fields injected into
    // HomeMappingService are filled in on this subclass too.
    homeMappingServiceBinding = (Binding<HomeMappingService>) linker.requestBinding("members/jp.co.valvilio.android.home.HomeMappingService", HomeMappingServiceLocal.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information,
   * such as for cyclical graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(homeMappingServiceBinding);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public HomeMappingServiceLocal get() {
    HomeMappingServiceLocal result = new HomeMappingServiceLocal();
    // Members are injected right after construction, so callers never receive an instance whose
    // inherited fields are still unset.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomeMappingServiceLocal object) {
    homeMappingServiceBinding.injectMembers(object);
  }

}
