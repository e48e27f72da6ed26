/*
 * Dagger adapter that builds BrowsingHistoryServiceNetwork and fills its three @Inject fields.
 * attach resolves the client, request-queue and preferences bindings by key, and getDependencies
 * reports them as members-injection dependencies. injectFields then copies one value from each
 * binding into the object. Both newInstance and injectMembers end in injectFields, so attach must
 * have run first, or the binding fields are still null.
 */
package jp.co.valvilio.android.browsinghistory.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences;
import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * Members injector for BrowsingHistoryServiceNetwork.
 */
public final class BrowsingHistoryServiceNetwork$$InjectAdapter extends Binding<BrowsingHistoryServiceNetwork> implements Provider<BrowsingHistoryServiceNetwork>, MembersInjector<BrowsingHistoryServiceNetwork> {
  private Binding<IchibaClient> clientBinding;
  private Binding<RequestQueue> queueBinding;
  private Binding<BrowsingHistorySharedPreferences> preferencesBinding;

  public BrowsingHistoryServiceNetwork$$InjectAdapter() {
    // The false third argument makes this binding not a singleton, so every get() constructs a
    // fresh service and asks each dependency binding again.
    super("jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceNetwork", "members/jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryServiceNetwork", false, BrowsingHistoryServiceNetwork.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    clientBinding = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", BrowsingHistoryServiceNetwork.class, getClass().getClassLoader());
    queueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", BrowsingHistoryServiceNetwork.class, getClass().getClassLoader());
    preferencesBinding = (Binding<BrowsingHistorySharedPreferences>) linker.requestBinding("jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences", BrowsingHistoryServiceNetwork.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are listed as members-injection dependencies rather than get-bindings because they are
    // consumed by field assignment, not by constructor arguments.
    injectMembersBindings.add(clientBinding);
    injectMembersBindings.add(queueBinding);
    injectMembersBindings.add(preferencesBinding);
  }

  public BrowsingHistoryServiceNetwork newInstance() {
    BrowsingHistoryServiceNetwork result = new BrowsingHistoryServiceNetwork();
    injectFields(result);
    return result;
  }

  public void injectFields(BrowsingHistoryServiceNetwork object) {
    // Direct field writes work because the adapter shares the service's package and the fields are
    // package-private.
    object.client = clientBinding.get();
    object.requestQueue = queueBinding.get();
    object.preferences = preferencesBinding.get();
  }

  @Override
  public BrowsingHistoryServiceNetwork get() {
    BrowsingHistoryServiceNetwork result = newInstance();
    return result;
  }

  @Override
  public void injectMembers(BrowsingHistoryServiceNetwork object) {
    injectFields(object);
  }
}
