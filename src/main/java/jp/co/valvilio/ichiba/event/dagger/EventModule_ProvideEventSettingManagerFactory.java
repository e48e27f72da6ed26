/*
 * Supplies an EventSettingsManager by resolving a context and an EventRepository and passing them
 * to EventModule.provideEventSettingsManager. Both providers are fixed in final fields when the
 * factory is made and are asked for values only when get runs.
 */
package jp.co.valvilio.ichiba.event.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.event.EventSettingsManager;
import jp.co.valvilio.ichiba.event.repository.EventRepository;

public final class EventModule_ProvideEventSettingManagerFactory implements Factory<EventSettingsManager> {
  public final Provider<Context> contextProvider;

  public final Provider<EventRepository> eventRepositoryProvider;

  public EventModule_ProvideEventSettingManagerFactory(Provider<Context> contextProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventSettingsManager get() {
    // Fresh arguments are fetched on every call, with the context first. The factory keeps no
    // result of its own between calls.
    return provideEventSettingManager(contextProvider.get(), eventRepositoryProvider.get());
  }

  public static EventModule_ProvideEventSettingManagerFactory create(
      Provider<Context> contextProvider, Provider<EventRepository> eventRepositoryProvider) {
    return new EventModule_ProvideEventSettingManagerFactory(contextProvider, eventRepositoryProvider);
  }

  public static EventSettingsManager provideEventSettingManager(Context context,
      EventRepository eventRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(EventModule.provideEventSettingsManager(context, eventRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
