/*
 * Dagger binding that builds and fills a StepFirstActivity. attach looks up bindings by key string
 * for the two injected fields and for the BaseActivity members. getDependencies reports those
 * lookups. get creates the activity, and injectMembers assigns the fields and then hands the
 * superclass part to the BaseActivity binding. attach must run before get or injectMembers,
 * because the three binding fields stay null until then.
 */
package jp.co.valvilio.android.basket.activity;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.sdtd.user.LoginService;

public final class StepFirstActivity$$InjectAdapter extends Binding<StepFirstActivity> implements MembersInjector<StepFirstActivity>, Provider<StepFirstActivity> {
  private Binding<LoginService> loginServiceBinding;
  private Binding<RequestQueue> requestQueueBinding;
  private Binding<BaseActivity> baseActivityBinding;

  public StepFirstActivity$$InjectAdapter() {
    // The first key is the provider key and the "members/" key is the member-injection key. The
    // false argument marks the binding as not a singleton, so each get() call yields a new
    // activity.
    super("jp.co.valvilio.android.basket.activity.StepFirstActivity", "members/jp.co.valvilio.android.basket.activity.StepFirstActivity", false, StepFirstActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", StepFirstActivity.class, getClass().getClassLoader());
    requestQueueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", StepFirstActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the member-injection binding of BaseActivity, not for a provider
    // of a BaseActivity instance.
    baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivity", StepFirstActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are added as members-injection dependencies and none as get dependencies, because
    // the no-argument constructor needs no injected values.
    injectMembersBindings.add(loginServiceBinding);
    injectMembersBindings.add(requestQueueBinding);
    injectMembersBindings.add(baseActivityBinding);
  }

  @Override
  public StepFirstActivity get() {
    StepFirstActivity result = new StepFirstActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StepFirstActivity object) {
    object.loginService = loginServiceBinding.get();
    object.requestQueue = requestQueueBinding.get();
    // The superclass fields are filled after this class's own two fields.
    baseActivityBinding.injectMembers(object);
  }
}
