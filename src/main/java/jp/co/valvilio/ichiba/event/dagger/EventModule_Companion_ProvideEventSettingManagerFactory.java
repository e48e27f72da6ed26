/*
 * Supplies an EventSettingsManager by resolving a context and an EventRepository and passing them
 * to the companion object's provideEventSettingsManager.
 */
package jp.co.valvilio.ichiba.event.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.repository.EventRepository;

public final class EventModule_Companion_ProvideEventSettingManagerFactory implements Factory<EventSettingsManager> {
  public Provider<Context> contextProvider;

  public Provider<EventRepository> eventRepositoryProvider;

  @Override
  public EventSettingsManager get() {
    // The arguments go in context-then-repository order to match the module method's parameters.
    // This is the reverse of EventSettingsManagerImpl's constructor.
    return provideEventSettingManager(contextProvider.get(), eventRepositoryProvider.get());
  }

  public static EventSettingsManager provideEventSettingManager(Context context,
      EventRepository eventRepository) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(EventModule.Companion.provideEventSettingsManager(context, eventRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
