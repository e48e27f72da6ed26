/*
 * Fills the four public @Inject fields of RPointCardServiceImpl. Each static inject method assigns
 * one field, and the factory calls these; injectMembers reads the four providers held here and
 * applies the same setters to an existing instance. The provider fields are non-final and no
 * constructor sets them, so they must be assigned before injectMembers runs.
 */
package jp.co.valvilio.android.rpointcard;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RPointCardServiceImpl_MembersInjector implements MembersInjector<RPointCardServiceImpl> {
  public Provider<LoginService> loginServiceProvider;

  public Provider<Environment> environmentProvider;

  public Provider<RequestQueue> requestQueueProvider;

  public Provider<IchibaClient> ichibaClientProvider;

  /**
   * Injects in the same order as the factory, loginService, environment, requestQueue,
   * ichibaClient, calling each provider once per call.
   */
  @Override
  public void injectMembers(RPointCardServiceImpl instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectRequestQueue(instance, requestQueueProvider.get());
    injectIchibaClient(instance, ichibaClientProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; direct assignment works
   * because that field is public.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.rpointcard.RPointCardServiceImpl.loginService")
  public static void injectLoginService(RPointCardServiceImpl instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.rpointcard.RPointCardServiceImpl.environment")
  public static void injectEnvironment(RPointCardServiceImpl instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.rpointcard.RPointCardServiceImpl.requestQueue")
  public static void injectRequestQueue(RPointCardServiceImpl instance,
      RequestQueue requestQueue) {
    instance.requestQueue = requestQueue;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.rpointcard.RPointCardServiceImpl.ichibaClient")
  public static void injectIchibaClient(RPointCardServiceImpl instance,
      IchibaClient ichibaClient) {
    instance.ichibaClient = ichibaClient;
  }
}
