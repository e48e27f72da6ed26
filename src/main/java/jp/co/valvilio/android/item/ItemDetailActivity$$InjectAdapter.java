package jp.co.valvilio.android.item;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.backstack.FragmentBackstackStateManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;

public final class ItemDetailActivity$$InjectAdapter extends Binding<ItemDetailActivity> implements MembersInjector<ItemDetailActivity>, Provider<ItemDetailActivity> {
  private Binding<FragmentBackstackStateManager> fragmentBackstackStateManagerBinding;
  private Binding<BaseActivityWithCartBadge> baseActivityBinding;

  public ItemDetailActivity$$InjectAdapter() {
    // The provide key and the "members/" key identify this binding. False marks it as not a
    // singleton.
    super("jp.co.valvilio.android.item.ItemDetailActivity", "members/jp.co.valvilio.android.item.ItemDetailActivity", false, ItemDetailActivity.class);
  }

  /**
   * Requests the bindings that {@code ItemDetailActivity} depends on.
   */
  @Override
  public void attach(Linker linker) {
    fragmentBackstackStateManagerBinding = (Binding<FragmentBackstackStateManager>) linker.requestBinding("jp.co.valvilio.android.common.backstack.FragmentBackstackStateManager", ItemDetailActivity.class, getClass().getClassLoader());
    // The trailing flags let the base class binding resolve even when it has no injections of its
    // own.
    baseActivityBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", ItemDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the members bindings of {@code ItemDetailActivity}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field or supertype dependencies. With no constructor parameters, getBindings is
    // left empty.
    injectMembersBindings.add(fragmentBackstackStateManagerBinding);
    injectMembersBindings.add(baseActivityBinding);
  }

  /**
   * Creates an {@code ItemDetailActivity} and injects its members.
   * @return the injected activity.
   */
  @Override
  public ItemDetailActivity get() {
    ItemDetailActivity result = new ItemDetailActivity();
    // Built with the no-arg constructor, then filled exactly as in injectMembers.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields of {@code ItemDetailActivity} and of its base class.
   * @param object the injection object.
   */
  @Override
  public void injectMembers(ItemDetailActivity object) {
    object.backstackStateManager = fragmentBackstackStateManagerBinding.get();
    // Base class members are injected after this class's own field.
    baseActivityBinding.injectMembers(object);
  }

}
