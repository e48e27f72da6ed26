/*
 * Fills the eventSettingsManager field of an existing EventSettingsRefreshTask. injectMembers
 * takes a manager from the provider and passes it to the static setter, which writes the field
 * directly.
 */
package jp.co.valvilio.ichiba.event;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EventSettingsRefreshTask_MembersInjector implements MembersInjector<EventSettingsRefreshTask> {
  public Provider<EventSettingsManager> eventSettingsManagerProvider;

  @Override
  public void injectMembers(EventSettingsRefreshTask instance) {
    injectEventSettingsManager(instance, eventSettingsManagerProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.event.EventSettingsRefreshTask.eventSettingsManager")
  public static void injectEventSettingsManager(EventSettingsRefreshTask instance,
      EventSettingsManager eventSettingsManager) {
    // The field is written with no null check, and a later call replaces any earlier value.
    instance.eventSettingsManager = eventSettingsManager;
  }
}
