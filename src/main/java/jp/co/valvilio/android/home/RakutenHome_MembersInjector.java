package jp.co.valvilio.android.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity_MembersInjector;
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory;

/**
 * Fills RakutenHome's injected fields: those of its base CoreActivity (the activity itself holds
 * none; its view model comes from viewModels()).
 */
public final class RakutenHome_MembersInjector implements MembersInjector<RakutenHome> {
  public Provider<SchedulerFactory> schedulerFactoryProvider;

  public RakutenHome_MembersInjector(Provider<SchedulerFactory> schedulerFactoryProvider) {
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public void injectMembers(RakutenHome instance) {
    CoreActivity_MembersInjector.injectSchedulerFactory(instance, schedulerFactoryProvider.get());
  }
}
