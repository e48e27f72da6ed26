/*
 * Registers the item detail module's provider methods with a Dagger 1 object graph through a keyed
 * table of bindings, one nested adapter per method. getBindings fills the map with string keys (a
 * type name, sometimes prefixed by a @Named qualifier), and each key maps to an adapter that
 * shares the one module instance. While the graph links, each adapter's attach asks the Linker for
 * the bindings of its parameters, and getDependencies reports those same bindings for validation.
 * Its get then reads them and calls the matching module method, so attach must run before get.
 * Every adapter is marked singleton and library.
 */
package jp.co.valvilio.android.item;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.item.repository.ItemDetailDataManager;
import jp.co.valvilio.android.item.service.CpcReportService;
import jp.co.valvilio.android.item.service.CpcReportServiceNetwork;
import jp.co.valvilio.android.item.service.ItemScreenService;
import jp.co.valvilio.android.item.service.ItemScreenServiceMock;
import jp.co.valvilio.android.item.service.ItemScreenServiceNetwork;
import jp.co.valvilio.android.recommend.service.RecommendService;
import jp.co.valvilio.android.search.service.ItemSearchService;
import jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences;
import jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportService;
import jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportServiceImpl;
import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.sdtd.mock.MockService;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A manifest of {@code @Provides} methods for {@link ItemDetailModule}.
 */
public final class ItemDetailModule$$ModuleAdapter extends ModuleAdapter<ItemDetailModule> {
  /**
   * Members-injection keys for the same classes, in the same order, as the module's injects list;
   * the "members/" prefix tells the graph these classes receive field injection rather than being
   * provided as values.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.item.ItemDetailActivity", "members/jp.co.valvilio.android.item.ItemDetailFragment", "members/jp.co.valvilio.android.item.uicontroller.ItemDetailRootViewController", "members/jp.co.valvilio.android.item.uicontroller.BannerViewController", "members/jp.co.valvilio.android.item.uicontroller.TopBarController", "members/jp.co.valvilio.android.item.uicontroller.ItemTopController", "members/jp.co.valvilio.android.item.uicontroller.ShopMenuController", "members/jp.co.valvilio.android.item.uicontroller.ItemDescriptionBaseController", "members/jp.co.valvilio.android.item.uicontroller.NormalItemDescriptionController", "members/jp.co.valvilio.android.item.uicontroller.AsurakuSectionController", "members/jp.co.valvilio.android.item.uicontroller.MedicineItemDescriptionController", "members/jp.co.valvilio.android.item.uicontroller.UnitsCountController", "members/jp.co.valvilio.android.item.uicontroller.MailInquiryMenuController", "members/jp.co.valvilio.android.item.uicontroller.InventoryController", "members/jp.co.valvilio.android.item.uicontroller.RecommendListViewController", "members/jp.co.valvilio.android.item.uicontroller.PcViewController", "members/jp.co.valvilio.android.item.uicontroller.ShareReviewViewController", "members/jp.co.valvilio.android.item.uicontroller.PriceViewController", "members/jp.co.valvilio.android.item.OverlayPurchaseOptionFragment", "members/jp.co.valvilio.android.item.uicontroller.OptionRootViewController", "members/jp.co.valvilio.android.item.uicontroller.OptionItemOverViewController", "members/jp.co.valvilio.android.item.SkuOptionActivity", "members/jp.co.valvilio.android.item.SkuOptionFragment", };
  /**
   * Empty because the module declares no static injections; INCLUDES below is empty because it
   * pulls in no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {};
  private static final Class<?>[] INCLUDES = new Class<?>[] {};

  public ItemDetailModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, injectable keys, static injections,
    // overrides = false, includes, complete = false, library = true. Because complete is false,
    // bindings here may depend on types that only other modules supply, such as MockService or
    // LoginService. Because library is true, the graph reports no error for a provided binding
    // that no injected class uses.
    super(ItemDetailModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public ItemDetailModule newModule() {
    // Creates the module instance whose provider methods every adapter below calls.
    return new ItemDetailModule();
  }

  /**
   * Each key must match exactly the string a dependent requests. For example, the data manager
   * adapter asks for the plain ItemScreenService key and so gets the selecting binding. The
   * selector itself asks for the network and mock keys, wrapped in Provider. All seven adapters
   * receive the same module object.
   */
  @Override public void getBindings(Map<String, Binding<?>> map, ItemDetailModule module) {
    map.put("jp.co.valvilio.android.item.ItemDetailModule$ItemDetailMockType", new ProvidesItemDetailMockTypeProvidesAdapter(module));
    map.put("jp.co.valvilio.android.item.service.ItemScreenService", new ProvideItemDetailServiceProvidesAdapter(module));
    map.put("@javax.inject.Named(value=network)/jp.co.valvilio.android.item.service.ItemScreenService", new ProvidesItemDetailServiceNetworkProvidesAdapter(module));
    map.put("@javax.inject.Named(value=mock)/jp.co.valvilio.android.item.service.ItemScreenService", new ProvidesItemDetailServiceMockProvidesAdapter(module));
    map.put("jp.co.valvilio.android.item.service.CpcReportService", new ProvideCpcReportServiceProvidesAdapter(module));
    map.put("jp.co.valvilio.android.item.repository.ItemDetailDataManager", new ProvideDataManagerProvidesAdapter(module));
    map.put("jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportService", new ProvidesCouponAdReportServiceProvidesAdapter(module));
  }

  /**
   * Check which service should be returned for item detail data layer
   * Service type: ItemDetailMockType.ENABLED - ItemScreenService will use the mock
   * Service type: ItemDetailMockType.NONE - ItemScreenService will use the real network service
   */
  public static final class ProvidesItemDetailMockTypeProvidesAdapter extends Binding<ItemDetailModule.ItemDetailMockType> implements Provider<ItemDetailModule.ItemDetailMockType> {
    private final ItemDetailModule module;

    /**
     * Stays null until attach runs during linking.
     */
    private Binding<MockService> mockService;

    public ProvidesItemDetailMockTypeProvidesAdapter(ItemDetailModule module) {
      // The key is the nested enum type, and the members key is null because this binding only
      // provides a value. The true flag marks it singleton, so the mock setting is read once per
      // graph. The last string names the provider method for error messages.
      super("jp.co.valvilio.android.item.ItemDetailModule$ItemDetailMockType", null, true, "jp.co.valvilio.android.item.ItemDetailModule.providesItemDetailMockType()");
      this.module = module;
      // With the library flag set, the graph raises no error if nothing consumes this binding.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // MockService comes from outside this module; the module class is passed as the requester
      // for error reporting, and this class's loader is used to find the binding.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", ItemDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported so the graph can validate MockService and link it before this binding.
      getBindings.add(mockService);
    }

    @Override
    public ItemDetailModule.ItemDetailMockType get() {
      // Delegates to the module; because the binding is singleton, this result is computed once
      // and then reused.
      return module.providesItemDetailMockType(mockService.get());
    }
  }

  /**
   * Provide item detail service based on the mock settings
   */
  public static final class ProvideItemDetailServiceProvidesAdapter extends Binding<ItemScreenService> implements Provider<ItemScreenService> {
    private final ItemDetailModule module;

    /**
     * Filled by attach: the mock-type binding plus provider bindings for the two named service
     * variants.
     */
    private Binding<ItemDetailModule.ItemDetailMockType> type;
    private Binding<Provider<ItemScreenService>> itemDetailServiceNetwork;
    private Binding<Provider<ItemScreenService>> itemDetailServiceMock;

    public ProvideItemDetailServiceProvidesAdapter(ItemDetailModule module) {
      super("jp.co.valvilio.android.item.service.ItemScreenService", null, true, "jp.co.valvilio.android.item.ItemDetailModule.provideItemDetailService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Depends on the mock-type binding above, so that value alone decides which implementation
      // this binding returns.
      type = (Binding<ItemDetailModule.ItemDetailMockType>) linker.requestBinding("jp.co.valvilio.android.item.ItemDetailModule$ItemDetailMockType", ItemDetailModule.class, getClass().getClassLoader());
      // Requests a Provider of the named network binding rather than the service itself, so the
      // network implementation is built only if the module calls get on it. The mock line below
      // works the same way.
      itemDetailServiceNetwork = (Binding<Provider<ItemScreenService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.item.service.ItemScreenService>", ItemDetailModule.class, getClass().getClassLoader());
      itemDetailServiceMock = (Binding<Provider<ItemScreenService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.item.service.ItemScreenService>", ItemDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(type);
      getBindings.add(itemDetailServiceNetwork);
      // Both provider bindings are reported, so both named variants must resolve at link time even
      // though only one is ever created.
      getBindings.add(itemDetailServiceMock);
    }

    @Override
    public ItemScreenService get() {
      // Passes the cached enum and the two unopened providers to the module, which picks one. For
      // example, with NONE only the network provider's get runs, and the mock service is never
      // constructed.
      return module.provideItemDetailService(type.get(), itemDetailServiceNetwork.get(), itemDetailServiceMock.get());
    }
  }

  public static final class ProvidesItemDetailServiceNetworkProvidesAdapter extends Binding<ItemScreenService> implements Provider<ItemScreenService> {
    private final ItemDetailModule module;

    private Binding<ItemScreenServiceNetwork> network;

    public ProvidesItemDetailServiceNetworkProvidesAdapter(ItemDetailModule module) {
      // The qualifier is part of the key string. It must equal the text the selector requests once
      // the javax.inject.Provider wrapper is removed, otherwise the selector's dependency fails to
      // resolve.
      super("@javax.inject.Named(value=network)/jp.co.valvilio.android.item.service.ItemScreenService", null, true, "jp.co.valvilio.android.item.ItemDetailModule.providesItemDetailServiceNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // ItemScreenServiceNetwork has no provider method in this module, so its binding must come
      // from elsewhere in the graph.
      network = (Binding<ItemScreenServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.item.service.ItemScreenServiceNetwork", ItemDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(network);
    }

    @Override
    public ItemScreenService get() {
      // Returns the network instance unchanged, typed as the interface.
      return module.providesItemDetailServiceNetwork(network.get());
    }
  }

  public static final class ProvidesItemDetailServiceMockProvidesAdapter extends Binding<ItemScreenService> implements Provider<ItemScreenService> {
    private final ItemDetailModule module;

    private Binding<ItemScreenServiceMock> mock;

    public ProvidesItemDetailServiceMockProvidesAdapter(ItemDetailModule module) {
      super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.item.service.ItemScreenService", null, true, "jp.co.valvilio.android.item.ItemDetailModule.providesItemDetailServiceMock()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The mock class's binding is resolved during linking even when mock mode is off; only its
      // construction is deferred, through the selector's provider.
      mock = (Binding<ItemScreenServiceMock>) linker.requestBinding("jp.co.valvilio.android.item.service.ItemScreenServiceMock", ItemDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mock);
    }

    @Override
    public ItemScreenService get() {
      // Returns the mock instance unchanged, typed as the interface.
      return module.providesItemDetailServiceMock(mock.get());
    }
  }

  /**
   * Binds CpcReportService straight to its network implementation; there is no mock or selection
   * step for it.
   */
  public static final class ProvideCpcReportServiceProvidesAdapter extends Binding<CpcReportService> implements Provider<CpcReportService> {
    private final ItemDetailModule module;

    private Binding<CpcReportServiceNetwork> network;

    public ProvideCpcReportServiceProvidesAdapter(ItemDetailModule module) {
      super("jp.co.valvilio.android.item.service.CpcReportService", null, true, "jp.co.valvilio.android.item.ItemDetailModule.provideCpcReportService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // CpcReportServiceNetwork must be bindable elsewhere in the graph, since this module does
      // not provide it.
      network = (Binding<CpcReportServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.item.service.CpcReportServiceNetwork", ItemDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(network);
    }

    @Override
    public CpcReportService get() {
      // Returns the network implementation as the interface.
      return module.provideCpcReportService(network.get());
    }
  }

  /**
   * Provide data manager in item detail screen
   */
  public static final class ProvideDataManagerProvidesAdapter extends Binding<ItemDetailDataManager> implements Provider<ItemDetailDataManager> {
    private final ItemDetailModule module;

    /**
     * Six dependency bindings, filled by attach and read in get, in the order the module method
     * takes them.
     */
    private Binding<ItemSearchService> searchService;
    private Binding<ItemScreenService> screenService;
    private Binding<RecommendService> recommendService;
    private Binding<PointRateService> pointRateService;
    private Binding<LoginService> loginService;
    private Binding<SmartCouponSharedPreferences> preferences;

    public ProvideDataManagerProvidesAdapter(ItemDetailModule module) {
      super("jp.co.valvilio.android.item.repository.ItemDetailDataManager", null, true, "jp.co.valvilio.android.item.ItemDetailModule.provideDataManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      searchService = (Binding<ItemSearchService>) linker.requestBinding("jp.co.valvilio.android.search.service.ItemSearchService", ItemDetailModule.class, getClass().getClassLoader());
      // Requests the unqualified ItemScreenService key, so the data manager receives whichever
      // implementation the selector chose, not the network one directly.
      screenService = (Binding<ItemScreenService>) linker.requestBinding("jp.co.valvilio.android.item.service.ItemScreenService", ItemDetailModule.class, getClass().getClassLoader());
      recommendService = (Binding<RecommendService>) linker.requestBinding("jp.co.valvilio.android.recommend.service.RecommendService", ItemDetailModule.class, getClass().getClassLoader());
      pointRateService = (Binding<PointRateService>) linker.requestBinding("jp.co.valvilio.android.superpoint.service.PointRateService", ItemDetailModule.class, getClass().getClassLoader());
      loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", ItemDetailModule.class, getClass().getClassLoader());
      preferences = (Binding<SmartCouponSharedPreferences>) linker.requestBinding("jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences", ItemDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(searchService);
      getBindings.add(screenService);
      getBindings.add(recommendService);
      getBindings.add(pointRateService);
      getBindings.add(loginService);
      // All six must resolve at link time, or the graph cannot build the data manager.
      getBindings.add(preferences);
    }

    @Override
    public ItemDetailDataManager get() {
      // Argument order must match provideDataManager's parameters: search, screen, recommend,
      // point rate, login, preferences. Swapping two with compatible types would not be caught.
      return module.provideDataManager(searchService.get(), screenService.get(), recommendService.get(), pointRateService.get(), loginService.get(), preferences.get());
    }
  }

  /**
   * Binds SmartCouponAdReportService to SmartCouponAdReportServiceImpl, which must be bindable
   * elsewhere in the graph.
   */
  public static final class ProvidesCouponAdReportServiceProvidesAdapter extends Binding<SmartCouponAdReportService> implements Provider<SmartCouponAdReportService> {
    private final ItemDetailModule module;

    private Binding<SmartCouponAdReportServiceImpl> impl;

    public ProvidesCouponAdReportServiceProvidesAdapter(ItemDetailModule module) {
      super("jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportService", null, true, "jp.co.valvilio.android.item.ItemDetailModule.providesCouponAdReportService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves the concrete implementation by its own key; the interface key is what dependents
      // request.
      impl = (Binding<SmartCouponAdReportServiceImpl>) linker.requestBinding("jp.co.valvilio.android.smartcoupon.service.SmartCouponAdReportServiceImpl", ItemDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public SmartCouponAdReportService get() {
      // Returns the implementation unchanged, typed as the interface.
      return module.providesCouponAdReportService(impl.get());
    }
  }
}
