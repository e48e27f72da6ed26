/*
 * Dagger binding for DebugActivity: the no-arg constructor builds it, and injectFields sets
 * loginService, then delegates to the BaseActivity members injector for inherited fields. attach
 * resolves both bindings and must run before get or injectMembers.
 */
package jp.co.valvilio.android.debug;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A binding of {@link DebugActivity}
 * supporting members injection
 */
public final class DebugActivity$$InjectAdapter extends Binding<DebugActivity> implements MembersInjector<DebugActivity>, Provider<DebugActivity> {
  private Binding<LoginService> loginServiceBinding;
  private Binding<BaseActivity> baseActivityBinding;
  
  @Override
  public DebugActivity get() {
    return createInstance();
  }
  
  @Override
  public void injectMembers(DebugActivity sourceParam) {
    injectFields(sourceParam);
  }
  
   public DebugActivity$$InjectAdapter() {
    // Non-singleton; onCreate injects the activity instance created by the system in place through
    // the graph, rather than obtaining one from get().
    super("jp.co.valvilio.android.debug.DebugActivity", "members/jp.co.valvilio.android.debug.DebugActivity", false, DebugActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", DebugActivity.class, getClass().getClassLoader());
    // The members/ key fetches BaseActivity's members injector, which is applied to this same
    // instance instead of creating a BaseActivity.
    baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivity", DebugActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // There are no constructor dependencies, so only injectMembersBindings is filled.
    injectMembersBindings.add(loginServiceBinding);
    injectMembersBindings.add(baseActivityBinding);
  }

  public DebugActivity createInstance() {
    DebugActivity result = new DebugActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(DebugActivity impl) {
    impl.loginService = loginServiceBinding.get();
    baseActivityBinding.injectMembers(impl);
  }
}
