/*
 * Sets the service's eventSettingsManager field from a provider; eventSettingsManagerProvider must
 * be assigned before injectMembers runs, and each call assigns whatever the provider's get()
 * returns at that moment.
 */
package jp.co.valvilio.ichiba.event;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventSettingsRefreshService_MembersInjector implements MembersInjector<EventSettingsRefreshService> {
  public Provider<EventSettingsManager> eventSettingsManagerProvider;

  @Override
  public void injectMembers(EventSettingsRefreshService instance) {
    injectEventSettingsManager(instance, eventSettingsManagerProvider.get());
  }

  /**
   * Static, so a caller holding a manager can assign it without any provider.
   */
  public static void injectEventSettingsManager(EventSettingsRefreshService instance, EventSettingsManager eventSettingsManager) {
    instance.eventSettingsManager = eventSettingsManager;
  }
}
