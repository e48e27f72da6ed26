/*
 * Registers EasyIdModule's single provider with a Dagger 1 graph. The EncryptedEasyIdManager key
 * is bound to an adapter that first resolves the EncryptedEasyIdManagerImpl binding in attach,
 * then returns that implementation as a singleton. The declared entry point is members injection
 * of EasyIdBroadCastReceiver.
 */
package jp.co.valvilio.android.account.easyid;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class EasyIdModule$$ModuleAdapter extends ModuleAdapter<EasyIdModule> {
  /**
   * The members/ prefix marks a field-injection key for the receiver, not a provided type.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.account.easyid.EasyIdBroadCastReceiver", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public EasyIdModule$$ModuleAdapter() {
    // complete false allows the request for EncryptedEasyIdManagerImpl, which this module does not
    // bind. library true suppresses unused-binding errors.
    super(EasyIdModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public EasyIdModule newModule() {
    return new EasyIdModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, EasyIdModule module) {
    map.put("jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager", new ProvideEncryptedEasyIdManagerProvidesAdapter(module));
  }

  public static final class ProvideEncryptedEasyIdManagerProvidesAdapter extends Binding<EncryptedEasyIdManager> implements Provider<EncryptedEasyIdManager> {
    private final EasyIdModule module;

    private Binding<EncryptedEasyIdManagerImpl> impl;

    public ProvideEncryptedEasyIdManagerProvidesAdapter(EasyIdModule module) {
      super("jp.co.valvilio.android.account.easyid.EncryptedEasyIdManager", null, true, "jp.co.valvilio.android.account.easyid.EasyIdModule.provideEncryptedEasyIdManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // get reads this field, so the linker must call attach first.
      impl = (Binding<EncryptedEasyIdManagerImpl>) linker.requestBinding("jp.co.valvilio.android.account.easyid.EncryptedEasyIdManagerImpl", EasyIdModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(impl);
    }

    @Override
    public EncryptedEasyIdManager get() {
      // The interface key yields the implementation object itself.
      return module.provideEncryptedEasyIdManager(impl.get());
    }
  }
}
