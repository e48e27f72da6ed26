/*
 * Dagger binding that constructs SpecialGenresPreferences with a Context and then hands the
 * instance to the VersionAwarePreferences members injector, so inherited injected fields get
 * filled. attach must run first to resolve both bindings.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;

/**
 * A binding of {@link SpecialGenresPreferences}
 * supporting constructor injection
 */
public final class SpecialGenresPreferences$$InjectAdapter extends Binding<SpecialGenresPreferences> implements MembersInjector<SpecialGenresPreferences>, Provider<SpecialGenresPreferences> {
  private Binding<Context> contextBinding;
  private Binding<VersionAwarePreferences> versionAwarePreferencesBinding;
  
  @Override
  public SpecialGenresPreferences get() {
    return createInstance();
  }
  
  @Override
  public void injectMembers(SpecialGenresPreferences sourceParam) {
    injectFields(sourceParam);
  }
  
   public SpecialGenresPreferences$$InjectAdapter() {
    // false marks the binding as non-singleton, so each get() builds a new preferences object.
    super("jp.co.valvilio.android.config.manager.SpecialGenresPreferences", "members/jp.co.valvilio.android.config.manager.SpecialGenresPreferences", false, SpecialGenresPreferences.class);
  }

  @Override
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", SpecialGenresPreferences.class, getClass().getClassLoader());
    // The members/ key requests the superclass members injector, not a provider of
    // VersionAwarePreferences, so only inherited fields are injected into this instance and no
    // separate superclass object is created.
    versionAwarePreferencesBinding = (Binding<VersionAwarePreferences>) linker.requestBinding("members/jp.co.valvilio.android.common.misc.VersionAwarePreferences", SpecialGenresPreferences.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor needs only Context; the superclass injector is a field-level dependency.
    getBindings.add(contextBinding);
    injectMembersBindings.add(versionAwarePreferencesBinding);
  }

  public SpecialGenresPreferences createInstance() {
    SpecialGenresPreferences result = new SpecialGenresPreferences(contextBinding.get());
    injectFields(result);
    return result;
  }

  public void injectFields(SpecialGenresPreferences impl) {
    // Only superclass members are injected, because this class declares no injected fields of its
    // own.
    versionAwarePreferencesBinding.injectMembers(impl);
  }
}
