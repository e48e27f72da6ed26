/*
 * Dagger binding that supplies the mock emergency info service; the mock has no dependencies, so
 * get only calls the no-argument constructor.
 */
package jp.co.valvilio.android.emergencyinfo.service;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * {@link Binding} for {@link EmergencyInfoServiceMock}.
 */
public final class EmergencyInfoServiceMock$$InjectAdapter extends Binding<EmergencyInfoServiceMock>
    implements Provider<EmergencyInfoServiceMock> {


  public EmergencyInfoServiceMock$$InjectAdapter() {
    // Registers under the class name and its members key, with the singleton flag set to match the
    // class's @Singleton annotation.
    super("jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock", "members/jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceMock", true, EmergencyInfoServiceMock.class);
  }

  @Override
  public EmergencyInfoServiceMock get() {
    EmergencyInfoServiceMock result = new EmergencyInfoServiceMock();
    return result;
  }


}
