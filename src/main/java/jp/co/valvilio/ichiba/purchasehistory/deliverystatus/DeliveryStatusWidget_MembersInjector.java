/*
 * Fills the purchaseHistoryRepository field of an existing DeliveryStatusWidget: injectMembers
 * takes a repository from repositoryProvider and hands it to injectRepository, which writes the
 * field directly.
 */
package jp.co.valvilio.ichiba.purchasehistory.deliverystatus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository;

public final class DeliveryStatusWidget_MembersInjector implements MembersInjector<DeliveryStatusWidget> {
  public Provider<PurchaseHistoryRepository> repositoryProvider;

  @Override
  public void injectMembers(DeliveryStatusWidget instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget.purchaseHistoryRepository")
  public static void injectRepository(DeliveryStatusWidget instance,
      PurchaseHistoryRepository repository) {
    // A plain assignment with no null check, so a second call overwrites the earlier repository.
    instance.purchaseHistoryRepository = repository;
  }
}
