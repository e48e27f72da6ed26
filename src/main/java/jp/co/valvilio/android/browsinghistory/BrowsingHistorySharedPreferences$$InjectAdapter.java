/*
 * Builds BrowsingHistorySharedPreferences for Dagger by passing the Context to the constructor and
 * then setting the loginService field. attach must run first so that both dependency fields are
 * resolved before get or injectMembers use them.
 */
package jp.co.valvilio.android.browsinghistory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for {@link BrowsingHistorySharedPreferences}: injects the Context through the
 * constructor and the LoginService into the field.
 */
public final class BrowsingHistorySharedPreferences$$InjectAdapter extends Binding<jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences> implements MembersInjector<jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences>, Provider<jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences> {
  /**
   * Holds the constructor dependency; loginService below holds the field dependency.
   */
  private Binding<android.content.Context> context;
  private Binding<jp.co.valvilio.sdtd.user.LoginService> loginService;

  public BrowsingHistorySharedPreferences$$InjectAdapter() {
    // The third argument, false, marks the binding as not a singleton, so each get builds a new
    // instance. The members key lets the same adapter serve field-only injection.
    super("jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences", "members/jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences", false, jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    context = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences.class, getClass().getClassLoader());
    loginService = (Binding<jp.co.valvilio.sdtd.user.LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The Context is needed to construct the object, so it is listed with the get dependencies.
    // The LoginService is only set on a field, so it is listed with the members-injection
    // dependencies.
    getBindings.add(context);
    injectMembersBindings.add(loginService);
  }

  @Override
  public jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences get() {
    jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences result = new jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences(context.get());
    // Field injection runs after construction, so loginService is still null while the constructor
    // executes.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences object) {
    // Writes the field directly, so the field must stay visible to classes in the same package.
    object.loginService = loginService.get();
  }
}
