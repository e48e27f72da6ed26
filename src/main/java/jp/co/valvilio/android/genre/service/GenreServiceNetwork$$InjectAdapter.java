/*
 * Dagger binding for GenreServiceNetwork. attach asks the linker for the IchibaClient, Context and
 * RequestQueue bindings, getDependencies reports them as members-injection dependencies, and get
 * builds the service and then fills its three fields. attach must run before get or injectMembers,
 * because the binding fields start out null.
 */
package jp.co.valvilio.android.genre.service;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class GenreServiceNetwork$$InjectAdapter extends Binding<GenreServiceNetwork> implements Provider<GenreServiceNetwork>, MembersInjector<GenreServiceNetwork> {
  private Binding<IchibaClient> ichibaClient;
  private Binding<Context> context;
  private Binding<RequestQueue> requestQueue;

  public GenreServiceNetwork$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get returns a new service.
    super("jp.co.valvilio.android.genre.service.GenreServiceNetwork", "members/jp.co.valvilio.android.genre.service.GenreServiceNetwork", false, jp.co.valvilio.android.genre.service.GenreServiceNetwork.class);
  }

  @Override
  public void attach(Linker linker) {
    // Binding keys are fully qualified type names.
    ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", jp.co.valvilio.android.genre.service.GenreServiceNetwork.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("android.content.Context", jp.co.valvilio.android.genre.service.GenreServiceNetwork.class, getClass().getClassLoader());
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", jp.co.valvilio.android.genre.service.GenreServiceNetwork.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(ichibaClient);
    injectMembersBindings.add(context);
    injectMembersBindings.add(requestQueue);
  }

  @Override
  public jp.co.valvilio.android.genre.service.GenreServiceNetwork get() {
    jp.co.valvilio.android.genre.service.GenreServiceNetwork result = new jp.co.valvilio.android.genre.service.GenreServiceNetwork();
    // The no-argument constructor leaves the fields null until this call fills them.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(jp.co.valvilio.android.genre.service.GenreServiceNetwork object) {
    // Assigns the package-private @Inject fields directly from the linked bindings.
    object.ichibaClient = ichibaClient.get();
    object.context = context.get();
    object.requestQueue = requestQueue.get();
  }
}
