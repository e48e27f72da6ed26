/*
 * Registers each provider method of VolleyModule with a Dagger 1 object graph under a string key,
 * with one Binding subclass per method. getBindings puts all nine adapters into the map. Later the
 * linker calls each adapter's attach to look up the bindings it depends on, getDependencies to
 * report them for graph checks, and get to build the value by fetching those dependencies and
 * calling the matching module method. The keys chain the providers together: the named HttpClient
 * feeds the named HttpStack, which feeds the plain HttpStack, which feeds Network. Cache and
 * ResponseDelivery feed RequestQueue, and RequestQueue and ImageCache feed ImageLoader.
 */
package jp.co.valvilio.android.common.volley;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageCache;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.AuthNetwork;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.sdtd.mock.MockProvider;
import jp.co.valvilio.sdtd.mock.MockService;

import org.apache.http.client.HttpClient;

/**
 * A manifest of {@code @Provides} methods for {@code VolleyModule}.
 */
public final class VolleyModule$$ModuleAdapter extends ModuleAdapter<VolleyModule> {
  /**
   * Members-injection keys carry the "members/" prefix. These two match the injects list on the
   * module annotation and name the types the graph may be asked to inject through this module.
   */
  private static final String[] INJECTS = { "members/com.android.volley.RequestQueue", "members/com.android.volley.toolbox.ImageLoader", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Both arrays are empty because the module declares no static injection targets and includes no
   * other modules.
   */
  private static final Class<?>[] INCLUDES = { };

  public VolleyModule$$ModuleAdapter() {
    // The booleans mirror the annotation: overrides false, complete false and library true.
    // Because complete is false, keys this module does not bind, such as Environment, MockService,
    // Context or AuthNetwork, are left for the rest of the graph to supply instead of being
    // rejected when this module is checked alone.
    super(VolleyModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * This is used when the graph is built without a supplied VolleyModule instance. Every adapter
   * below holds whichever instance is passed to getBindings.
   */
  @Override public VolleyModule newModule() {
    return new VolleyModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> bindings, VolleyModule module) {
    bindings.put("@javax.inject.Named(value=httpClient)/org.apache.http.client.HttpClient", new ProvidesHttpClientProvidesAdapter(module));
    bindings.put("@javax.inject.Named(value=networkStack)/com.android.volley.toolbox.HttpStack", new ProvidesHttpStackProvidesAdapter(module));
    // This is the unqualified HttpStack. Its adapter depends on the networkStack entry above, so a
    // lookup by bare type gets the possibly wrapped stack, while the named key gives the raw one.
    bindings.put("com.android.volley.toolbox.HttpStack", new ProvideHttpStackProvidesAdapter(module));
    bindings.put("com.android.volley.Network", new ProvideNetworkProvidesAdapter(module));
    bindings.put("com.android.volley.ResponseDelivery", new ProvideResponseDeliveryProvidesAdapter(module));
    bindings.put("com.android.volley.Cache", new ProvideDiscCacheProvidesAdapter(module));
    bindings.put("com.android.volley.RequestQueue", new ProvideRawQueueProvidesAdapter(module));
    bindings.put("com.android.volley.toolbox.ImageLoader$ImageCache", new ProvideMemoryCacheProvidesAdapter(module));
    bindings.put("com.android.volley.toolbox.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends Binding<ImageLoader> implements Provider<ImageLoader> {
    /**
     * This is the module instance from getBindings. get() calls its provider method, so all
     * adapters of one graph work on the same object.
     */
    private final VolleyModule module;

    /**
     * The three dependency bindings stay null until attach runs; calling get() before linking
     * would throw a NullPointerException.
     */
    private Binding<MockService> mockService;
    private Binding<RequestQueue> requestQueue;
    private Binding<ImageCache> imageCache;

    public ProvideImageLoaderProvidesAdapter(VolleyModule module) {
      // The arguments are the provide key, no members-injection key, singleton true to match
      // @Singleton, and a label naming the provider method that requires the dependencies.
      super("com.android.volley.toolbox.ImageLoader", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.provideImageLoader()");
      this.module = module;
      // As a library binding, it is not reported as an error when nothing reachable from the
      // injects list depends on it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Each request names VolleyModule.class as the requirer and passes this class's loader,
      // which the linker uses if it has to create a binding for that key.
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", VolleyModule.class, getClass().getClassLoader());
      requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", VolleyModule.class, getClass().getClassLoader());
      imageCache = (Binding<ImageCache>) linker.requestBinding("com.android.volley.toolbox.ImageLoader$ImageCache", VolleyModule.class, getClass().getClassLoader());
    }

    /**
     * Only the first set is filled, since these values come from a provider method and nothing is
     * members-injected. The second set is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
      getBindings.add(requestQueue);
      getBindings.add(imageCache);
    }

    @Override public ImageLoader get() {
      // Dependencies are fetched in the order of the module method's parameters. Because the
      // binding is marked singleton, the linker caches the first result instead of calling this
      // again.
      return module.provideImageLoader(mockService.get(), requestQueue.get(), imageCache.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideMemoryCacheProvidesAdapter extends Binding<ImageCache> implements Provider<ImageCache> {
    private final VolleyModule module;

    /**
     * MockService is the only dependency; one of its flags decides which ImageCache the module
     * returns.
     */
    private Binding<MockService> mockService;

    public ProvideMemoryCacheProvidesAdapter(VolleyModule module) {
      super("com.android.volley.toolbox.ImageLoader$ImageCache", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.provideMemoryCache()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mockService);
    }

    @Override public ImageCache get() {
      // provideMemoryCache chooses between MemoryImageCache and NullImageCache from the mock flag
      // read here.
      return module.provideMemoryCache(mockService.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideRawQueueProvidesAdapter extends Binding<RequestQueue> implements Provider<RequestQueue> {
    private final VolleyModule module;

    /**
     * Cache is resolved through the key registered for ProvideDiscCacheProvidesAdapter, so the
     * queue gets either the disk cache or NoCache.
     */
    private Binding<Cache> cacheBinding;
    /**
     * attach requests the AuthNetwork key, not the Network key registered in getBindings, so
     * provideRawQueue receives whatever AuthNetwork the graph binds.
     */
    private Binding<AuthNetwork> networkBinding;
    private Binding<ResponseDelivery> responseDelivery;

    public ProvideRawQueueProvidesAdapter(VolleyModule module) {
      super("com.android.volley.RequestQueue", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.provideRawQueue()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      cacheBinding = (Binding<Cache>) linker.requestBinding("com.android.volley.Cache", VolleyModule.class, getClass().getClassLoader());
      networkBinding = (Binding<AuthNetwork>) linker.requestBinding("jp.co.valvilio.android.account.auth.AuthNetwork", VolleyModule.class, getClass().getClassLoader());
      responseDelivery = (Binding<ResponseDelivery>) linker.requestBinding("com.android.volley.ResponseDelivery", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cacheBinding);
      getBindings.add(networkBinding);
      getBindings.add(responseDelivery);
    }

    @Override public RequestQueue get() {
      // provideRawQueue also starts the queue, so the first get() launches its dispatcher threads.
      return module.provideRawQueue(cacheBinding.get(), networkBinding.get(), responseDelivery.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideDiscCacheProvidesAdapter extends Binding<Cache> implements Provider<Cache> {
    private final VolleyModule module;

    /**
     * Context is not bound by this module; with complete false, the linker resolves it from
     * another module in the graph.
     */
    private Binding<Context> context;
    private Binding<MockService> mockService;

    public ProvideDiscCacheProvidesAdapter(VolleyModule module) {
      super("com.android.volley.Cache", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.provideDiscCache()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", VolleyModule.class, getClass().getClassLoader());
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(mockService);
    }

    @Override public Cache get() {
      // Both values are fetched on every call, even though the result may be NoCache, which does
      // not use the Context.
      return module.provideDiscCache(context.get(), mockService.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideResponseDeliveryProvidesAdapter extends Binding<ResponseDelivery> implements Provider<ResponseDelivery> {
    private final VolleyModule module;

    /**
     * Environment decides the crash-logging wrapper, and MockService with MockProvider decide the
     * mock wrapper. get() fetches all three even when neither wrapper ends up applied.
     */
    private Binding<Environment> environment;
    private Binding<MockService> mockService;
    private Binding<MockProvider> mockProvider;

    public ProvideResponseDeliveryProvidesAdapter(VolleyModule module) {
      super("com.android.volley.ResponseDelivery", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.provideResponseDelivery()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      environment = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", VolleyModule.class, getClass().getClassLoader());
      mockService = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", VolleyModule.class, getClass().getClassLoader());
      mockProvider = (Binding<MockProvider>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockProvider", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(environment);
      getBindings.add(mockService);
      getBindings.add(mockProvider);
    }

    @Override public ResponseDelivery get() {
      return module.provideResponseDelivery(environment.get(), mockService.get(), mockProvider.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideNetworkProvidesAdapter extends Binding<Network> implements Provider<Network> {
    private final VolleyModule module;

    /**
     * This resolves the unqualified HttpStack key, so the network gets the stack after the
     * optional file-logging wrapper rather than the raw named one.
     */
    private Binding<HttpStack> httpStack;
    /**
     * This is the same named client the networkStack provider receives. Since both are singletons,
     * the network and the stack share one HttpClient instance.
     */
    private Binding<HttpClient> httpClient;
    private Binding<ClientCredentialService> clientCredentialService;

    public ProvideNetworkProvidesAdapter(VolleyModule module) {
      super("com.android.volley.Network", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.provideNetwork()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      httpStack = (Binding<HttpStack>) linker.requestBinding("com.android.volley.toolbox.HttpStack", VolleyModule.class, getClass().getClassLoader());
      httpClient = (Binding<HttpClient>) linker.requestBinding("@javax.inject.Named(value=httpClient)/org.apache.http.client.HttpClient", VolleyModule.class, getClass().getClassLoader());
      clientCredentialService = (Binding<ClientCredentialService>) linker.requestBinding("jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(httpStack);
      getBindings.add(httpClient);
      getBindings.add(clientCredentialService);
    }

    @Override public Network get() {
      return module.provideNetwork(httpStack.get(), httpClient.get(), clientCredentialService.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideHttpStackProvidesAdapter extends Binding<HttpStack> implements Provider<HttpStack> {
    private final VolleyModule module;

    /**
     * This binding depends on the named networkStack key; that is what keeps the unqualified
     * HttpStack binding from depending on itself.
     */
    private Binding<HttpStack> networkStackBinding;

    public ProvideHttpStackProvidesAdapter(VolleyModule module) {
      super("com.android.volley.toolbox.HttpStack", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.provideHttpStack()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      networkStackBinding = (Binding<HttpStack>) linker.requestBinding("@javax.inject.Named(value=networkStack)/com.android.volley.toolbox.HttpStack", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(networkStackBinding);
    }

    @Override public HttpStack get() {
      // provideHttpStack either returns this dependency unchanged or wraps it, so both keys may
      // end up pointing to the same object.
      return module.provideHttpStack(networkStackBinding.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesHttpStackProvidesAdapter extends Binding<HttpStack> implements Provider<HttpStack> {
    private final VolleyModule module;

    /**
     * Environment selects the SSL setup, and the HttpClient is only wrapped below SDK 9. Still,
     * get() resolves both, so the client is built even when HurlStack is chosen.
     */
    private Binding<Environment> environment;
    private Binding<HttpClient> httpClient;

    public ProvidesHttpStackProvidesAdapter(VolleyModule module) {
      super("@javax.inject.Named(value=networkStack)/com.android.volley.toolbox.HttpStack", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.providesHttpStack()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      environment = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", VolleyModule.class, getClass().getClassLoader());
      httpClient = (Binding<HttpClient>) linker.requestBinding("@javax.inject.Named(value=httpClient)/org.apache.http.client.HttpClient", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(environment);
      getBindings.add(httpClient);
    }

    @Override public HttpStack get() {
      return module.providesHttpStack(environment.get(), httpClient.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvidesHttpClientProvidesAdapter extends Binding<HttpClient> implements Provider<HttpClient> {
    private final VolleyModule module;

    /**
     * Environment is the only dependency. This binding is the root of the HTTP chain, since both
     * stacks and the network depend on its named key.
     */
    private Binding<Environment> environment;

    public ProvidesHttpClientProvidesAdapter(VolleyModule module) {
      // The key includes the Named qualifier. It must match exactly the strings the stack and
      // network adapters request, or linking fails with a missing binding.
      super("@javax.inject.Named(value=httpClient)/org.apache.http.client.HttpClient", null, true, "jp.co.valvilio.android.common.volley.VolleyModule.providesHttpClient()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      environment = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", VolleyModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(environment);
    }

    @Override public HttpClient get() {
      return module.providesHttpClient(environment.get());
    }
  }
}
