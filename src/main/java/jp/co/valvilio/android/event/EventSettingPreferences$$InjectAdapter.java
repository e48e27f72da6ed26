/*
 * Dagger binding for the event setting preferences, built through the constructor that takes a
 * context. The class has no injected fields of its own, so member injection is passed to the
 * binding for its superclass, which is requested by members key.
 */
package jp.co.valvilio.android.event;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;

/**
 * {@link Binding} for {@link EventSettingPreferences}.
 */
public final class EventSettingPreferences$$InjectAdapter extends Binding<EventSettingPreferences>
    implements MembersInjector<EventSettingPreferences>, Provider<EventSettingPreferences> {

  private Binding<Context> context;
  private Binding<VersionAwarePreferences> supertype;

  public EventSettingPreferences$$InjectAdapter() {
    super("jp.co.valvilio.android.event.EventSettingPreferences", "members/jp.co.valvilio.android.event.EventSettingPreferences", true, EventSettingPreferences.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", EventSettingPreferences.class, getClass().getClassLoader());
    // The members key asks for the superclass's field injector. The two flags mark it as not
    // required to have injections and as a library binding.
    supertype = (Binding<VersionAwarePreferences>) linker.requestBinding("members/jp.co.valvilio.android.common.misc.VersionAwarePreferences", EventSettingPreferences.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EventSettingPreferences get() {
    // Constructs the object with the context and then injects the superclass fields, so those
    // fields are not yet set inside the constructor.
    EventSettingPreferences result = new EventSettingPreferences(context.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EventSettingPreferences object) {
    supertype.injectMembers(object);
  }

}
