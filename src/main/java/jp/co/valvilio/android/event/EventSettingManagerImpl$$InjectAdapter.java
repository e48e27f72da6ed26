/*
 * Dagger binding for the event setting manager implementation, which uses both constructor
 * injection and field injection. attach resolves bindings for the context and preferences passed
 * to the constructor, and for the client and request queue injected into fields. get constructs
 * the instance first and then runs injectMembers, so the two fields are still null while the
 * constructor runs.
 */
package jp.co.valvilio.android.event;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * {@link Binding} for {@link EventSettingManagerImpl}.
 */
public final class EventSettingManagerImpl$$InjectAdapter extends Binding<EventSettingManagerImpl>
    implements MembersInjector<EventSettingManagerImpl>, Provider<EventSettingManagerImpl> {

  private Binding<IchibaClient> ichibaClient;
  private Binding<RequestQueue> requestQueue;
  private Binding<Context> context;
  private Binding<EventSettingPreferences> preferences;

  public EventSettingManagerImpl$$InjectAdapter() {
    // The singleton flag is true, matching @Singleton on the implementation class.
    super("jp.co.valvilio.android.event.EventSettingManagerImpl", "members/jp.co.valvilio.android.event.EventSettingManagerImpl", true, EventSettingManagerImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", EventSettingManagerImpl.class, getClass().getClassLoader());
    preferences = (Binding<EventSettingPreferences>) linker.requestBinding("jp.co.valvilio.android.event.EventSettingPreferences", EventSettingManagerImpl.class, getClass().getClassLoader());
    ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", EventSettingManagerImpl.class, getClass().getClassLoader());
    requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", EventSettingManagerImpl.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go in the get-bindings set and field targets in the members-injection
    // set, matching how get and injectMembers use them.
    getBindings.add(context);
    getBindings.add(preferences);
    injectMembersBindings.add(ichibaClient);
    injectMembersBindings.add(requestQueue);
  }

  @Override
  public EventSettingManagerImpl get() {
    EventSettingManagerImpl result = new EventSettingManagerImpl(context.get(), preferences.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EventSettingManagerImpl object) {
    // Only the two @Inject fields are set here; context and preferences have already arrived
    // through the constructor.
    object.ichibaClient = ichibaClient.get();
    object.requestQueue = requestQueue.get();
  }

}
