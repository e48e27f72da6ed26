/*
 * Dagger module adapter that exposes BookmarkModule's four provider methods as bindings keyed by
 * type strings, with the network and mock services told apart by a Named qualifier prefix. Each
 * nested binding follows the same cycle: attach asks the Linker for the bindings it needs,
 * getDependencies reports them for graph validation, and get calls the module method with their
 * current values. The unqualified BookmarkService binding depends on the mock-type binding plus
 * Provider bindings for both named services, so the module can build only the one it selects.
 */
package jp.co.valvilio.android.bookmark;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.bookmark.service.BookmarkService;
import jp.co.valvilio.android.bookmark.service.BookmarkServiceMock;
import jp.co.valvilio.android.bookmark.service.BookmarkServiceNetwork;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * A manifest of {@code @Provides} methods for BookmarkModule.
 *
 */
public final class BookmarkModule$$ModuleAdapter extends ModuleAdapter<BookmarkModule> {
    /**
     * BookmarkListActivity is the only injection root listed for this module.
     */
    private static final String[] INJECTS = { "members/jp.co.valvilio.android.bookmark.BookmarkListActivity", };
    /**
     * Neither static injections nor included modules are declared.
     */
    private static final Class<?>[] STATIC_INJECTIONS = { };
    private static final Class<?>[] INCLUDES = { };

    public BookmarkModule$$ModuleAdapter() {
        // The flags mark the module as not overriding other bindings, not complete, since it
        // relies on bindings such as MockService from elsewhere in the graph, and a library
        // module, matching the Module annotation.
        super(BookmarkModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public BookmarkModule newModule() {
        return new BookmarkModule();
    }

    @Override
    public void getBindings(Map<String, Binding<?>> map, BookmarkModule module) {
        // Each key must equal the string the linker later requests. A Named binding's key is the
        // annotation text, a slash, then the type name.
        map.put(
            "jp.co.valvilio.android.bookmark.BookmarkModule$BookmarkMockType",
            new ProvidesBookmarkMockTypeProvidesAdapter(module));
        map.put(
            "jp.co.valvilio.android.bookmark.service.BookmarkService",
            new ProvideBookmarkServiceProvidesAdapter(module));
        // These two keys differ only by the Named prefix, which keeps the network and mock
        // implementations distinct from the unqualified BookmarkService.
        map.put(
            "@javax.inject.Named(value=network)/jp.co.valvilio.android.bookmark.service.BookmarkService",
            new ProvideBookmarkServiceNetworkProvidesAdapter(module));
        map.put(
            "@javax.inject.Named(value=mock)/jp.co.valvilio.android.bookmark.service.BookmarkService",
            new ProvideBookmarkServiceMockProvidesAdapter(module));
    }

    /**
     * A {@code Binding<BookmarkMockType>} which implements
     * {@link BookmarkModule#providesBookmarkMockType}.
     */
    public static final class ProvidesBookmarkMockTypeProvidesAdapter extends Binding<BookmarkModule.BookmarkMockType> implements Provider<BookmarkModule.BookmarkMockType> {
        private final BookmarkModule module;
        private Binding<MockService> mockServiceBinding;

        public ProvidesBookmarkMockTypeProvidesAdapter(BookmarkModule module) {
            // The null members key means the value comes from a provider method instead of member
            // injection, and the true flag has the linker share one instance, as the method's
            // Singleton annotation asks.
            super("jp.co.valvilio.android.bookmark.BookmarkModule$BookmarkMockType", null, true, "jp.co.valvilio.android.bookmark.BookmarkModule.providesBookmarkMockType()");
            this.module = module;
            // Marking the binding as library keeps the linker from reporting it as unused when
            // nothing requests it.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // No entry in getBindings supplies MockService, so the linker must resolve this key
            // from another module in the graph.
            mockServiceBinding = (Binding<MockService>) linker.requestBinding("jp.co.valvilio.sdtd.mock.MockService", BookmarkModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reporting the dependency lets the linker validate it along with this binding.
            getBindings.add(mockServiceBinding);
        }

        @Override
        public BookmarkModule.BookmarkMockType get() {
            return module.providesBookmarkMockType(mockServiceBinding.get());
        }
    }

    /**
     * A {@code Binding<BookmarkService>} which implements
     * {@link BookmarkModule#provideBookmarkService}.
     */
    public static final class ProvideBookmarkServiceProvidesAdapter extends Binding<BookmarkService> implements Provider<BookmarkService> {
        private final BookmarkModule module;
        private Binding<BookmarkModule.BookmarkMockType> mockTypeBinding;
        private Binding<Provider<BookmarkService>> networkProviderBinding;
        private Binding<Provider<BookmarkService>> mockProviderBinding;

        public ProvideBookmarkServiceProvidesAdapter(BookmarkModule module) {
            super("jp.co.valvilio.android.bookmark.service.BookmarkService", null, true, "jp.co.valvilio.android.bookmark.BookmarkModule.provideBookmarkService()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The Provider keys make the linker supply providers instead of instances, so neither
            // named service is built at this point.
            mockTypeBinding = (Binding<BookmarkModule.BookmarkMockType>) linker.requestBinding("jp.co.valvilio.android.bookmark.BookmarkModule$BookmarkMockType", BookmarkModule.class, getClass().getClassLoader());
            networkProviderBinding = (Binding<Provider<BookmarkService>>) linker.requestBinding("@javax.inject.Named(value=network)/javax.inject.Provider<jp.co.valvilio.android.bookmark.service.BookmarkService>", BookmarkModule.class, getClass().getClassLoader());
            mockProviderBinding = (Binding<Provider<BookmarkService>>) linker.requestBinding("@javax.inject.Named(value=mock)/javax.inject.Provider<jp.co.valvilio.android.bookmark.service.BookmarkService>", BookmarkModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(mockTypeBinding);
            getBindings.add(networkProviderBinding);
            getBindings.add(mockProviderBinding);
        }

        @Override
        public BookmarkService get() {
            // The second and third arguments are Providers. provideBookmarkService calls get on
            // only the one that the mock type selects.
            return module.provideBookmarkService(mockTypeBinding.get(), networkProviderBinding.get(), mockProviderBinding.get());
        }
    }

    /**
     * A {@code Binding<BookmarkService>} which implements
     * {@link BookmarkModule#provideBookmarkServiceNetwork}.
     */
    public static final class ProvideBookmarkServiceNetworkProvidesAdapter extends Binding<BookmarkService> implements Provider<BookmarkService> {
        private final BookmarkModule module;
        private Binding<BookmarkServiceNetwork> networkServiceBinding;

        public ProvideBookmarkServiceNetworkProvidesAdapter(BookmarkModule module) {
            super("@javax.inject.Named(value=network)/jp.co.valvilio.android.bookmark.service.BookmarkService", null, true, "jp.co.valvilio.android.bookmark.BookmarkModule.provideBookmarkServiceNetwork()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // BookmarkServiceNetwork has no provider method in this module, so its key has to be
            // bound elsewhere in the graph.
            networkServiceBinding = (Binding<BookmarkServiceNetwork>) linker.requestBinding("jp.co.valvilio.android.bookmark.service.BookmarkServiceNetwork", BookmarkModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(networkServiceBinding);
        }

        @Override
        public BookmarkService get() {
            // The network instance is returned unchanged as a BookmarkService.
            return module.provideBookmarkServiceNetwork(networkServiceBinding.get());
        }
    }

    /**
     * A {@code Binding<BookmarkService>} which implements
     * {@link BookmarkModule#provideBookmarkServiceMock}.
     */
    public static final class ProvideBookmarkServiceMockProvidesAdapter extends Binding<BookmarkService> implements Provider<BookmarkService> {
        private final BookmarkModule module;
        private Binding<BookmarkServiceMock> mockServiceBinding;

        public ProvideBookmarkServiceMockProvidesAdapter(BookmarkModule module) {
            super("@javax.inject.Named(value=mock)/jp.co.valvilio.android.bookmark.service.BookmarkService", null, true, "jp.co.valvilio.android.bookmark.BookmarkModule.provideBookmarkServiceMock()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // BookmarkServiceMock also has no provider method in this module, so its key has to be
            // bound elsewhere in the graph.
            mockServiceBinding = (Binding<BookmarkServiceMock>) linker.requestBinding("jp.co.valvilio.android.bookmark.service.BookmarkServiceMock", BookmarkModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(mockServiceBinding);
        }

        @Override
        public BookmarkService get() {
            // The module method fills the mock with fake items before returning it.
            return module.provideBookmarkServiceMock(mockServiceBinding.get());
        }
    }
}
