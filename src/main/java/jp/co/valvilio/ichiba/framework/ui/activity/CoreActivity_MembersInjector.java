/*
 * Fills CoreActivity's schedulerFactory field. injectMembers gets a SchedulerFactory from the
 * provider and passes it to the static injectSchedulerFactory, which assigns the field directly,
 * so that field must be visible from this package.
 */
package jp.co.valvilio.ichiba.framework.ui.activity;

import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoreActivity_MembersInjector implements MembersInjector<CoreActivity> {
  private final Provider<SchedulerFactory> schedulerFactoryProvider;

  public CoreActivity_MembersInjector(Provider<SchedulerFactory> schedulerFactoryProvider) {
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  public static MembersInjector<CoreActivity> create(
      Provider<SchedulerFactory> schedulerFactoryProvider) {
    return new CoreActivity_MembersInjector(schedulerFactoryProvider);
  }

  @Override
  public void injectMembers(CoreActivity instance) {
    injectSchedulerFactory(instance, schedulerFactoryProvider.get());
  }

  public static void injectSchedulerFactory(CoreActivity instance,
      SchedulerFactory schedulerFactory) {
    // This is a plain field write with no null check, so the value from the provider is stored as
    // it is.
    instance.schedulerFactory = schedulerFactory;
  }
}
