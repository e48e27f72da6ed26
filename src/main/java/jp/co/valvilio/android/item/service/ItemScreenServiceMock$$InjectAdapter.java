/*
 * Dagger binding that both creates ItemScreenServiceMock and fills its ichibaClient field. attach
 * must run first to resolve the IchibaClient binding from the linker. After that, get builds a new
 * instance and injectMembers copies the client into it.
 */
package jp.co.valvilio.android.item.service;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class ItemScreenServiceMock$$InjectAdapter extends Binding<ItemScreenServiceMock> implements MembersInjector<ItemScreenServiceMock>, Provider<ItemScreenServiceMock> {
  private Binding<IchibaClient> ichibaClient;

  public ItemScreenServiceMock$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a fresh
    // instance.
    super("jp.co.valvilio.android.item.service.ItemScreenServiceMock", "members/jp.co.valvilio.android.item.service.ItemScreenServiceMock", false, ItemScreenServiceMock.class);
  }
  @Override
  public void attach(Linker linker) {
    ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", ItemScreenServiceMock.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The client is listed as a members dependency because it is set through a field, not a
    // constructor argument.
    injectMembersBindings.add(ichibaClient);
  }

  @Override
  public ItemScreenServiceMock get() {
    ItemScreenServiceMock result = new ItemScreenServiceMock();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ItemScreenServiceMock object) {
    object.ichibaClient = ichibaClient.get();
  }

}
