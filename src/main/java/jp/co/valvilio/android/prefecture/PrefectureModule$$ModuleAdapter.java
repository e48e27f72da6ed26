/*
 * Registers PrefectureModule's three providers with Dagger's graph. It also lists the two screen
 * classes whose members are injected through this module. The PrefectureProvider and
 * RecentPrefectureManager bindings each link to one concrete binding in attach, and in get they
 * pass that binding's instance to the module method. The XmlPullParser binding has no inputs and
 * is not a singleton, so each request calls provideXmlPullParser again.
 */
package jp.co.valvilio.android.prefecture;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProviderFileImpl;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb;

import org.xmlpull.v1.XmlPullParser;

/**
 * A manager of modules and a factory for method contributors.
 */
public final class PrefectureModule$$ModuleAdapter extends ModuleAdapter<PrefectureModule> {
  /**
   * These members keys for the activity and fragment are the entry points from which graph
   * validation starts.
   */
  private static final String[] INJECTS = new String[] { "members/jp.co.valvilio.android.prefecture.PrefectureSelectActivity", "members/jp.co.valvilio.android.prefecture.PrefectureSelectFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public PrefectureModule$$ModuleAdapter() {
    // Same flags as the ping module: no overrides, incomplete, and library mode.
    super(PrefectureModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public PrefectureModule newModule() {
    return new PrefectureModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map, PrefectureModule module) {
    map.put("jp.co.valvilio.android.prefecture.provider.PrefectureProvider", new ProvidesPrefectureProviderProvidesAdapter(module));
    map.put("jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager", new ProvidesRecentPrefectureManagerProvidesAdapter(module));
    map.put("org.xmlpull.v1.XmlPullParser", new ProvideXmlPullParserProvidesAdapter(module));
  }

  /**
   * There is no attach or getDependencies override, because the parser has no inputs.
   */
  public static final class ProvideXmlPullParserProvidesAdapter extends Binding<XmlPullParser> implements Provider<XmlPullParser> {
    private final PrefectureModule module;

    public ProvideXmlPullParserProvidesAdapter(PrefectureModule module) {
      // Singleton false: each get returns a new parser, so injected callers never share parser
      // state.
      super("org.xmlpull.v1.XmlPullParser", null, false, "jp.co.valvilio.android.prefecture.PrefectureModule.provideXmlPullParser()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public XmlPullParser get() {
      return module.provideXmlPullParser();
    }
  }

  public static final class ProvidesRecentPrefectureManagerProvidesAdapter extends Binding<RecentPrefectureManager> implements Provider<RecentPrefectureManager> {
    private final PrefectureModule module;
    private Binding<RecentPrefectureManagerDb> recentManagerDb;

    public ProvidesRecentPrefectureManagerProvidesAdapter(PrefectureModule module) {
      super("jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager", null, true, "jp.co.valvilio.android.prefecture.PrefectureModule.providesRecentPrefectureManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // RecentPrefectureManagerDb is not bound in this module; the linker must resolve it from
      // elsewhere in the graph.
      recentManagerDb = (Binding<RecentPrefectureManagerDb>) linker.requestBinding("jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb", PrefectureModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(recentManagerDb);
    }

    @Override
    public RecentPrefectureManager get() {
      // Because the binding is a singleton, every injection shares the one manager returned here.
      return module.providesRecentPrefectureManager(recentManagerDb.get());
    }
  }

  public static final class ProvidesPrefectureProviderProvidesAdapter extends Binding<PrefectureProvider> implements Provider<PrefectureProvider> {
    private final PrefectureModule module;
    private Binding<PrefectureProviderFileImpl> fileImpl;

    public ProvidesPrefectureProviderProvidesAdapter(PrefectureModule module) {
      // Singleton true, so the graph hands out one PrefectureProvider for its lifetime.
      super("jp.co.valvilio.android.prefecture.provider.PrefectureProvider", null, true, "jp.co.valvilio.android.prefecture.PrefectureModule.providesPrefectureProvider()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The concrete file-backed class is requested by its own key, which is distinct from the
      // interface key this binding provides.
      fileImpl = (Binding<PrefectureProviderFileImpl>) linker.requestBinding("jp.co.valvilio.android.prefecture.provider.PrefectureProviderFileImpl", PrefectureModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(fileImpl);
    }

    @Override
    public PrefectureProvider get() {
      return module.providesPrefectureProvider(fileImpl.get());
    }
  }
}
