/*
 * Tells Dagger 1 how to build AppModule's part of the object graph without reflection. The
 * constructor hands ModuleAdapter the members-injection keys, the included module classes and the
 * module flags. getBindings then registers one Binding per @Provides method, and all of them share
 * one AppModule instance. The Resources and VersioningPreferences bindings each look up the
 * Context binding in attach and list it in getDependencies, so the linker must attach them before
 * get is called. Every get() delegates to the matching AppModule method.
 */
package jp.co.valvilio.android;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Module} instances, static members of interest and
 * other metadata used to initialize the dependency injection graph.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Keys with the members/ prefix name types whose fields may be injected, here App and Context,
   * matching the module's injects list.
   */
  private static final java.lang.String[] INJECTS = { "members/jp.co.valvilio.android.App", "members/android.content.Context", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Mirrors the includes of AppModule's annotation, in the same order; Dagger loads each listed
   * module alongside this one.
   */
  private static final Class<?>[] INCLUDES = { jp.co.valvilio.android.account.auth.AuthModule.class, jp.co.valvilio.android.advertising.AdvertisingInfoModule.class, jp.co.valvilio.android.adjust.AdjustModule.class, jp.co.valvilio.android.home.banner.BannerModule.class, jp.co.valvilio.android.browsinghistory.BrowsingHistoryModule.class, jp.co.valvilio.android.cartbadge.CartBadgeModule.class, jp.co.valvilio.android.common.preferences.CommunalModule.class, jp.co.valvilio.android.config.ConfigModule.class, jp.co.valvilio.android.genre.GenreModule.class, jp.co.valvilio.android.home.HomeModule.class, jp.co.valvilio.android.imagerecognition.ImageRecognitionModule.class, jp.co.valvilio.android.common.image.ImageModule.class, jp.co.valvilio.android.common.log.LogModule.class, jp.co.valvilio.android.account.member.MemberInfoModule.class, jp.co.valvilio.android.account.easyid.EasyIdModule.class, jp.co.valvilio.android.emergencyinfo.EmergencyInfoModule.class, jp.co.valvilio.android.mock.MockModule.class, jp.co.valvilio.android.myshop.MyShopModule.class, jp.co.valvilio.android.notification.NotificationModule.class, jp.co.valvilio.android.ping.PingModule.class, jp.co.valvilio.android.prefecture.PrefectureModule.class, jp.co.valvilio.android.preferences.SharedPreferenceModule.class, jp.co.valvilio.android.purchasehistory.PurchaseHistoryModule.class, jp.co.valvilio.android.bookmark.BookmarkModule.class, jp.co.valvilio.android.ranking.RankingModule.class, jp.co.valvilio.android.recommend.RecommendModule.class, jp.co.valvilio.android.search.SearchModule.class, jp.co.valvilio.android.searchhistory.SearchHistoryModule.class, jp.co.valvilio.android.common.startup.StartupModule.class, jp.co.valvilio.android.UIModule.class, jp.co.valvilio.android.common.versioning.VersioningModule.class, jp.co.valvilio.android.common.volley.VolleyModule.class, jp.co.valvilio.android.event.EventModule.class, jp.co.valvilio.android.rpointcard.RPointCardModule.class, jp.co.valvilio.android.rat.RatModule.class, jp.co.valvilio.android.item.ItemDetailModule.class, jp.co.valvilio.android.superpoint.PointRateModule.class, jp.co.valvilio.android.webview.WebModule.class, jp.co.valvilio.android.common.cookie.CookieModule.class, jp.co.valvilio.android.appboy.AppboyModule.class, };

  public AppModule$$ModuleAdapter() {
    // The flags are overrides=false, complete=true and library=false, so every dependency of these
    // bindings must resolve inside the graph built from this module and its includes.
    super(jp.co.valvilio.android.AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public jp.co.valvilio.android.AppModule newModule() {
    // Dagger calls this when it must create AppModule itself rather than use an instance it was
    // handed.
    return new jp.co.valvilio.android.AppModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map,
      jp.co.valvilio.android.AppModule module) {
    // Keys are the provided types' names. The Context key here is the same string the other two
    // adapters request in attach, so both resolve to this binding and end up with the application
    // context.
    map.put("android.content.Context", new jp.co.valvilio.android.AppModule$$ModuleAdapter.ProvidesContextProvidesAdapter(module));
    map.put("android.content.res.Resources", new jp.co.valvilio.android.AppModule$$ModuleAdapter.ProvideResourceProvidesAdapter(module));
    map.put("jp.co.valvilio.android.common.versioning.VersioningPreferences", new jp.co.valvilio.android.AppModule$$ModuleAdapter.ProvideVersioningPreferencesProvidesAdapter(module));
  }

  /**
   * Binding for {@link jp.co.valvilio.android.AppModule#provideApplicationContext()}.
   */
  public static final class ProvidesContextProvidesAdapter extends Binding<android.content.Context>
      implements Provider<android.content.Context> {
    private final jp.co.valvilio.android.AppModule module;

    public ProvidesContextProvidesAdapter(jp.co.valvilio.android.AppModule module) {
      // No members key and singleton=false, so each get() calls provideApplicationContext again
      // and nothing is cached.
      super("android.content.Context", null, false, "jp.co.valvilio.android.AppModule.providesContext()");
      this.module = module;
      // Not a library binding, consistent with the library=false flag given to the module adapter.
      setLibrary(false);
    }

    @Override
    public android.content.Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * Binding for {@link jp.co.valvilio.android.AppModule#provideResources(android.content.Context)}.
   */
  public static final class ProvideResourceProvidesAdapter extends Binding<android.content.res.Resources>
      implements Provider<android.content.res.Resources> {
    private final jp.co.valvilio.android.AppModule module;
    /**
     * Stays null until attach links it, so get() must come after linking.
     */
    private Binding<android.content.Context> contextBinding;

    public ProvideResourceProvidesAdapter(jp.co.valvilio.android.AppModule module) {
      super("android.content.res.Resources", null, false, "jp.co.valvilio.android.AppModule.provideResource()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the Context binding by key, passing AppModule.class as the requirer and this
      // adapter's class loader to find it.
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", jp.co.valvilio.android.AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares the Context provision dependency so the graph links and validates it first; no
      // members-injection dependency is added.
      getBindings.add(contextBinding);
    }

    @Override
    public android.content.res.Resources get() {
      // Trace: contextBinding.get() returns the application context from
      // provideApplicationContext, and provideResources returns that context's getResources().
      return module.provideResources(contextBinding.get());
    }
  }

  /**
   * Binding for {@link jp.co.valvilio.android.AppModule#provideVersioningPreferences(android.content.Context)}.
   */
  public static final class ProvideVersioningPreferencesProvidesAdapter extends Binding<jp.co.valvilio.android.common.versioning.VersioningPreferences>
      implements Provider<jp.co.valvilio.android.common.versioning.VersioningPreferences> {
    private final jp.co.valvilio.android.AppModule module;
    private Binding<android.content.Context> contextBinding;

    public ProvideVersioningPreferencesProvidesAdapter(jp.co.valvilio.android.AppModule module) {
      super("jp.co.valvilio.android.common.versioning.VersioningPreferences", null, false, "jp.co.valvilio.android.AppModule.provideVersioningPreferences()");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // Same lookup as the Resources adapter, so VersioningPreferences is also built on the
      // application context.
      contextBinding = (Binding<android.content.Context>) linker.requestBinding("android.content.Context", jp.co.valvilio.android.AppModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override
    public jp.co.valvilio.android.common.versioning.VersioningPreferences get() {
      // A fresh VersioningPreferences comes back on each call, since the binding was created with
      // singleton=false.
      return module.provideVersioningPreferences(contextBinding.get());
    }
  }
}
