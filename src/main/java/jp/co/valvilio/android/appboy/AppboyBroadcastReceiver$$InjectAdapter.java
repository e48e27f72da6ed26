/*
 * Lets a Dagger 1 graph create AppboyBroadcastReceiver and fill its manager field. attach looks up
 * the AppboyManager binding by key, getDependencies reports it as a field dependency, and
 * injectMembers copies the bound value into the receiver. get builds a receiver with the
 * no-argument constructor and then injects it.
 */
package jp.co.valvilio.android.appboy;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding from {@code jp.co.valvilio.android.appboy.AppboyBroadcastReceiver(android.content.BroadcastReceiver)} to {@code members/jp.co.valvilio.android.appboy.AppboyBroadcastReceiver}.
 */
public final class AppboyBroadcastReceiver$$InjectAdapter extends Binding<jp.co.valvilio.android.appboy.AppboyBroadcastReceiver> implements Provider<jp.co.valvilio.android.appboy.AppboyBroadcastReceiver>, MembersInjector<jp.co.valvilio.android.appboy.AppboyBroadcastReceiver> {
  private Binding<AppboyManager> manager;

  public AppboyBroadcastReceiver$$InjectAdapter() {
    // The provide key and the members key both name the receiver. false means not singleton, so
    // each get returns a new receiver.
    super("jp.co.valvilio.android.appboy.AppboyBroadcastReceiver", "members/jp.co.valvilio.android.appboy.AppboyBroadcastReceiver", false, jp.co.valvilio.android.appboy.AppboyBroadcastReceiver.class);
  }

  @Override
  public void attach(Linker linker) {
    // This key must be bound elsewhere in the graph, as AppboyModule does.
    manager = (Binding<AppboyManager>) linker.requestBinding("jp.co.valvilio.android.appboy.AppboyManager", jp.co.valvilio.android.appboy.AppboyBroadcastReceiver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed under injectMembersBindings because it feeds a field, not a constructor argument.
    injectMembersBindings.add(manager);
  }

  @Override
  public jp.co.valvilio.android.appboy.AppboyBroadcastReceiver get() {
    jp.co.valvilio.android.appboy.AppboyBroadcastReceiver result = new jp.co.valvilio.android.appboy.AppboyBroadcastReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(jp.co.valvilio.android.appboy.AppboyBroadcastReceiver object) {
    // Each injection asks the binding again. AppboyModule marks the manager singleton, so
    // receivers share one manager.
    object.manager = manager.get();
  }
}
