/*
 * Registers the notification feature's bindings with a Dagger 1 object graph through a
 * ModuleAdapter, so the runtime does not have to reflect over NotificationModule. getBindings puts
 * one Binding per provided interface into the graph's map, keyed by that interface's binary class
 * name. When the Linker calls attach, each Binding requests Bindings for its dependencies and
 * reports them through getDependencies. On get() it pulls the dependency instances and hands them
 * to the matching NotificationModule method. Every adapter holds the same module instance passed
 * to getBindings, and attach must run before get, because get dereferences the fields that attach
 * fills.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.notification.manager.NotificationManager;
import jp.co.valvilio.android.notification.manager.NotificationManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManager;
import jp.co.valvilio.android.notification.manager.NotificationSettingsManagerImpl;
import jp.co.valvilio.android.notification.manager.NotificationStateService;
import jp.co.valvilio.android.notification.manager.NotificationStateServiceImpl;
import jp.co.valvilio.android.notification.manager.PollingNotificationService;
import jp.co.valvilio.android.notification.manager.PollingNotificationServiceNetwork;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreService;
import jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreServiceImpl;
import jp.co.valvilio.android.notification.push.PushNotificationManager;
import jp.co.valvilio.android.notification.push.PushNotificationManagerImpl;
import jp.co.valvilio.android.notification.push.PushNotificationStoreService;
import jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb;
import jp.co.valvilio.android.notification.push.PushSdkClient;
import jp.co.valvilio.android.notification.push.PushSdkClientNetwork;
import jp.co.valvilio.android.notification.push.PushTypeSettingsService;
import jp.co.valvilio.android.notification.push.PushTypeSettingsServiceImpl;
import jp.co.valvilio.sdtd.push.PushManager;

/**
 * Tells the Dagger runtime which classes NotificationModule may members-inject, which modules it
 * includes and whether it is complete or a library, and supplies its Bindings.
 */
public final class NotificationModule$$ModuleAdapter extends ModuleAdapter<NotificationModule> {
  /**
   * Each key carries the "members/" prefix used for members injection, one per class in
   * NotificationModule's injects list (thirteen in all). A class left out here cannot be handed to
   * the graph's inject method.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.notification.NotificationActivity", "members/jp.co.valvilio.android.notification.NotificationFragment", "members/jp.co.valvilio.android.notification.NotificationPeriodicRefreshService", "members/jp.co.valvilio.android.notification.NotificationSettingsPeriodicRefreshService", "members/jp.co.valvilio.android.notification.NotificationPostService", "members/jp.co.valvilio.android.notification.NotificationClickService", "members/jp.co.valvilio.android.notification.NotificationDismissService", "members/jp.co.valvilio.android.notification.manager.NotificationRefreshIntentService", "members/jp.co.valvilio.android.notification.NotificationSettingsActivity", "members/jp.co.valvilio.android.notification.NotificationSettingsFragment", "members/jp.co.valvilio.android.notification.manager.NotificationSettingsUpdateIntentService", "members/jp.co.valvilio.android.notification.push.PushMessageReceiverService", "members/jp.co.valvilio.android.notification.push.PushLoginBroadcastReceiver" };
  /**
   * Both arrays are empty: the module has no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NotificationModule$$ModuleAdapter() {
    // Arguments in order are module class, injectable types, static injections, overrides=false
    // (these bindings may not replace another module's), includes, complete=false (dependencies
    // such as Context, Environment and RequestQueue can come from other modules in the graph) and
    // library=true (validation does not flag bindings here that nothing uses).
    super(jp.co.valvilio.android.notification.NotificationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Lets the runtime obtain a module instance without reflection. It relies on NotificationModule
   * keeping an accessible no-argument constructor.
   */
  @Override
  public NotificationModule newModule() {
    return new NotificationModule();
  }

  @Override
  public void getBindings(Map<String, dagger.internal.Binding<?>> result, NotificationModule module) {
    result.put("jp.co.valvilio.android.notification.manager.NotificationManager", new ProvidesNotificationManagerProvidesAdapter(module));
    // Nested types are keyed by their binary name with '$' rather than '.', so the string must
    // match how the Linker names NotificationManager.WrapperFactory when another class depends on
    // it.
    result.put("jp.co.valvilio.android.notification.manager.NotificationManager$WrapperFactory", new ProvidesNotificationWrapperFactoryProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.manager.NotificationStateService", new ProvidesNotificationStateServiceProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.manager.PollingNotificationService", new ProvidePollingNotificationServiceProvidesAdapter(module));
    result.put("jp.co.valvilio.sdtd.push.PushManager", new ProvidePushManagerProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.push.PushSdkClient", new ProvidePushSdkClientProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.push.PushNotificationStoreService", new ProvidePushNotificationStoreManagerDbProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.manager.NotificationSettingsManager", new ProvideNotificationSettingsManagerProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.push.PushTypeSettingsService", new ProvidePushTypeSettingsServiceProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.push.PushNotificationManager", new ProvidePushNotificationManagerProvidesAdapter(module));
    result.put("jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreService", new ProvidePostedNotificationStoreServiceProvidesAdapter(module));
  }

  /**
   * Supplies NotificationManager: whatever instance the graph requests for the interface is what
   * providesNotificationManager returns for a NotificationManagerImpl. Every adapter below follows
   * the same attach, getDependencies, get sequence with different types.
   */
  public static final class ProvidesNotificationManagerProvidesAdapter extends Binding<NotificationManager> implements Provider<NotificationManager> {
    private final NotificationModule module;
    /**
     * Null until attach runs; calling get before linking would throw a NullPointerException here.
     */
    private Binding<NotificationManagerImpl> managerImplBinding;

    public ProvidesNotificationManagerProvidesAdapter(NotificationModule module) {
      // Arguments are the provide key, no members-injection key (null), singleton=true so the
      // runtime caches one instance per graph, and a requiredBy label naming the module method,
      // which the runtime uses when reporting binding problems.
      super("jp.co.valvilio.android.notification.manager.NotificationManager", null, true, "jp.co.valvilio.android.notification.NotificationModule.providesNotificationManager()");
      this.module = module;
      // Library mode keeps an unused NotificationManager binding from failing graph validation.
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // No method in this module provides NotificationManagerImpl, so the Linker must resolve it
      // elsewhere in the graph, for instance from an @Inject constructor. The cast is unchecked;
      // only the key string ties it to the type.
      managerImplBinding = (Binding<NotificationManagerImpl>)linker.requestBinding("jp.co.valvilio.android.notification.manager.NotificationManagerImpl", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Exposes the single edge to NotificationManagerImpl so graph validation can check it;
      // without it a missing or cyclic dependency would not show up in that check.
      getBindings.add(managerImplBinding);
    }

    @Override
    public NotificationManager get() {
      // Asks the implementation binding for an instance and passes it through the module method.
      // Because the binding was declared singleton, the runtime keeps the first result for the
      // graph.
      return module.providesNotificationManager(managerImplBinding.get());
    }
  }

  /**
   * Binds NotificationManager.WrapperFactory to the nested
   * NotificationManagerImpl.WrapperFactoryImpl, again through one module method.
   */
  public static final class ProvidesNotificationWrapperFactoryProvidesAdapter extends Binding<NotificationManager.WrapperFactory> implements Provider<NotificationManager.WrapperFactory> {
    private final NotificationModule module;
    private Binding<NotificationManagerImpl.WrapperFactoryImpl> wrapperFactoryImplBinding;

    public ProvidesNotificationWrapperFactoryProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.manager.NotificationManager$WrapperFactory", null, true, "jp.co.valvilio.android.notification.NotificationModule.providesNotificationWrapperFactory()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The dependency key also uses the '$' binary form for the nested implementation class.
      wrapperFactoryImplBinding = (Binding<NotificationManagerImpl.WrapperFactoryImpl>)linker.requestBinding("jp.co.valvilio.android.notification.manager.NotificationManagerImpl$WrapperFactoryImpl", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(wrapperFactoryImplBinding);
    }

    @Override
    public NotificationManager.WrapperFactory get() {
      return module.providesNotificationWrapperFactory(wrapperFactoryImplBinding.get());
    }
  }

  /**
   * Binds NotificationStateService to the instance built for NotificationStateServiceImpl.
   */
  public static final class ProvidesNotificationStateServiceProvidesAdapter extends Binding<NotificationStateService> implements Provider<NotificationStateService> {
    private final NotificationModule module;
    private Binding<NotificationStateServiceImpl> stateServiceImplBinding;

    public ProvidesNotificationStateServiceProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.manager.NotificationStateService", null, true, "jp.co.valvilio.android.notification.NotificationModule.providesNotificationStateService()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      stateServiceImplBinding = (Binding<NotificationStateServiceImpl>)linker.requestBinding("jp.co.valvilio.android.notification.manager.NotificationStateServiceImpl", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stateServiceImplBinding);
    }

    @Override
    public NotificationStateService get() {
      return module.providesNotificationStateService(stateServiceImplBinding.get());
    }
  }

  /**
   * Binds PollingNotificationService to PollingNotificationServiceNetwork.
   */
  public static final class ProvidePollingNotificationServiceProvidesAdapter extends Binding<PollingNotificationService> implements Provider<PollingNotificationService> {
    private final NotificationModule module;
    private Binding<PollingNotificationServiceNetwork> pollingNetworkBinding;

    public ProvidePollingNotificationServiceProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.manager.PollingNotificationService", null, true, "jp.co.valvilio.android.notification.NotificationModule.providePollingNotificationService()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      pollingNetworkBinding = (Binding<PollingNotificationServiceNetwork>)linker.requestBinding("jp.co.valvilio.android.notification.manager.PollingNotificationServiceNetwork", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pollingNetworkBinding);
    }

    @Override
    public PollingNotificationService get() {
      return module.providePollingNotificationService(pollingNetworkBinding.get());
    }
  }

  /**
   * This is the only adapter here with more than one dependency, and the only one whose module
   * method does work beyond returning its argument. It is keyed under the PushManager class's own
   * package, jp.co.valvilio.sdtd.push.
   */
  public static final class ProvidePushManagerProvidesAdapter extends Binding<PushManager> implements Provider<PushManager> {
    private final NotificationModule module;
    /**
     * Context, Environment and RequestQueue are not provided by this module, which is why the
     * adapter is registered as incomplete.
     */
    private Binding<Context> contextBinding;
    private Binding<Environment> environmentBinding;
    private Binding<RequestQueue> requestQueueBinding;

    public ProvidePushManagerProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.sdtd.push.PushManager", null, true, "jp.co.valvilio.android.notification.NotificationModule.providePushManager()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // All three requests name types from outside this module; if the graph has no binding for
      // any of them, linking fails and no PushManager can be obtained.
      contextBinding = (Binding<Context>)linker.requestBinding("android.content.Context", NotificationModule.class, getClass().getClassLoader());
      environmentBinding = (Binding<Environment>)linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", NotificationModule.class, getClass().getClassLoader());
      requestQueueBinding = (Binding<RequestQueue>)linker.requestBinding("com.android.volley.RequestQueue", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three dependencies must be reported, or validation would not see the edges to Context,
      // Environment and RequestQueue.
      getBindings.add(contextBinding);
      getBindings.add(environmentBinding);
      getBindings.add(requestQueueBinding);
    }

    @Override
    public PushManager get() {
      // Arguments are passed in the order of providePushManager's parameters: Context,
      // Environment, RequestQueue.
      return module.providePushManager(contextBinding.get(), environmentBinding.get(), requestQueueBinding.get());
    }
  }

  /**
   * Binds PushSdkClient to PushSdkClientNetwork.
   */
  public static final class ProvidePushSdkClientProvidesAdapter extends Binding<PushSdkClient> implements Provider<PushSdkClient> {
    private final NotificationModule module;
    private Binding<PushSdkClientNetwork> sdkClientNetworkBinding;

    public ProvidePushSdkClientProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.push.PushSdkClient", null, true, "jp.co.valvilio.android.notification.NotificationModule.providePushSdkClient()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      sdkClientNetworkBinding = (Binding<PushSdkClientNetwork>)linker.requestBinding("jp.co.valvilio.android.notification.push.PushSdkClientNetwork", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sdkClientNetworkBinding);
    }

    @Override
    public PushSdkClient get() {
      return module.providePushSdkClient(sdkClientNetworkBinding.get());
    }
  }

  /**
   * Registered under PushNotificationStoreService; the instance comes from
   * PushNotificationStoreServiceDb via providePushNotificationStoreManagerDb.
   */
  public static final class ProvidePushNotificationStoreManagerDbProvidesAdapter extends Binding<PushNotificationStoreService> implements Provider<PushNotificationStoreService> {
    private final NotificationModule module;
    private Binding<PushNotificationStoreServiceDb> storeDbBinding;

    public ProvidePushNotificationStoreManagerDbProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.push.PushNotificationStoreService", null, true, "jp.co.valvilio.android.notification.NotificationModule.providePushNotificationStoreManagerDb()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      storeDbBinding = (Binding<PushNotificationStoreServiceDb>)linker.requestBinding("jp.co.valvilio.android.notification.push.PushNotificationStoreServiceDb", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(storeDbBinding);
    }

    @Override
    public PushNotificationStoreService get() {
      return module.providePushNotificationStoreManagerDb(storeDbBinding.get());
    }
  }

  /**
   * Binds NotificationSettingsManager to NotificationSettingsManagerImpl.
   */
  public static final class ProvideNotificationSettingsManagerProvidesAdapter extends Binding<NotificationSettingsManager> implements Provider<NotificationSettingsManager> {
    private final NotificationModule module;
    private Binding<NotificationSettingsManagerImpl> settingsManagerBinding;

    public ProvideNotificationSettingsManagerProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.manager.NotificationSettingsManager", null, true, "jp.co.valvilio.android.notification.NotificationModule.provideNotificationSettingsManager()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      settingsManagerBinding = (Binding<NotificationSettingsManagerImpl>)linker.requestBinding("jp.co.valvilio.android.notification.manager.NotificationSettingsManagerImpl", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(settingsManagerBinding);
    }

    @Override
    public NotificationSettingsManager get() {
      return module.provideNotificationSettingsManager(settingsManagerBinding.get());
    }
  }

  /**
   * Binds PushTypeSettingsService to PushTypeSettingsServiceImpl.
   */
  public static final class ProvidePushTypeSettingsServiceProvidesAdapter extends Binding<PushTypeSettingsService> implements Provider<PushTypeSettingsService> {
    private final NotificationModule module;
    private Binding<PushTypeSettingsServiceImpl> pushTypeSettingsBinding;

    public ProvidePushTypeSettingsServiceProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.push.PushTypeSettingsService", null, true, "jp.co.valvilio.android.notification.NotificationModule.providePushTypeSettingsService()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      pushTypeSettingsBinding = (Binding<PushTypeSettingsServiceImpl>)linker.requestBinding("jp.co.valvilio.android.notification.push.PushTypeSettingsServiceImpl", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pushTypeSettingsBinding);
    }

    @Override
    public PushTypeSettingsService get() {
      return module.providePushTypeSettingsService(pushTypeSettingsBinding.get());
    }
  }

  /**
   * Binds PushNotificationManager to PushNotificationManagerImpl.
   */
  public static final class ProvidePushNotificationManagerProvidesAdapter extends Binding<PushNotificationManager> implements Provider<PushNotificationManager> {
    private final NotificationModule module;
    private Binding<PushNotificationManagerImpl> pushNotificationManagerBinding;

    public ProvidePushNotificationManagerProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.push.PushNotificationManager", null, true, "jp.co.valvilio.android.notification.NotificationModule.providePushNotificationManager()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      pushNotificationManagerBinding = (Binding<PushNotificationManagerImpl>)linker.requestBinding("jp.co.valvilio.android.notification.push.PushNotificationManagerImpl", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(pushNotificationManagerBinding);
    }

    @Override
    public PushNotificationManager get() {
      return module.providePushNotificationManager(pushNotificationManagerBinding.get());
    }
  }

  /**
   * Registered under DisplayingPushNotificationStoreService; the value comes from
   * providePostedNotificationStoreService, backed by DisplayingPushNotificationStoreServiceImpl.
   */
  public static final class ProvidePostedNotificationStoreServiceProvidesAdapter extends Binding<DisplayingPushNotificationStoreService> implements Provider<DisplayingPushNotificationStoreService> {
    private final NotificationModule module;
    private Binding<DisplayingPushNotificationStoreServiceImpl> displayingStoreBinding;

    public ProvidePostedNotificationStoreServiceProvidesAdapter(NotificationModule module) {
      super("jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreService", null, true, "jp.co.valvilio.android.notification.NotificationModule.providePostedNotificationStoreService()");
      this.module = module;
      this.setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      displayingStoreBinding = (Binding<DisplayingPushNotificationStoreServiceImpl>)linker.requestBinding("jp.co.valvilio.android.notification.push.DisplayingPushNotificationStoreServiceImpl", NotificationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(displayingStoreBinding);
    }

    @Override
    public DisplayingPushNotificationStoreService get() {
      // This is the eleventh provider; its key is the last entry added in getBindings.
      return module.providePostedNotificationStoreService(displayingStoreBinding.get());
    }
  }
}
