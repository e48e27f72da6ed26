/*
 * Dagger binding for the network emergency info service, which uses field injection only. attach
 * resolves bindings for the client, the request queue and the login service. get builds the
 * service with its no-argument constructor and then fills its three fields through injectMembers,
 * so attach must have run before get or injectMembers is called.
 */
package jp.co.valvilio.android.emergencyinfo.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * {@link Binding} for {@link EmergencyInfoServiceNetwork}.
 */
public final class EmergencyInfoServiceNetwork$$InjectAdapter extends Binding<EmergencyInfoServiceNetwork>
    implements MembersInjector<EmergencyInfoServiceNetwork>, Provider<EmergencyInfoServiceNetwork> {

  private Binding<IchibaClient> ichibaClient;
  private Binding<RequestQueue> requestQueue;
  private Binding<LoginService> loginService;

  public EmergencyInfoServiceNetwork$$InjectAdapter() {
    // Arguments are the provide key, the members key, the singleton flag (true, matching
    // @Singleton) and the class that requires the binding.
    super("jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork", "members/jp.co.valvilio.android.emergencyinfo.service.EmergencyInfoServiceNetwork", true, EmergencyInfoServiceNetwork.class);
  }

  @Override
  public void attach(Linker linker) {
    ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", EmergencyInfoServiceNetwork.class, getClass().getClassLoader());
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", EmergencyInfoServiceNetwork.class, getClass().getClassLoader());
    loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", EmergencyInfoServiceNetwork.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go in the members-injection set because they are injected into fields rather than
    // passed to the constructor.
    injectMembersBindings.add(ichibaClient);
    injectMembersBindings.add(requestQueue);
    injectMembersBindings.add(loginService);
  }

  @Override
  public EmergencyInfoServiceNetwork get() {
    EmergencyInfoServiceNetwork result = new EmergencyInfoServiceNetwork();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EmergencyInfoServiceNetwork object) {
    // Each field receives whatever its binding provides at this moment; until these assignments
    // finish, the fields are still null and no request can be built.
    object.ichibaClient = ichibaClient.get();
    object.requestQueue = requestQueue.get();
    object.loginService = loginService.get();
  }

}
