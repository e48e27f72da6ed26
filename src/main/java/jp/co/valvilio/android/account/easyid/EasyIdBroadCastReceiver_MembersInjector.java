/*
 * Sets the receiver's easyIdManager field from a provider, so the receiver can be filled after the
 * system creates it.
 */
package jp.co.valvilio.android.account.easyid;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EasyIdBroadCastReceiver_MembersInjector implements MembersInjector<EasyIdBroadCastReceiver> {
  public Provider<EncryptedEasyIdManager> easyIdManagerProvider;

  public EasyIdBroadCastReceiver_MembersInjector(Provider<EncryptedEasyIdManager> easyIdManagerProvider) {
    this.easyIdManagerProvider = easyIdManagerProvider;
  }

  @Override
  public void injectMembers(EasyIdBroadCastReceiver instance) {
    // Each injection calls the provider once; whether it returns a shared instance is up to its
    // binding.
    injectEasyIdManager(instance, easyIdManagerProvider.get());
  }

  /**
   * The annotation records which field this static helper fills.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver.easyIdManager")
  public static void injectEasyIdManager(EasyIdBroadCastReceiver instance,
      EncryptedEasyIdManager easyIdManager) {
    instance.easyIdManager = easyIdManager;
  }
}
