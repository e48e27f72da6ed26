/*
 * Dagger provider for MemberInfoServiceMock that builds the mock directly, with no dependencies to
 * link and no field injection.
 */
package jp.co.valvilio.android.account.member;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class MemberInfoServiceMock$$InjectAdapter extends Binding<MemberInfoServiceMock> implements Provider<MemberInfoServiceMock> {
  public MemberInfoServiceMock$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call returns a new mock.
    super("jp.co.valvilio.android.account.member.MemberInfoServiceMock", "members/jp.co.valvilio.android.account.member.MemberInfoServiceMock", false, MemberInfoServiceMock.class);
  }

  @Override
  public MemberInfoServiceMock get() {
    return new MemberInfoServiceMock();
  }
}
