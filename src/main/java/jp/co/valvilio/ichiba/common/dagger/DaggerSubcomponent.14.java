package jp.co.valvilio.ichiba.common.dagger;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver;
import jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver_MembersInjector;
import jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager;
import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.adjust.AdjustTracker;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask;
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshTask_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge_MembersInjector;
import jp.co.valvilio.android.common.base.BaseActivity_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.base.BaseFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.base.BaseTrackingActivity_MembersInjector;
import jp.co.valvilio.android.common.di.component.AppComponent;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment;
import jp.co.valvilio.android.common.tracking.BaseTrackingFragment_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow;
import jp.co.valvilio.android.common.tracking.BaseTrackingPopupWindow_InjectionHolder_MembersInjector;
import jp.co.valvilio.android.common.tracking.Tracker;
import jp.co.valvilio.android.common.tracking.Tracker_MembersInjector;
import jp.co.valvilio.android.common.versioning.VersioningManager;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask;
import jp.co.valvilio.android.config.manager.ConfigRefreshTask_MembersInjector;
import jp.co.valvilio.android.mock.MockActivity;
import jp.co.valvilio.android.mock.MockActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationActivity;
import jp.co.valvilio.android.notification.NotificationActivity_MembersInjector;
import jp.co.valvilio.android.notification.NotificationClickTask;
import jp.co.valvilio.android.notification.NotificationClickTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationDismissTask;
import jp.co.valvilio.android.notification.NotificationDismissTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationFragment;
import jp.co.valvilio.android.notification.NotificationFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationPostTask;
import jp.co.valvilio.android.notification.NotificationPostTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationRefreshTask;
import jp.co.valvilio.android.notification.NotificationRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsFragment;
import jp.co.valvilio.android.notification.NotificationSettingsFragment_MembersInjector;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask;
import jp.co.valvilio.android.notification.NotificationSettingsRefreshTask_MembersInjector;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask;
import jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateTask_MembersInjector;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver;
import jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.rpointcard.RPointCardService;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver;
import jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver_MembersInjector;
import jp.co.valvilio.android.webview.WebViewCookieHelper;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver;
import jp.co.valvilio.ichiba.appboy.AppboyBroadcastReceiver_MembersInjector;
import jp.co.valvilio.ichiba.bff.BffApi;
import jp.co.valvilio.ichiba.common.rat.model.RatTracker;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity;
import jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.PlayerActivity_MembersInjector;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository;
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragment;
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragmentViewModel;
import jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragment_MembersInjector;
import jp.co.valvilio.ichiba.shippingdetails.dagger.ShippingDetailsComponent;
import jp.co.valvilio.ichiba.shippingdetails.info.ShippingDetailsInfoFragment;
import jp.co.valvilio.ichiba.shippingdetails.info.ShippingDetailsInfoFragment_MembersInjector;
import jp.co.valvilio.ichiba.shippingdetails.prefecture.ShippingDetailsPrefectureSelectFragment;
import jp.co.valvilio.ichiba.shippingdetails.prefecture.ShippingDetailsPrefectureSelectFragment_MembersInjector;
import jp.co.valvilio.ichiba.shippingdetails.repository.ShippingDetailsRepository;
import jp.co.valvilio.ichiba.shippingdetails.service.ShippingDetailsServiceNetwork;
import jp.co.valvilio.sdtd.deviceinformation.DeviceInformation;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Implements Subcomponent by handing every dependency request to appComponent. No field here
 * caches a resolved object, so whether two callers share an instance depends only on how
 * appComponent provides it.
 */
public final class DaggerSubcomponent implements Subcomponent {
    public Provider<Application> application;

    public Provider<Context> context;

    public Provider<EncryptedEasyIdManager> encryptedEasyIdManager;

    public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;

    public Provider<RatTracker> ratTracker;

    public Provider<WebViewCookieHelper> webViewCookieHelper;

    /**
     * All lookups in this file go through this reference, including those from the inner
     * ShippingDetailsComponentImpl via DaggerSubcomponent.this. It must be set before any inject
     * or get method runs, or the first lookup throws a NullPointerException.
     */
    public final AppComponent appComponent;

    /**
     * Non-static inner class, so an instance can exist only alongside a DaggerSubcomponent and
     * keeps that outer instance alive. Its injectors and getters go back to the outer appComponent
     * rather than holding their own copies of the dependencies.
     */
    public final class ShippingDetailsComponentImpl implements ShippingDetailsComponent {
        public Provider<ShippingDetailsServiceNetwork> shippingDetailsServiceNetwork;

        public Provider<ShippingDetailsRepository> shippingDetailsRepository;

        public Provider<ShippingDetailsFragmentViewModel> shippingDetailsFragmentViewModel;

        public Provider<ViewModel> viewModel;

        /**
         * Fills the holder's RatTracker and hands the same holder back, so a caller can assign or
         * chain the result. If appComponent returns null, checkNotNull throws a
         * NullPointerException with the message below and the holder is left unfilled.
         */
        public final AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragmentHolderMembers(
                AbstractSpinnerFragment.InjectionHolder instance) {
            AbstractSpinnerFragment_InjectionHolder_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets three fields in the order AppboyManager, AdjustTracker, RatTracker. A null from a
         * later lookup throws after the earlier fields are already set, so the receiver can be
         * left partly injected.
         */
        public final AppboyBroadcastReceiver injectAppboyBroadcastReceiverMembers(
                AppboyBroadcastReceiver instance) {
            AppboyBroadcastReceiver_MembersInjector.injectAppboyManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getAppboyManager(),
                            "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectAdjustTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getAdjustTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            AppboyBroadcastReceiver_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only ConfigManager and the login manager are set on this holder. A null for the login
         * manager throws after ConfigManager has already been written.
         */
        public final BaseActivity.InjectionHolder injectBaseActivityHolderMembers(
                BaseActivity.InjectionHolder instance) {
            BaseActivity_InjectionHolder_MembersInjector.injectConfigManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getConfigManager(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseActivity_InjectionHolder_MembersInjector.injectLoginManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The BaseTrackingActivity injector runs first and the BaseActivityWithCartBadge injector
         * after it. This follows the class hierarchy: fields of the supertype are filled before
         * those of the subtype. getRatTracker is called once for each injector, and both results
         * are null-checked separately. Both targets receive one tracker each only if appComponent
         * hands out the same instance every time.
         */
        public final BaseActivityWithCartBadge injectBaseActivityWithCartBadgeMembers(
                BaseActivityWithCartBadge instance) {
            BaseTrackingActivity_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectCartBadgeManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseActivityWithCartBadge_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Sets five fields in a fixed order: ConfigManager, Resources, Context, login service,
         * login manager. The first null result stops the sequence with a NullPointerException, and
         * every field before it stays set.
         */
        public final BaseFragment.InjectionHolder injectBaseFragmentHolderMembers(
                BaseFragment.InjectionHolder instance) {
            BaseFragment_InjectionHolder_MembersInjector.injectConfigManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getConfigManager(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectResources(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getResources(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectContext(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginService(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getLoginService(),
                            "Cannot return null from a non-@Nullable component method"));
            BaseFragment_InjectionHolder_MembersInjector.injectLoginManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the RatTracker is supplied, and the holder itself is returned.
         */
        public final BaseTrackingFragment.InjectionHolder injectBaseTrackingFragmentHolderMembers(
                BaseTrackingFragment.InjectionHolder instance) {
            BaseTrackingFragment_InjectionHolder_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Same shape as the fragment holder above: one RatTracker lookup, then the holder is
         * returned to the caller.
         */
        public final BaseTrackingPopupWindow.InjectionHolder injectBaseTrackingPopupWindowHolderMembers(
                BaseTrackingPopupWindow.InjectionHolder instance) {
            BaseTrackingPopupWindow_InjectionHolder_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The cart badge manager is fetched from appComponent each time a task is injected. Two
         * tasks therefore share it only if appComponent returns the same object.
         */
        public final CartBadgeRefreshTask injectCartBadgeRefreshTaskMembers(CartBadgeRefreshTask instance) {
            CartBadgeRefreshTask_MembersInjector.injectCartBadgeManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getCartBadgeManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Gives the task the ConfigManager it refreshes. A null from appComponent throws before
         * the task is returned.
         */
        public final ConfigRefreshTask injectConfigRefreshTaskMembers(ConfigRefreshTask instance) {
            ConfigRefreshTask_MembersInjector.injectConfigManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getConfigManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Goes through setCookieHelper, not an inject-named method, but a null helper is still
         * rejected by the same check.
         */
        public final CookieLoginBroadcastReceiver injectCookieLoginBroadcastReceiverMembers(
                CookieLoginBroadcastReceiver instance) {
            CookieLoginBroadcastReceiver_MembersInjector.setCookieHelper(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getWebViewCookieHelper(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The receiver gets the EncryptedEasyIdManager from appComponent. It is not read from the
         * encryptedEasyIdManager provider field of the outer class.
         */
        public final EasyIdBroadCastReceiver injectEasyIdBroadCastReceiverMembers(
                EasyIdBroadCastReceiver instance) {
            EasyIdBroadCastReceiver_MembersInjector.injectEasyIdManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Supplies the mock provider. A null result throws at injection time rather than when the
         * activity first uses it.
         */
        public final MockActivity injectMockActivityMembers(MockActivity instance) {
            MockActivity_MembersInjector.injectMockProvider(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getMockProvider(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Tracker receives a RatTracker looked up at the moment of injection.
         */
        public final Tracker injectTrackerMembers(Tracker instance) {
            Tracker_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * EasyId manager first, then RatTracker. A failure on the second lookup leaves the first
         * field already set.
         */
        public final NotificationActivity injectNotificationActivityMembers(
                NotificationActivity instance) {
            NotificationActivity_MembersInjector.injectEasyIdManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getEncryptedEasyIdManager(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationActivity_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The click, dismiss and post tasks all fetch the push notification manager the same way,
         * one lookup per injection.
         */
        public final NotificationClickTask injectNotificationClickTaskMembers(
                NotificationClickTask instance) {
            NotificationClickTask_MembersInjector.injectPushNotificationManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationDismissTask injectNotificationDismissTaskMembers(
                NotificationDismissTask instance) {
            NotificationDismissTask_MembersInjector.injectPushNotificationManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * NotificationManager and its WrapperFactory come from separate appComponent calls, each
         * checked for null on its own.
         */
        public final NotificationFragment injectNotificationFragmentMembers(NotificationFragment instance) {
            NotificationFragment_MembersInjector.injectNotificationManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationFragment_MembersInjector.injectWrapperFactory(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getWrapperFactory(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Besides the push notification manager, this task gets the Volley RequestQueue. That is
         * the same lookup that getRequestQueue below returns.
         */
        public final NotificationPostTask injectNotificationPostTaskMembers(NotificationPostTask instance) {
            NotificationPostTask_MembersInjector.injectPushNotificationManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getPushNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            NotificationPostTask_MembersInjector.injectRequestQueue(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRequestQueue(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only the NotificationManager is injected. Settings tasks use the settings manager
         * instead.
         */
        public final NotificationRefreshTask injectNotificationRefreshTaskMembers(
                NotificationRefreshTask instance) {
            NotificationRefreshTask_MembersInjector.injectNotificationManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The settings fragment, both settings tasks and PushLoginBroadcastReceiver all read
         * getNotificationSettingsManager, each in its own call.
         */
        public final NotificationSettingsFragment injectNotificationSettingsFragmentMembers(
                NotificationSettingsFragment instance) {
            NotificationSettingsFragment_MembersInjector.injectNotificationSettingsManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationSettingsRefreshTask injectNotificationSettingsRefreshTaskMembers(
                NotificationSettingsRefreshTask instance) {
            NotificationSettingsRefreshTask_MembersInjector.injectNotificationSettingsManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final NotificationSettingsUpdateTask injectNotificationSettingsUpdateTaskMembers(
                NotificationSettingsUpdateTask instance) {
            NotificationSettingsUpdateTask_MembersInjector.injectSettingsManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        public final PlayerActivity injectPlayerActivityMembers(PlayerActivity instance) {
            PlayerActivity_MembersInjector.injectRatTracker(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getRatTracker(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Settings manager is set before the NotificationManager. A null NotificationManager
         * throws with the settings manager already in place.
         */
        public final PushLoginBroadcastReceiver injectPushLoginBroadcastReceiverMembers(
                PushLoginBroadcastReceiver instance) {
            PushLoginBroadcastReceiver_MembersInjector.injectSettingsManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getNotificationSettingsManager(),
                            "Cannot return null from a non-@Nullable component method"));
            PushLoginBroadcastReceiver_MembersInjector.injectNotificationManager(
                    instance,
                    Preconditions.checkNotNull(
                            DaggerSubcomponent.this.appComponent.getNotificationManager(),
                            "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The view model factory is obtained from createViewModelFactory at each injection, not
         * stored in a field of this class. No other dependency is set on these fragments here.
         */
        public final ShippingDetailsFragment injectShippingDetailsFragmentMembers(
                ShippingDetailsFragment instance) {
            ShippingDetailsFragment_MembersInjector.injectViewModelFactory(
                    instance,
                    createViewModelFactory());
            return instance;
        }

        /**
         * Same pattern as ShippingDetailsFragment: one createViewModelFactory call per injected
         * fragment.
         */
        public final ShippingDetailsInfoFragment injectShippingDetailsInfoFragmentMembers(
                ShippingDetailsInfoFragment instance) {
            ShippingDetailsInfoFragment_MembersInjector.injectViewModelFactory(
                    instance,
                    createViewModelFactory());
            return instance;
        }

        /**
         * Third fragment using the same factory method. Any change to how the factory is built
         * applies to all three shipping details fragments at once.
         */
        public final ShippingDetailsPrefectureSelectFragment injectShippingDetailsPrefectureSelectFragmentMembers(
                ShippingDetailsPrefectureSelectFragment instance) {
            ShippingDetailsPrefectureSelectFragment_MembersInjector.injectViewModelFactory(
                    instance,
                    createViewModelFactory());
            return instance;
        }

        /**
         * Each get method below passes appComponent's answer straight through. A null result is
         * never returned: checkNotNull throws a NullPointerException with the fixed message
         * instead. Callers can therefore treat every result as non-null.
         */
        @Override
        public Context getContext() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Delegates to appComponent on every call, with no caching in this class.
         */
        @Override
        public PitariRepository getPitariRepository() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getPitariRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public NotificationManager.WrapperFactory getWrapperFactory() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getWrapperFactory(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaInAppLoginManager getIchibaInAppLoginManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getIchibaInAppLoginManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public MemberRepository getMemberRepository() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getMemberRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Returns the same kind of RequestQueue lookup that NotificationPostTask receives.
         */
        @Override
        public RequestQueue getRequestQueue() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getRequestQueue(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public DeviceInformation getDeviceInformation() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getDeviceInformation(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public IchibaClient getIchibaClient() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getIchibaClient(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Volley ImageLoader from appComponent, null-checked like the rest.
         */
        @Override
        public ImageLoader getImageLoader() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getImageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public VersioningManager getVersioningManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getVersioningManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public BffApi getBffApi() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getBffApi(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AccountService getAccountService() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getAccountService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public ConfigManager getConfigManager() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getConfigManager(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public AdjustTracker getAdjustTracker() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getAdjustTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public RPointCardService getRPointCardService() {
            return Preconditions.checkNotNull(
                    DaggerSubcomponent.this.appComponent.getRPointCardService(),
                    "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Interface entry points start here. Each one forwards to the matching inject…Members
         * method. The InjectionHolder variants return the filled holder; the void variants fill
         * the argument in place.
         */
        @Override
        public AbstractSpinnerFragment.InjectionHolder injectAbstractSpinnerFragment(
                AbstractSpinnerFragment.InjectionHolder injectionHolder) {
            return injectAbstractSpinnerFragmentHolderMembers(injectionHolder);
        }

        /**
         * Void entry point; the filled activity is the argument itself.
         */
        @Override
        public void injectBaseActivityWithCartBadge(BaseActivityWithCartBadge baseActivity) {
            injectBaseActivityWithCartBadgeMembers(baseActivity);
        }

        /**
         * Returns the holder after all five BaseFragment fields have been set, or throws at the
         * first null.
         */
        @Override
        public BaseFragment.InjectionHolder injectBaseFragment(BaseFragment.InjectionHolder injectionHolder) {
            return injectBaseFragmentHolderMembers(injectionHolder);
        }

        /**
         * Void wrapper around injectMockActivityMembers.
         */
        @Override
        public void injectMockActivity(MockActivity mockActivity) {
            injectMockActivityMembers(mockActivity);
        }

        /**
         * Void wrapper around the dismiss-task injector.
         */
        @Override
        public void injectNotificationDismissTask(NotificationDismissTask task) {
            injectNotificationDismissTaskMembers(task);
        }

        /**
         * Void wrapper around the post-task injector, which sets two fields.
         */
        @Override
        public void injectNotificationPostTask(NotificationPostTask task) {
            injectNotificationPostTaskMembers(task);
        }

        /**
         * Void wrapper around the settings-refresh-task injector.
         */
        @Override
        public void injectNotificationSettingsRefreshTask(NotificationSettingsRefreshTask task) {
            injectNotificationSettingsRefreshTaskMembers(task);
        }

        /**
         * Void wrapper around the settings-update-task injector.
         */
        @Override
        public void injectNotificationSettingsUpdateTask(NotificationSettingsUpdateTask task) {
            injectNotificationSettingsUpdateTaskMembers(task);
        }

        /**
         * Void wrapper around injectPlayerActivityMembers.
         */
        @Override
        public void injectPlayerActivity(PlayerActivity playerActivity) {
            injectPlayerActivityMembers(playerActivity);
        }

        /**
         * The interface name says PrefectureSelectFragment but it routes to
         * injectShippingDetailsPrefectureSelectFragmentMembers. Renaming either side means
         * updating this mapping.
         */
        @Override
        public void injectPrefectureSelectFragment(ShippingDetailsPrefectureSelectFragment fragment) {
            injectShippingDetailsPrefectureSelectFragmentMembers(fragment);
        }

        /**
         * Void wrapper around the PushLoginBroadcastReceiver injector, with settings manager set
         * before NotificationManager.
         */
        @Override
        public void injectPushLoginBroadcastReceiver(PushLoginBroadcastReceiver pushLoginBroadcastReceiver) {
            injectPushLoginBroadcastReceiverMembers(pushLoginBroadcastReceiver);
        }

        /**
         * Void wrapper around injectShippingDetailsFragmentMembers.
         */
        @Override
        public void injectShippingDetailsFragment(ShippingDetailsFragment fragment) {
            injectShippingDetailsFragmentMembers(fragment);
        }

        /**
         * Void wrapper around injectTrackerMembers.
         */
        @Override
        public void injectTracker(Tracker tracker) {
            injectTrackerMembers(tracker);
        }
    }
}
