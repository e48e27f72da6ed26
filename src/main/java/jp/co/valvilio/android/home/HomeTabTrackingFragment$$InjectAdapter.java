/*
 * Dagger members-injection binding for HomeTabTrackingFragment. attach asks the linker for the
 * HomeTrackingManager binding and for the superclass's members binding, and getDependencies
 * reports both. injectMembers sets trackingManager and then lets the superclass binding fill the
 * inherited fields. attach has to run before any injection, because both bindings are null until
 * it does.
 */
package jp.co.valvilio.android.home;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;

/**
 * Dagger members injector for HomeTabTrackingFragment.
 */
public final class HomeTabTrackingFragment$$InjectAdapter extends Binding<HomeTabTrackingFragment> implements MembersInjector<HomeTabTrackingFragment> {
  private Binding<HomeTrackingManager> homeTrackingManagerBinding;
  private Binding<BaseTabTrackingFragment> baseTabTrackingFragmentBinding;

  @Override
  public void injectMembers(HomeTabTrackingFragment fragment) {
      injectFragmentFields(fragment);
  }

  /**
   * A null provide key means this binding cannot construct the fragment; it only injects members
   * into an instance that already exists.
   */
  public HomeTabTrackingFragment$$InjectAdapter() {super(null, "members/jp.co.valvilio.android.home.HomeTabTrackingFragment", false, HomeTabTrackingFragment.class);}

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    homeTrackingManagerBinding = (Binding<HomeTrackingManager>) linker.requestBinding("jp.co.valvilio.android.home.HomeTrackingManager", HomeTabTrackingFragment.class, getClass().getClassLoader());
    baseTabTrackingFragmentBinding = (Binding<BaseTabTrackingFragment>) linker.requestBinding("members/jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment", HomeTabTrackingFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(homeTrackingManagerBinding);
    injectMembersBindings.add(baseTabTrackingFragmentBinding);
  }

  public void injectFragmentFields(HomeTabTrackingFragment object) {
    object.trackingManager = homeTrackingManagerBinding.get();
    // The superclass binding runs after the own field is set, so the inherited fields are filled
    // on the same object.
    baseTabTrackingFragmentBinding.injectMembers(object);
  }

}
