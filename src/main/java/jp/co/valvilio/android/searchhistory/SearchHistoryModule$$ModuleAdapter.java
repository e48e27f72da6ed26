/*
 * Registers how Dagger builds a SearchHistoryManager for SearchHistoryModule. The adapter declares
 * that the module injects SearchHistoryFragment, and getBindings adds one provider binding to the
 * graph's key map. The linker calls attach on that binding to look up the SearchHistoryManagerDb
 * binding and reads getDependencies to check the graph. Only after that does get pass the database
 * instance into the module's provides method. The binding is marked singleton, so the graph keeps
 * the first manager it returns.
 */
package jp.co.valvilio.android.searchhistory;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManagerDb;

/**
 * A manifest of {@code @Provides} methods for {@link SearchHistoryModule}.
 */
public final class SearchHistoryModule$$ModuleAdapter extends ModuleAdapter<SearchHistoryModule> {
  private static final String[] INJECTS = { "members/jp.co.valvilio.android.searchhistory.SearchHistoryFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public SearchHistoryModule$$ModuleAdapter() {
    // The flags match the module annotation: it is not complete, so SearchHistoryManagerDb may be
    // bound by another module, and it is a library, so an unused binding is not reported.
    super(SearchHistoryModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override public SearchHistoryModule newModule() {
    return new SearchHistoryModule();
  }

  @Override public void getBindings(Map<String, Binding<?>> map, SearchHistoryModule module) {
    // The map key is the fully qualified type name, and it has to match the key requested by
    // whatever injects a SearchHistoryManager.
    map.put("jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager", new ProvidesSearchHistoryManagerProvidesAdapter(module));
  }

  /**
   * Provides method for {@link jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager} singleton.
   */
  public static final class ProvidesSearchHistoryManagerProvidesAdapter extends Binding<SearchHistoryManager> implements Provider<SearchHistoryManager> {
    private final SearchHistoryModule module;
    private Binding<SearchHistoryManagerDb> database;

    public ProvidesSearchHistoryManagerProvidesAdapter(SearchHistoryModule module) {
      // The third argument marks the binding as a singleton, and the last string names the
      // provides method in error messages.
      super("jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager", null, true, "jp.co.valvilio.android.searchhistory.SearchHistoryModule.providesSearchHistoryManager()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // database stays null until the linker calls this, so get works only after attach.
      database = (Binding<SearchHistoryManagerDb>) linker.requestBinding("jp.co.valvilio.android.searchhistory.manager.SearchHistoryManagerDb", SearchHistoryModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(database);
    }

    @Override public SearchHistoryManager get() {
      return module.providesSearchHistoryManager(database.get());
    }
  }
}
