/*
 * Fills the viewModelFactory field of a BenefitsStatusFragment. injectMembers fetches a
 * DaggerViewModelFactory from the provider field and passes it to the static
 * injectViewModelFactory, which does the plain field write.
 */
package jp.co.valvilio.ichiba.benefitsstatus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitsStatusFragment_MembersInjector implements MembersInjector<BenefitsStatusFragment> {
  // No constructor assigns this public field, so a caller must set it before injectMembers, which
  // dereferences it.
  public Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  @Override
  public void injectMembers(BenefitsStatusFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  // Overwrites any value already in the field, and a null viewModelFactory is stored as is.
  @InjectedFieldSignature("jp.co.valvilio.ichiba.benefitsstatus.BenefitsStatusFragment.viewModelFactory")
  public static void injectViewModelFactory(BenefitsStatusFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
