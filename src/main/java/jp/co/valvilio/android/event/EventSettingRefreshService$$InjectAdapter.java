/*
 * Dagger binding for the event setting refresh service. The service is created with its
 * no-argument constructor and then field-injected. injectMembers first sets the manager field and
 * then delegates to the superclass's members binding, so both the subclass fields and the
 * inherited fields are filled.
 */
package jp.co.valvilio.android.event;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.misc.DataRefreshService;

/**
 * {@link Binding} for {@link EventSettingRefreshService}.
 */
public final class EventSettingRefreshService$$InjectAdapter extends Binding<EventSettingRefreshService>
    implements MembersInjector<EventSettingRefreshService>, Provider<EventSettingRefreshService> {

  private Binding<EventSettingManager> eventSettingManager;
  private Binding<DataRefreshService> supertype;

  public EventSettingRefreshService$$InjectAdapter() {
    // The singleton flag is false, so each get returns a new instance.
    super("jp.co.valvilio.android.event.EventSettingRefreshService", "members/jp.co.valvilio.android.event.EventSettingRefreshService", false, EventSettingRefreshService.class);
  }

  @Override
  public void attach(Linker linker) {
    eventSettingManager = (Binding<EventSettingManager>) linker.requestBinding("jp.co.valvilio.android.event.EventSettingManager", EventSettingRefreshService.class, getClass().getClassLoader());
    supertype = (Binding<DataRefreshService>) linker.requestBinding("members/jp.co.valvilio.android.common.misc.DataRefreshService", EventSettingRefreshService.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies: the manager is a field, and the superclass binding
    // injects the inherited fields.
    injectMembersBindings.add(eventSettingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EventSettingRefreshService get() {
    EventSettingRefreshService result = new EventSettingRefreshService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EventSettingRefreshService object) {
    // The manager is resolved through the EventSettingManager key, which the module maps to the
    // singleton implementation.
    object.eventSettingManager = eventSettingManager.get();
    supertype.injectMembers(object);
  }

}
