package jp.co.valvilio.ichiba.framework.api;

import jp.co.valvilio.ichiba.framework.api.service.eventsettings.EventSettingsServiceNetwork;
import jp.co.valvilio.ichiba.framework.api.www.WebApi;

import unnamed.ProviderAdapters;
import unnamed.Providers;
import unnamed.BindingProvider;
import unnamed.InjectProvider;

/**
 * Supplies EventSettingsServiceNetwork from WebApi, not BffApi as the other network services here
 * do. The WebApi is fetched on each get().
 */
public final class EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory implements BindingProvider<EventSettingsServiceNetwork> {
  private final BindingProvider<WebApi> webApiProvider;

  public EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory(
      BindingProvider<WebApi> webApiProvider) {
    this.webApiProvider = webApiProvider;
  }

  @Override
  public EventSettingsServiceNetwork get() {
    return provideEventSettingsServiceNetwork(webApiProvider.get());
  }

  public static EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory create(InjectProvider<WebApi> webApiProvider) {
    // Adapts the InjectProvider form to a BindingProvider.
    return new EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory(ProviderAdapters.adapt(webApiProvider));
  }

  public static EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory create(
      BindingProvider<WebApi> webApiProvider) {
    return new EventSettingsApiModule_ProvideEventSettingsServiceNetworkFactory(webApiProvider);
  }

  /**
   * Static form for callers holding a WebApi; the result goes through checkNotNull.
   */
  public static EventSettingsServiceNetwork provideEventSettingsServiceNetwork(WebApi webApi) {
    return Providers.checkNotNull(EventSettingsApiModule.INSTANCE.provideEventSettingsServiceNetwork(webApi));
  }
}
