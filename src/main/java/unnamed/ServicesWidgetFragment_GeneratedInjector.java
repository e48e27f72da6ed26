package unnamed;

import jp.co.valvilio.ichiba.feature.serviceswidget.ServicesWidgetFragment;

/**
 * Hilt_ServicesWidgetFragment casts its component to this in order to inject
 * ServicesWidgetFragment.
 */
public interface ServicesWidgetFragment_GeneratedInjector {
  void injectFragment(ServicesWidgetFragment servicesWidgetFragment);
}
