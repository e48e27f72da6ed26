/*
 * Dagger binding that both provides HomeTrackingManagerImpl and injects its four fields. attach
 * resolves bindings for the versioning manager, startup manager, Adjust tracker and RatTracker,
 * and getDependencies reports them. get builds the object with the no-argument constructor and
 * fills it through injectFields. attach must come first, since every field assignment reads a
 * binding that attach sets.
 */
package jp.co.valvilio.android.home;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.common.startup.StartupManager;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.rat.RatTracker;

/**
 * Dagger binding that creates and injects HomeTrackingManagerImpl.
 */
public final class HomeTrackingManagerImpl$$InjectAdapter extends Binding<HomeTrackingManagerImpl> implements Provider<HomeTrackingManagerImpl>, MembersInjector<HomeTrackingManagerImpl> {
  private Binding<VersioningManager> versioningManagerBinding;
  private Binding<StartupManager> startupManagerBinding;
  private Binding<AdjustTracker> adjustTrackerBinding;
  private Binding<RatTracker> ratTrackerBinding;

  @Override
  public HomeTrackingManagerImpl get() {
    return createInstance();
  }

  @Override
  public void injectMembers(HomeTrackingManagerImpl manager) {
      injectFields(manager);
  }

  /**
   * The first key lets the type be requested directly and the second lets an existing instance be
   * injected. The false argument marks the binding as not a singleton, and get here creates a new
   * object on every call.
   */
  public HomeTrackingManagerImpl$$InjectAdapter() {super("jp.co.valvilio.android.home.HomeTrackingManagerImpl", "members/jp.co.valvilio.android.home.HomeTrackingManagerImpl", false, HomeTrackingManagerImpl.class);}

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    versioningManagerBinding = (Binding<VersioningManager>) linker.requestBinding("jp.co.valvilio.android.common.versioning.VersioningManager", HomeTrackingManagerImpl.class, getClass().getClassLoader());
    startupManagerBinding = (Binding<StartupManager>) linker.requestBinding("jp.co.valvilio.android.common.startup.StartupManager", HomeTrackingManagerImpl.class, getClass().getClassLoader());
    adjustTrackerBinding = (Binding<AdjustTracker>) linker.requestBinding("jp.co.valvilio.android.adjust.AdjustTracker", HomeTrackingManagerImpl.class, getClass().getClassLoader());
    ratTrackerBinding = (Binding<RatTracker>) linker.requestBinding("jp.co.valvilio.android.rat.RatTracker", HomeTrackingManagerImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members-injection set and none into getBindings, because the
    // constructor takes no arguments and everything arrives through fields.
    injectMembersBindings.add(versioningManagerBinding);
    injectMembersBindings.add(startupManagerBinding);
    injectMembersBindings.add(adjustTrackerBinding);
    injectMembersBindings.add(ratTrackerBinding);
  }

  public HomeTrackingManagerImpl createInstance() {
    HomeTrackingManagerImpl result = new HomeTrackingManagerImpl();
    injectFields(result);
    return result;
  }

  /**
   * Shared by createInstance and injectMembers, so an instance made outside this binding receives
   * the same four fields.
   */
  public void injectFields(HomeTrackingManagerImpl object) {
    object.versioningManager = versioningManagerBinding.get();
    object.startupManager = startupManagerBinding.get();
    object.adjustTracker = adjustTrackerBinding.get();
    object.ratTracker = ratTrackerBinding.get();
  }

}
