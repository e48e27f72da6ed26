/*
 * Builds MemberInfoPreferences for the injection graph. get calls the constructor with the linked
 * Context, then injectMembers hands the new object to the VersionAwarePreferences members binding,
 * which fills the fields the superclass declares for injection.
 */
package jp.co.valvilio.android.account.member;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;

public final class MemberInfoPreferences$$InjectAdapter extends Binding<MemberInfoPreferences> implements Provider<MemberInfoPreferences>, MembersInjector<MemberInfoPreferences> {
  private Binding<Context> contextBinding;
  private Binding<VersionAwarePreferences> parentBinding;

  public MemberInfoPreferences$$InjectAdapter() {
    // Not a singleton; the members key lets other adapters inject this class's fields.
    super("jp.co.valvilio.android.account.member.MemberInfoPreferences", "members/jp.co.valvilio.android.account.member.MemberInfoPreferences", false, MemberInfoPreferences.class);
  }

  @Override public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MemberInfoPreferences.class, getClass().getClassLoader());
    // The two extra flags request the superclass members binding without requiring it to have
    // injectable members, and mark it as a library binding.
    parentBinding = (Binding<VersionAwarePreferences>) linker.requestBinding("members/jp.co.valvilio.android.common.misc.VersionAwarePreferences", MemberInfoPreferences.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectedBindings) {
    getBindings.add(contextBinding);
    // Context is needed only by get and the parent binding only by injectMembers, which is why
    // they go into different sets.
    injectedBindings.add(parentBinding);
  }

  @Override public MemberInfoPreferences get() {
    MemberInfoPreferences result = new MemberInfoPreferences(contextBinding.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MemberInfoPreferences object) {
    parentBinding.injectMembers(object);
  }
}
