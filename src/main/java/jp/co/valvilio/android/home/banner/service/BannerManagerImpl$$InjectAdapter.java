/*
 * Builds and fills BannerManagerImpl objects for Dagger. attach looks up one binding per
 * dependency. After that, get and newInstance call the constructor with the Context, then
 * injectFields sets the five injected fields; injectMembers fills an existing object the same way.
 * The linker must call attach before get, newInstance or injectMembers, since every binding field
 * is null until then. getDependencies reports the same six bindings so the graph can be linked and
 * checked.
 */
package jp.co.valvilio.android.home.banner.service;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class BannerManagerImpl$$InjectAdapter extends Binding<BannerManagerImpl> implements MembersInjector<BannerManagerImpl>, Provider<BannerManagerImpl> {
  private Binding<Context> contextBinding;
  private Binding<IchibaClient> ichibaClientBinding;
  private Binding<RequestQueue> requestQueueBinding;
  private Binding<LoginService> loginServiceBinding;
  private Binding<FashionBannerHttpRequest> fashionBannerRequestBinding;
  private Binding<MemberInfoService> memberInfoServiceBinding;

  @Override public BannerManagerImpl get() {
    return newInstance();
  }

  @Override public void injectMembers(BannerManagerImpl object) {
    injectFields(object);
  }

  public BannerManagerImpl$$InjectAdapter() {
    // The provide key and the members key both name the class, and true marks the binding as a
    // singleton, matching @Singleton on BannerManagerImpl.
    super("jp.co.valvilio.android.home.banner.service.BannerManagerImpl", "members/jp.co.valvilio.android.home.banner.service.BannerManagerImpl", true, BannerManagerImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name of the constructor parameter or injected field,
    // and BannerManagerImpl is passed as the class that requires it.
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BannerManagerImpl.class, getClass().getClassLoader());
    ichibaClientBinding = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", BannerManagerImpl.class, getClass().getClassLoader());
    requestQueueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", BannerManagerImpl.class, getClass().getClassLoader());
    loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", BannerManagerImpl.class, getClass().getClassLoader());
    fashionBannerRequestBinding = (Binding<FashionBannerHttpRequest>) linker.requestBinding("jp.co.valvilio.android.home.banner.service.FashionBannerHttpRequest", BannerManagerImpl.class, getClass().getClassLoader());
    memberInfoServiceBinding = (Binding<MemberInfoService>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoService", BannerManagerImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> fieldBindings) {
    // Context is the constructor argument, so it goes in the first set, while the five injected
    // fields go in fieldBindings.
    injectMembersBindings.add(contextBinding);
    fieldBindings.add(ichibaClientBinding);
    fieldBindings.add(requestQueueBinding);
    fieldBindings.add(loginServiceBinding);
    fieldBindings.add(fashionBannerRequestBinding);
    fieldBindings.add(memberInfoServiceBinding);
  }

  public BannerManagerImpl newInstance() {
    BannerManagerImpl result = new BannerManagerImpl(contextBinding.get());
    injectFields(result);
    return result;
  }

  public void injectFields(BannerManagerImpl object) {
    object.ichibaClient = ichibaClientBinding.get();
    object.requestQueue = requestQueueBinding.get();
    object.loginService = loginServiceBinding.get();
    object.fashionBannerRequest = fashionBannerRequestBinding.get();
    object.memberInfoService = memberInfoServiceBinding.get();
  }
}
