/*
 * Dagger binding that creates MemberInfoServiceNetwork and fills its six injected fields. The
 * linker first calls attach to resolve each dependency by its key string. getDependencies then
 * reports those bindings so the graph can be checked. After that, get or injectMembers can read a
 * value from each binding. Because attach stores the bindings in this adapter's fields, it must
 * run before either of those methods, or they will dereference null bindings.
 */
package jp.co.valvilio.android.account.member;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MemberInfoServiceNetwork$$InjectAdapter extends Binding<MemberInfoServiceNetwork> implements Provider<MemberInfoServiceNetwork>, MembersInjector<MemberInfoServiceNetwork> {
  private Binding<IchibaClient> ichibaClientBinding;
  private Binding<RequestQueue> requestQueueBinding;
  private Binding<MemberInfoPreferences> memberInfoPreferencesBinding;
  private Binding<Context> contextBinding;
  private Binding<LoginService> loginServiceBinding;
  private Binding<SmartCouponSharedPreferences> smartCouponPreferencesBinding;

  public MemberInfoServiceNetwork$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the @Singleton annotation on the
    // class, so the graph keeps one instance.
    super("jp.co.valvilio.android.account.member.MemberInfoServiceNetwork", "members/jp.co.valvilio.android.account.member.MemberInfoServiceNetwork", true, MemberInfoServiceNetwork.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key string is the fully qualified type name of the target field, and
    // MemberInfoServiceNetwork.class is passed as the type that requires the binding. A key with
    // no matching binding leaves the graph unable to supply that field.
    ichibaClientBinding = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", MemberInfoServiceNetwork.class, getClass().getClassLoader());
    requestQueueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", MemberInfoServiceNetwork.class, getClass().getClassLoader());
    memberInfoPreferencesBinding = (Binding<MemberInfoPreferences>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoPreferences", MemberInfoServiceNetwork.class, getClass().getClassLoader());
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", MemberInfoServiceNetwork.class, getClass().getClassLoader());
    loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", MemberInfoServiceNetwork.class, getClass().getClassLoader());
    smartCouponPreferencesBinding = (Binding<SmartCouponSharedPreferences>) linker.requestBinding("jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences", MemberInfoServiceNetwork.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ichibaClientBinding);
    injectMembersBindings.add(requestQueueBinding);
    injectMembersBindings.add(memberInfoPreferencesBinding);
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(loginServiceBinding);
    injectMembersBindings.add(smartCouponPreferencesBinding);
  }

  @Override
  public MemberInfoServiceNetwork get() {
    // The object is created first and its fields are filled after, so the constructor and field
    // initialisers cannot use any injected field.
    MemberInfoServiceNetwork result = new MemberInfoServiceNetwork();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MemberInfoServiceNetwork object) {
    // The fields are package-private, which lets this adapter in the same package assign them
    // directly.
    object.ichibaClient = ichibaClientBinding.get();
    object.requestQueue = requestQueueBinding.get();
    object.memberInfoPreferences = memberInfoPreferencesBinding.get();
    object.context = contextBinding.get();
    object.loginService = loginServiceBinding.get();
    object.smartCouponPreferences = smartCouponPreferencesBinding.get();
  }
}
