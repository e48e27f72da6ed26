/*
 * Creates a DaggerViewModelFactory from a map that links each ViewModel class to a provider of its
 * instances. get reads the map from viewModelProvidersProvider on every call and passes it to the
 * constructor through newDaggerViewModelFactory.
 */
package jp.co.valvilio.ichiba.common.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  @Override
  public DaggerViewModelFactory get() {
    return newDaggerViewModelFactory(viewModelProvidersProvider.get());
  }

  public static DaggerViewModelFactory newDaggerViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    return new DaggerViewModelFactory(viewModelProviders);
  }
}
