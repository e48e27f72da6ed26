package jp.co.valvilio.android.home;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeMappingServiceNetwork$$InjectAdapter extends Binding<HomeMappingServiceNetwork> implements MembersInjector<HomeMappingServiceNetwork>, Provider<HomeMappingServiceNetwork> {
  private Binding<HomeMappingService> homeMappingServiceBinding;

  public HomeMappingServiceNetwork$$InjectAdapter() {
    // The third argument is true, matching @Singleton, so the graph keeps one shared instance
    // rather than one per request.
    super("jp.co.valvilio.android.home.HomeMappingServiceNetwork", "members/jp.co.valvilio.android.home.HomeMappingServiceNetwork", true, HomeMappingServiceNetwork.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The superclass members binding is linked here so that inherited HomeMappingService fields
    // are injected as well.
    homeMappingServiceBinding = (Binding<HomeMappingService>) linker.requestBinding("members/jp.co.valvilio.android.home.HomeMappingService", HomeMappingServiceNetwork.class, getClass().getClassLoader(), false, true);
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
  public HomeMappingServiceNetwork get() {
    // This method itself always constructs a fresh instance. Reusing a single one is left to the
    // singleton handling of the graph.
    HomeMappingServiceNetwork result = new HomeMappingServiceNetwork();
    // Injection happens before return, so inherited fields are set before any fetch call.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomeMappingServiceNetwork object) {
    homeMappingServiceBinding.injectMembers(object);
  }

}
