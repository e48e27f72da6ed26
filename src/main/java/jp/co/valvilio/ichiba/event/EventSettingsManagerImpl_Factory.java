/*
 * Builds an EventSettingsManagerImpl by taking a repository and a context from two providers and
 * passing them to the constructor.
 */
package jp.co.valvilio.ichiba.event;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.event.repository.EventRepository;

public final class EventSettingsManagerImpl_Factory implements Factory<EventSettingsManagerImpl> {
  public Provider<EventRepository> repositoryProvider;

  public Provider<Context> contextProvider;

  @Override
  public EventSettingsManagerImpl get() {
    // Every call makes a new instance; the repository is fetched before the context.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static EventSettingsManagerImpl newInstance(EventRepository repository, Context context) {
    return new EventSettingsManagerImpl(repository, context);
  }
}
