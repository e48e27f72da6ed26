package unnamed;

import jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetActivity;

/**
 * Hilt_ServicesWidgetActivity casts its component to this in order to inject
 * ServicesWidgetActivity.
 */
public interface ServicesWidgetActivity_GeneratedInjector {
  void injectActivity(ServicesWidgetActivity servicesWidgetActivity);
}
