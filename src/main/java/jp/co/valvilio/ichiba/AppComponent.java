package jp.co.valvilio.ichiba;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.home.RakutenHomeViewModel;
import jp.co.valvilio.ichiba.application.lifecycle.CacheApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.LanguageApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.LoggerApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.RxApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.application.lifecycle.ShopTopViewModeApplicationLifecycleObserver;
import jp.co.valvilio.ichiba.feature.main.MainActivity;
import jp.co.valvilio.ichiba.feature.webview.WebViewActivity;
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider;
import jp.co.valvilio.ichiba.framework.app.ApplicationStateProvider;
import jp.co.valvilio.ichiba.framework.navigation.DaggerNavigatorFactory_Factory;
import jp.co.valvilio.ichiba.framework.navigation.Navigator;
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory;
import jp.co.valvilio.ichiba.framework.scheduletask.DaggerSchedulerFactory_Factory;
import jp.co.valvilio.ichiba.framework.scheduletask.Scheduler;
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory;
import jp.co.valvilio.ichiba.framework.state.AppScopeState;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateLazyEntryPoint;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProvider;
import jp.co.valvilio.ichiba.framework.state.AppScopeStateProviderImpl_Factory;
import jp.co.valvilio.ichiba.framework.state.CartState;
import jp.co.valvilio.ichiba.framework.state.LanguageSettingState;
import jp.co.valvilio.ichiba.framework.state.LoginState;
import jp.co.valvilio.ichiba.framework.state.StartingDialogState;
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity;
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity_GeneratedInjector;
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity_MembersInjector;
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver;
import jp.co.valvilio.lib.application.ApplicationLifecycleObserverFactory;
import jp.co.valvilio.lib.application.DaggerApplicationLifecycleObserverFactory_Factory;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponentManager;
import unnamed.ActivityStateTracker;
import unnamed.AppInjector;
import unnamed.CartBadgeState;
import unnamed.HomeCallback;
import unnamed.LanguageSettings;
import unnamed.LoginStateHolder;
import jp.co.valvilio.ichiba.feature.home.HomeFragment;
import unnamed.FragmentBuilder;
import unnamed.FragmentComponentManager;
import unnamed.HomeFragment_GeneratedInjector;
import unnamed.MainActivityComponent;
import unnamed.StartingDialogStateImpl;
import unnamed.WebViewActivity_GeneratedInjector;

/**
 * The application's Hilt singleton component, as Hilt_App builds it, with its child components:
 * activity-retained, activity and view-model. Written in the shape of a generated Dagger
 * component: each binding is a provider field, singletons behind DoubleCheck, and the checked-in
 * factories build the classes.
 */
public final class AppComponent implements AppInjector, GeneratedComponent, AppScopeStateLazyEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  private final ApplicationContextModule applicationContextModule;

  private final AppComponent appComponent = this;

  private Provider<Context> contextProvider;

  private Provider<Application> applicationProvider;

  private Provider<ApplicationStateProvider> applicationStateProvider;

  private Provider<ActivityStateProvider> activityStateProvider;

  private Provider<LoginStateHolder> loginStateHolderProvider;

  private Provider<StartingDialogState> startingDialogStateProvider;

  private Provider<CartState> cartStateProvider;

  private Provider<LanguageSettings> languageSettingsProvider;

  private Provider<Map<Class<? extends AppScopeState>, Provider<AppScopeState>>> appScopeStateMapProvider;

  private Provider<AppScopeStateProvider> appScopeStateProvider;

  private Provider<Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>>> applicationLifecycleObserverMapProvider;

  private Provider<ApplicationLifecycleObserverFactory> applicationLifecycleObserverFactoryProvider;

  private Provider<Map<Class<? extends Navigator>, Provider<Navigator>>> navigatorMapProvider;

  private Provider<NavigatorFactory> navigatorFactoryProvider;

  private Provider<Map<Class<? extends Scheduler>, Provider<Scheduler>>> schedulerMapProvider;

  private Provider<SchedulerFactory> schedulerFactoryProvider;

  private AppComponent(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    this.contextProvider = () -> ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    this.applicationProvider = () -> ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    this.applicationStateProvider = DoubleCheck.provider(ApplicationStateProviderImpl::new);
    this.activityStateProvider = DoubleCheck.provider(ActivityStateTracker::new);
    this.loginStateHolderProvider = DoubleCheck.provider(LoginStateHolder::new);
    this.startingDialogStateProvider = DoubleCheck.provider(StartingDialogStateImpl::new);
    this.cartStateProvider = DoubleCheck.provider(CartBadgeState::new);
    this.languageSettingsProvider = DoubleCheck.provider(LanguageSettings::new);
    this.appScopeStateMapProvider = this::appScopeStates;
    this.appScopeStateProvider = DoubleCheck.provider((Provider) AppScopeStateProviderImpl_Factory.create(appScopeStateMapProvider));
    this.applicationLifecycleObserverMapProvider = this::applicationLifecycleObservers;
    this.applicationLifecycleObserverFactoryProvider = DoubleCheck.provider((Provider) DaggerApplicationLifecycleObserverFactory_Factory.create(applicationLifecycleObserverMapProvider));
    this.navigatorMapProvider = this::navigators;
    this.navigatorFactoryProvider = DoubleCheck.provider((Provider) DaggerNavigatorFactory_Factory.create(navigatorMapProvider));
    this.schedulerMapProvider = this::schedulers;
    this.schedulerFactoryProvider = DoubleCheck.provider((Provider) DaggerSchedulerFactory_Factory.create(schedulerMapProvider));
  }

  /** The app-scope states that AppScopeStateProvider hands out, keyed by their interface. */
  private Map<Class<? extends AppScopeState>, Provider<AppScopeState>> appScopeStates() {
    Map<Class<? extends AppScopeState>, Provider<AppScopeState>> map = new LinkedHashMap<>();
    map.put(LoginState.class, (Provider) loginStateHolderProvider);
    map.put(StartingDialogState.class, (Provider) startingDialogStateProvider);
    map.put(CartState.class, (Provider) cartStateProvider);
    map.put(LanguageSettingState.class, (Provider) languageSettingsProvider);
    return map;
  }

  /** The observers of the process lifecycle that App registers, keyed by their class. */
  private Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>> applicationLifecycleObservers() {
    Map<Class<? extends ApplicationLifecycleObserver>, Provider<ApplicationLifecycleObserver>> map = new LinkedHashMap<>();
    map.put(LoggerApplicationLifecycleObserver.class, () -> new LoggerApplicationLifecycleObserver(contextProvider.get()));
    map.put(RxApplicationLifecycleObserver.class, RxApplicationLifecycleObserver::new);
    map.put(ShopTopViewModeApplicationLifecycleObserver.class, () -> new ShopTopViewModeApplicationLifecycleObserver(contextProvider.get()));
    map.put(CacheApplicationLifecycleObserver.class, () -> new CacheApplicationLifecycleObserver(contextProvider.get(), appScopeStateProvider.get()));
    map.put(LanguageApplicationLifecycleObserver.class, () -> new LanguageApplicationLifecycleObserver(contextProvider.get(), languageSettingsProvider.get()));
    return map;
  }

  /** The navigators that NavigatorFactory hands out, keyed by the navigator interface. */
  private Map<Class<? extends Navigator>, Provider<Navigator>> navigators() {
    Map<Class<? extends Navigator>, Provider<Navigator>> map = new LinkedHashMap<>();
    return map;
  }

  /** The refresh schedulers that SchedulerFactory hands out, keyed by the scheduler interface. */
  private Map<Class<? extends Scheduler>, Provider<Scheduler>> schedulers() {
    Map<Class<? extends Scheduler>, Provider<Scheduler>> map = new LinkedHashMap<>();
    return map;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    instance.lifecycleObserverFactory = applicationLifecycleObserverFactoryProvider.get();
    instance.applicationStateProvider = applicationStateProvider.get();
    instance.activityStateProvider = activityStateProvider.get();
    return instance;
  }

  @Override
  public AppScopeStateProvider appScopeStateProvider() {
    return appScopeStateProvider.get();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(appComponent);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent appComponent;

    private ActivityRetainedCBuilder(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(RetainedLifecycleImpl::new);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      CoreActivity_GeneratedInjector, HomeCallback, MainActivityComponent, WebViewActivity_GeneratedInjector,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    @Override
    public void injectCoreActivity(CoreActivity coreActivity) {
      injectCoreActivity2(coreActivity);
    }

    @Override
    public void onHome(RakutenHome home) {
      injectCoreActivity2(home);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectCoreActivity2(mainActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectCoreActivity2(webViewActivity);
    }

    private CoreActivity injectCoreActivity2(CoreActivity instance) {
      CoreActivity_MembersInjector.injectSchedulerFactory(instance, appComponent.schedulerFactoryProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ViewModelCImpl.VIEW_MODEL_KEYS, new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    @Override
    public FragmentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, this);
    }
  }

  private static final class FragmentCBuilder implements FragmentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder setFragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /** The component of the tab fragments: their Hilt_ bases inject them through it. */
  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      HomeFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    private FragmentCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragment;
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    static final String RAKUTEN_HOME_VIEW_MODEL = "jp.co.valvilio.android.home.RakutenHomeViewModel";

    /** The class names of the view models that this component makes (the view-model map's keys). */
    static final Set<String> VIEW_MODEL_KEYS = Collections.singleton(RAKUTEN_HOME_VIEW_MODEL);

    private final AppComponent appComponent;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(AppComponent appComponent, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
      map.put(RAKUTEN_HOME_VIEW_MODEL, () -> new RakutenHomeViewModel(
          appComponent.applicationProvider.get(), appComponent.navigatorFactoryProvider.get()));
      return map;
    }
  }
}
