/*
 * Dagger binding that builds ItemDetailSearchTaskFactory instances from a Provider of
 * IchibaClient. attach resolves that provider binding by key and must run before newInstance, and
 * getDependencies lists it as the single constructor dependency.
 */
package jp.co.valvilio.android.common.task;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class ItemDetailSearchTaskFactory$$InjectAdapter extends Binding implements Provider {
  private Binding<Provider<IchibaClient>> ichibaClientProviderBinding;

  @Override
  public Object get() {
    return newInstance();
  }

  public ItemDetailSearchTaskFactory$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get creates a new factory.
    super("jp.co.valvilio.android.common.task.ItemDetailSearchTaskFactory", "members/jp.co.valvilio.android.common.task.ItemDetailSearchTaskFactory", false, ItemDetailSearchTaskFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    ichibaClientProviderBinding = (Binding<Provider<IchibaClient>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.api.app.ichiba.IchibaClient>", ItemDetailSearchTaskFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set injectDependencies, Set injectMembersDependencies) {
    injectDependencies.add(ichibaClientProviderBinding);
  }

  public ItemDetailSearchTaskFactory newInstance() {
    return new ItemDetailSearchTaskFactory(ichibaClientProviderBinding.get());
  }
}
