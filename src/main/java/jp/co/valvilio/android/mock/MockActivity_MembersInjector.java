/*
 * Sets the mockProvider field of a MockActivity. injectMembers fetches one MockProvider from the
 * provider, and the static setter assigns it to the activity's public field.
 */
package jp.co.valvilio.android.mock;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockProvider;

public final class MockActivity_MembersInjector implements MembersInjector<MockActivity> {
  public Provider<MockProvider> mockProvider;

  @InjectedFieldSignature("jp.co.valvilio.android.mock.MockActivity.mockProvider")
  public static void injectMockProvider(MockActivity instance, MockProvider mockProvider) {
    instance.mockProvider = mockProvider;
  }

  @Override
  public void injectMembers(MockActivity instance) {
    injectMockProvider(instance, mockProvider.get());
  }
}
