/*
 * Supplies an EventSettingsServiceNetwork built on WebApi rather than the BffApi used by the other
 * network services in this package. get resolves the WebApi on each call and passes it to the
 * static provide method, which delegates to EventSettingsApiModule.INSTANCE.
 */
package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory implements Factory<EventSettingsServiceNetwork> {
  private final Provider<WebApi> webApiProvider;

  public EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory(
      Provider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public EventSettingsServiceNetwork get() {
    return provideEventSettingsServiceNetwork(webApiProvider.get());
  }

  public static EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory create(
      Provider<WebApi> webApiProvider) {
    return new EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory(webApiProvider);
  }

  public static EventSettingsServiceNetwork provideEventSettingsServiceNetwork(WebApi webApi) {
    // Throws a NullPointerException if the module returns null, so a caller of get never receives
    // a null network service.
    return Preconditions.checkNotNullFromProvides(EventSettingsApiModule.INSTANCE.provideEventSettingsServiceNetwork(webApi));
  }
}
