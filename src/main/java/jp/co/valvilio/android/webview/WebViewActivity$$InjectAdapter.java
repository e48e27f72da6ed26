/*
 * Fills a WebViewActivity's injected fields from the object graph. attach asks the linker for one
 * binding per injected field, plus a members binding for BaseActivityWithCartBadge.
 * getDependencies reports all of them as members-injection dependencies. injectMembers copies each
 * binding's value into the matching field and then hands the same object to the parent's members
 * binding. get builds a fresh activity and runs injectMembers on it. attach must run before get or
 * injectMembers, because every binding field stays null until then.
 */
package jp.co.valvilio.android.webview;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginService;

public final class WebViewActivity$$InjectAdapter extends Binding<WebViewActivity> implements MembersInjector<WebViewActivity>, Provider<WebViewActivity> {
  /**
   * Each binding field is set once by attach and read on every injectMembers call;
   * crashReporterBinding supplies the StateLog stored in the activity's crashReporter field.
   */
  private Binding<LoginService> loginServiceBinding;
  private Binding<AdvertisingInfoManager> advertisingInfoManagerBinding;
  private Binding<MockService> mockServiceBinding;
  private Binding<CookieHelper> cookieHelperBinding;
  private Binding<CartBadgeManager> cartBadgeManagerBinding;
  private Binding<PurchaseHistorySharedPreference> purchaseHistoryPreferenceBinding;
  private Binding<Environment> environmentBinding;
  private Binding<StateLog> crashReporterBinding;
  private Binding<BaseActivityWithCartBadge> baseActivityWithCartBadgeBinding;

  public WebViewActivity$$InjectAdapter() {
    // The first key is the provide key and the second the members key; false marks the binding as
    // not a singleton, so each get returns a new activity.
    super("jp.co.valvilio.android.webview.WebViewActivity", "members/jp.co.valvilio.android.webview.WebViewActivity", false, WebViewActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names, and WebViewActivity.class is given as the requester so
    // a missing binding can be reported against this class.
    loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", WebViewActivity.class, getClass().getClassLoader());
    advertisingInfoManagerBinding = (Binding<AdvertisingInfoManager>) linker.requestBinding("jp.co.valvilio.android.advertising.AdvertisingInfoManager", WebViewActivity.class, getClass().getClassLoader());
    mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", WebViewActivity.class, getClass().getClassLoader());
    cookieHelperBinding = (Binding<CookieHelper>) linker.requestBinding("jp.co.valvilio.android.webview.CookieHelper", WebViewActivity.class, getClass().getClassLoader());
    cartBadgeManagerBinding = (Binding<CartBadgeManager>) linker.requestBinding("jp.co.valvilio.android.cartbadge.CartBadgeManager", WebViewActivity.class, getClass().getClassLoader());
    purchaseHistoryPreferenceBinding = (Binding<PurchaseHistorySharedPreference>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference", WebViewActivity.class, getClass().getClassLoader());
    environmentBinding = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", WebViewActivity.class, getClass().getClassLoader());
    crashReporterBinding = (Binding<StateLog>) linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog", WebViewActivity.class, getClass().getClassLoader());
    // The members/ key asks for the parent class's field injections rather than an instance; the
    // two trailing flags let that binding exist even if the parent has no injections of its own.
    baseActivityWithCartBadgeBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", WebViewActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Everything goes into injectMembersBindings and getBindings is left empty, because get uses
    // only the no-arg constructor and needs nothing for it.
    injectMembersBindings.add(loginServiceBinding);
    injectMembersBindings.add(advertisingInfoManagerBinding);
    injectMembersBindings.add(mockServiceBinding);
    injectMembersBindings.add(cookieHelperBinding);
    injectMembersBindings.add(cartBadgeManagerBinding);
    injectMembersBindings.add(purchaseHistoryPreferenceBinding);
    injectMembersBindings.add(environmentBinding);
    injectMembersBindings.add(crashReporterBinding);
    injectMembersBindings.add(baseActivityWithCartBadgeBinding);
  }

  @Override
  public WebViewActivity get() {
    WebViewActivity result = new WebViewActivity();
    // get runs the full members injection, including the parent's, before returning the new
    // activity.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WebViewActivity object) {
    object.loginService = loginServiceBinding.get();
    object.advertisingInfoManager = advertisingInfoManagerBinding.get();
    object.mockService = mockServiceBinding.get();
    object.cookieHelper = cookieHelperBinding.get();
    object.cartBadgeManager = cartBadgeManagerBinding.get();
    object.purchaseHistoryPreference = purchaseHistoryPreferenceBinding.get();
    object.environment = environmentBinding.get();
    object.crashReporter = crashReporterBinding.get();
    // The parent's members are injected after this class's fields, using the same object.
    baseActivityWithCartBadgeBinding.injectMembers(object);
  }

}
