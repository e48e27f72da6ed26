/*
 * Registers with Dagger's linker how MyShopModule provides MyShopManager. getBindings puts one
 * adapter under the MyShopManager key. Once attached, that adapter asks the linker for
 * MyShopManagerDb, and its get hands that instance to providesMyShopManager, which returns it as
 * the manager. The inject adapters of both shop screens request this key for their manager field.
 */
package jp.co.valvilio.android.myshop;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.myshop.manager.MyShopManager;
import jp.co.valvilio.android.myshop.manager.MyShopManagerDb;

/**
 * A manifest of {@code @Provides} methods for {@link MyShopModule}.
 */
public final class MyShopModule$$ModuleAdapter extends ModuleAdapter<MyShopModule> {
  /**
   * Members keys of the two shop screens, the entry points this module declares.
   */
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.myshop.MyShopSelectActivity", "members/jp.co.valvilio.android.myshop.MyShopEditActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public MyShopModule$$ModuleAdapter() {
    // Marks the module as not complete and as a library. MyShopManagerDb is not provided here and
    // must come from elsewhere in the graph, and an unused binding is not an error.
    super(MyShopModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public MyShopModule newModule() {
    return new MyShopModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> bindings, MyShopModule module) {
    bindings.put("jp.co.valvilio.android.myshop.manager.MyShopManager", new ProvidesMyShopManagerProvidesAdapter(module));
  }

  /**
   * Provides a {@link Binding<MyShopManager>} for {@link MyShopModule#providesMyShopManager(MyShopManagerDb) MyShopManager}.
   */
  public static final class ProvidesMyShopManagerProvidesAdapter extends Binding<MyShopManager> implements Provider<MyShopManager> {
    private Binding<MyShopManagerDb> dbBinding;

    private final MyShopModule module;

    public ProvidesMyShopManagerProvidesAdapter(MyShopModule module) {
      // The singleton flag is true, so one MyShopManager is built and shared by both screens.
      super("jp.co.valvilio.android.myshop.manager.MyShopManager", null, true, "jp.co.valvilio.android.myshop.MyShopModule.providesMyShopManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      dbBinding = (Binding<MyShopManagerDb>) linker.requestBinding("jp.co.valvilio.android.myshop.manager.MyShopManagerDb", MyShopModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbBinding);
    }

    @Override public MyShopManager get() {
      return module.providesMyShopManager(dbBinding.get());
    }
  }
}
