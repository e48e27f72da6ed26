/*
 * Dagger 1 wiring for AuthModule's provider methods, without reflection. getBindings registers one
 * Binding per provided key. Each Binding looks up its own dependencies by key in attach, reports
 * them in getDependencies, and calls the matching AuthModule method in get, which reads fields
 * that attach has filled. The dependencies chain by key: LoginService and AccountService both pull
 * LoginManager, which pulls the authQueue RequestQueue, which pulls an HttpStack and the
 * httpClient-named HttpClient. Every binding is a singleton except IchibaClient and CookieHelper.
 */
package jp.co.valvilio.android.account.auth;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.common.cookie.CookieHelper;
import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.account.AccountService;

import org.apache.http.client.HttpClient;

public final class AuthModule$$ModuleAdapter extends ModuleAdapter<AuthModule> {
  /**
   * LoginService is the only entry point this module declares, so the graph must be able to build
   * it from the keys bound here and elsewhere.
   */
  private static final String[] INJECTS = { "jp.co.valvilio.sdtd.user.LoginService", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public AuthModule$$ModuleAdapter() {
    // The arguments, in order, are: module class, entry points, static injections, overrides
    // false, includes, complete false and library true. complete false lets bindings here request
    // keys this module does not bind itself, such as Context, Environment and HttpStack. library
    // true keeps unused bindings from failing graph validation.
    super(AuthModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AuthModule newModule() {
    return new AuthModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, AuthModule module) {
    // Map keys are the fully qualified type name. A request must use the identical string, or the
    // linker finds no binding.
    map.put("jp.co.valvilio.sdtd.user.LoginManager", new ProvideLoginManagerProvidesAdapter(module));
    // Named bindings put the qualifier annotation in front of the type.
    // ProvideLoginManagerProvidesAdapter requests exactly this string, so LoginManager gets this
    // queue rather than an unqualified RequestQueue.
    map.put("@javax.inject.Named(value=authQueue)/com.android.volley.RequestQueue", new ProvideAuthQueueProvidesAdapter(module));
    map.put("jp.co.valvilio.sdtd.user.LoginService", new ProvideLoginServiceProvidesAdapter(module));
    map.put("jp.co.valvilio.sdtd.user.account.AccountService", new ProvidesAccountServiceProvidesAdapter(module));
    map.put("jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService", new ProvideClientCredentialServiceProvidesAdapter(module));
    map.put("jp.co.valvilio.ichiba.api.volley.IchibaClient", new ProvideIchibaClientProvidesAdapter(module));
    map.put("jp.co.valvilio.ichiba.common.cookie.CookieHelper", new ProvideCookieHelperProvidesAdapter(module));
  }

  public static final class ProvideLoginManagerProvidesAdapter extends Binding<LoginManager> implements Provider<LoginManager> {
    private final AuthModule module;

    private Binding<Context> context;

    private Binding<RequestQueue> authQueue;

    private Binding<Environment> environment;

    public ProvideLoginManagerProvidesAdapter(AuthModule module) {
      // The constructor arguments are: provide key, no members key, singleton true, and the
      // provider method, which is named in linker error messages.
      super("jp.co.valvilio.sdtd.user.LoginManager", null, true, "jp.co.valvilio.android.account.auth.AuthModule.provideLoginManager()");
      this.module = module;
      // Marks the binding as library, so the graph does not report it when nothing consumes it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // requestBinding hands the key to the linker and names AuthModule as the requirer, which
      // shows up in any missing-binding error.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", AuthModule.class, getClass().getClassLoader());
      authQueue = (Binding<RequestQueue>) linker.requestBinding("@javax.inject.Named(value=authQueue)/com.android.volley.RequestQueue", AuthModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", AuthModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing all three lets graph validation see and check these dependencies. A dependency
      // left out here would be hidden from that check.
      getBindings.add(context);
      getBindings.add(authQueue);
      getBindings.add(environment);
    }

    @Override
    public LoginManager get() {
      // The arguments must follow provideLoginManager's order: context, queue, environment.
      // Because the binding is a singleton, the graph keeps the first LoginManager it gets back.
      return module.provideLoginManager(context.get(), authQueue.get(), environment.get());
    }
  }

  public static final class ProvideAuthQueueProvidesAdapter extends Binding<RequestQueue> implements Provider<RequestQueue> {
    private final AuthModule module;

    private Binding<HttpStack> httpStack;

    private Binding<HttpClient> httpClient;

    public ProvideAuthQueueProvidesAdapter(AuthModule module) {
      super("@javax.inject.Named(value=authQueue)/com.android.volley.RequestQueue", null, true, "jp.co.valvilio.android.account.auth.AuthModule.provideAuthQueue()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests an unqualified HttpStack but a Named httpClient HttpClient. The prefix must match
      // the key the client is bound under.
      httpStack = (Binding<HttpStack>) linker.requestBinding("com.android.volley.toolbox.HttpStack", AuthModule.class, getClass().getClassLoader());
      httpClient = (Binding<HttpClient>) linker.requestBinding("@javax.inject.Named(value=httpClient)/org.apache.http.client.HttpClient", AuthModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(httpStack);
      getBindings.add(httpClient);
    }

    @Override
    public RequestQueue get() {
      // provideAuthQueue builds and starts a new queue on every call. The singleton flag set in
      // the constructor keeps that to one started queue.
      return module.provideAuthQueue(httpStack.get(), httpClient.get());
    }
  }

  public static final class ProvideLoginServiceProvidesAdapter extends Binding<LoginService> implements Provider<LoginService> {
    private final AuthModule module;

    private Binding<LoginManager> loginManager;

    private Binding<Environment> environment;

    public ProvideLoginServiceProvidesAdapter(AuthModule module) {
      super("jp.co.valvilio.sdtd.user.LoginService", null, true, "jp.co.valvilio.android.account.auth.AuthModule.provideLoginService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Takes LoginManager from its binding rather than building one, so LoginService comes from
      // the same LoginManager that AccountService uses.
      loginManager = (Binding<LoginManager>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginManager", AuthModule.class, getClass().getClassLoader());
      environment = (Binding<Environment>) linker.requestBinding("jp.co.valvilio.android.config.environment.Environment", AuthModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(loginManager);
      getBindings.add(environment);
    }

    @Override
    public LoginService get() {
      // provideLoginService registers its jid and cookie_rz auth providers on the returned
      // service. Singleton scope keeps that registration to a single run.
      return module.provideLoginService(loginManager.get(), environment.get());
    }
  }

  public static final class ProvidesAccountServiceProvidesAdapter extends Binding<AccountService> implements Provider<AccountService> {
    private final AuthModule module;

    private Binding<LoginManager> loginManager;

    public ProvidesAccountServiceProvidesAdapter(AuthModule module) {
      super("jp.co.valvilio.sdtd.user.account.AccountService", null, true, "jp.co.valvilio.android.account.auth.AuthModule.providesAccountService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      loginManager = (Binding<LoginManager>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginManager", AuthModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(loginManager);
    }

    @Override
    public AccountService get() {
      // Returns the AccountService held by the shared LoginManager.
      return module.providesAccountService(loginManager.get());
    }
  }

  public static final class ProvideClientCredentialServiceProvidesAdapter extends Binding<ClientCredentialService> implements Provider<ClientCredentialService> {
    private final AuthModule module;

    private Binding<ClientCredentialServiceImpl> implQualifier;

    public ProvideClientCredentialServiceProvidesAdapter(AuthModule module) {
      super("jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService", null, true, "jp.co.valvilio.android.account.auth.AuthModule.provideClientCredentialService()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // ClientCredentialServiceImpl is requested under its own key, so the graph must be able to
      // build it. The interface key then resolves to that same object.
      implQualifier = (Binding<ClientCredentialServiceImpl>) linker.requestBinding("jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialServiceImpl", AuthModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(implQualifier);
    }

    @Override
    public ClientCredentialService get() {
      return module.provideClientCredentialService(implQualifier.get());
    }
  }

  public static final class ProvideIchibaClientProvidesAdapter extends Binding<IchibaClient> implements Provider<IchibaClient> {
    private final AuthModule module;

    public ProvideIchibaClientProvidesAdapter(AuthModule module) {
      // Here the singleton flag is false and the method takes no parameters, so there is no attach
      // or getDependencies. Every get calls provideIchibaClient again.
      super("jp.co.valvilio.ichiba.api.volley.IchibaClient", null, false, "jp.co.valvilio.android.account.auth.AuthModule.provideIchibaClient()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public IchibaClient get() {
      // Each call fetches the client afresh from the app component through
      // SingletonComponentFactory.
      return module.provideIchibaClient();
    }
  }

  public static final class ProvideCookieHelperProvidesAdapter extends Binding<CookieHelper> implements Provider<CookieHelper> {
    private final AuthModule module;

    public ProvideCookieHelperProvidesAdapter(AuthModule module) {
      // The singleton flag is false, so each request reaches provideCookieHelper and, through it,
      // the app component.
      super("jp.co.valvilio.ichiba.common.cookie.CookieHelper", null, false, "jp.co.valvilio.android.account.auth.AuthModule.provideCookieHelper()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CookieHelper get() {
      return module.provideCookieHelper();
    }
  }
}
