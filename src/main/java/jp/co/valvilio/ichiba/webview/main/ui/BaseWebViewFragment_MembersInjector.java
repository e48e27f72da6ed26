/*
 * Fills the three dependency fields of a BaseWebViewFragment, either all together from providers
 * in injectMembers or one at a time through the static setters. Because the setters assign the
 * fields directly from another class, those fields must stay at least package-visible within this
 * package.
 */
package jp.co.valvilio.ichiba.webview.main.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;
import jp.co.valvilio.ichiba.notification.permission.RequestDialogUtility;

public final class BaseWebViewFragment_MembersInjector implements MembersInjector<BaseWebViewFragment> {
   public Provider<DaggerViewModelFactory> viewModelFactoryProvider;
   public Provider<AdvertisingInfoManager> advertisingInfoManagerProvider;
   public Provider<RequestDialogUtility> requestDialogUtilityProvider;

   /**
    * Each provider is queried once per call, so injecting the same fragment again replaces all
    * three fields with whatever the providers return at that moment.
    */
   @Override
   public void injectMembers(BaseWebViewFragment instance) {
      instance.viewModelFactory = viewModelFactoryProvider.get();
      instance.advertisingInfoManager = advertisingInfoManagerProvider.get();
      instance.requestDialogUtility = requestDialogUtilityProvider.get();
   }

   /**
    * The annotation records the fully qualified field each setter writes, which lets Dagger match
    * the setter to its target field.
    */
   @InjectedFieldSignature(
      value = "jp.co.valvilio.ichiba.webview.main.ui.BaseWebViewFragment.viewModelFactory"
   )
   public static void injectViewModelFactory(BaseWebViewFragment instance, DaggerViewModelFactory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }

   @InjectedFieldSignature(
      value = "jp.co.valvilio.ichiba.webview.main.ui.BaseWebViewFragment.advertisingInfoManager"
   )
   public static void injectAdvertisingInfoManager(BaseWebViewFragment instance, AdvertisingInfoManager advertisingInfoManager) {
      instance.advertisingInfoManager = advertisingInfoManager;
   }

   @InjectedFieldSignature(
      value = "jp.co.valvilio.ichiba.webview.main.ui.BaseWebViewFragment.requestDialogUtility"
   )
   public static void injectRequestDialogUtility(BaseWebViewFragment instance, RequestDialogUtility requestDialogUtility) {
      instance.requestDialogUtility = requestDialogUtility;
   }
}
