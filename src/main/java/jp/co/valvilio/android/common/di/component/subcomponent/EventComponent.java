/*
 * Unscoped Dagger subcomponent over EventModule whose two inject overloads give the event-settings
 * refresh task and service the same bindings.
 */
package jp.co.valvilio.android.common.di.component.subcomponent;

import dagger.Subcomponent;

import jp.co.valvilio.ichiba.event.EventSettingsRefreshService;
import jp.co.valvilio.ichiba.event.EventSettingsRefreshTask;
import jp.co.valvilio.ichiba.event.dagger.EventModule;

@Subcomponent(modules = EventModule.class)
public interface EventComponent {

    void inject(EventSettingsRefreshTask eventSettingsRefreshTask);

    void inject(EventSettingsRefreshService eventSettingsRefreshService);
}
