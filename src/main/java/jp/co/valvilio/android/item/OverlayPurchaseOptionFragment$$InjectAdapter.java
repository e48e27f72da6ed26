/*
 * Connects OverlayPurchaseOptionFragment to a Dagger object graph. attach looks up bindings for
 * the fragment's two injected managers and for BaseFragment's members, and getDependencies reports
 * them to the graph. injectMembers copies the managers into the fragment's fields, then passes the
 * same object to the BaseFragment binding. attach must run before get or injectMembers, because
 * both read the binding fields it sets.
 */
package jp.co.valvilio.android.item;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;

public final class OverlayPurchaseOptionFragment$$InjectAdapter extends Binding<OverlayPurchaseOptionFragment> implements MembersInjector<OverlayPurchaseOptionFragment>, Provider<OverlayPurchaseOptionFragment> {
  private Binding<ConfigManager> configManager;
  private Binding<SpecialGenresManager> specialGenresManager;
  private Binding<BaseFragment> supertype;

  public OverlayPurchaseOptionFragment$$InjectAdapter() {
    // The provider key is the class name, and the members key is the same name with the "members/"
    // prefix; the false argument marks this binding as not singleton-scoped.
    super("jp.co.valvilio.android.item.OverlayPurchaseOptionFragment", "members/jp.co.valvilio.android.item.OverlayPurchaseOptionFragment", false, OverlayPurchaseOptionFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    configManager = (Binding<ConfigManager>)linker.requestBinding("jp.co.valvilio.android.config.manager.ConfigManager", OverlayPurchaseOptionFragment.class, getClass().getClassLoader());
    specialGenresManager = (Binding<SpecialGenresManager>)linker.requestBinding("jp.co.valvilio.android.config.manager.SpecialGenresManager", OverlayPurchaseOptionFragment.class, getClass().getClassLoader());
    // The trailing false and true request BaseFragment's members binding without requiring
    // injectable fields and as a library binding, so a superclass with nothing to inject still
    // links.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseFragment", OverlayPurchaseOptionFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies and none go into getBindings, because get
    // builds the fragment with its no-argument constructor.
    injectMembersBindings.add(configManager);
    injectMembersBindings.add(specialGenresManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OverlayPurchaseOptionFragment get() {
    OverlayPurchaseOptionFragment result = new OverlayPurchaseOptionFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OverlayPurchaseOptionFragment object) {
    // This class's fields are filled first, then the superclass binding injects whatever
    // BaseFragment declares on the same instance.
    object.configManager = configManager.get();
    object.specialGenresManager = specialGenresManager.get();
    supertype.injectMembers(object);
  }

}
