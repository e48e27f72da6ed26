package jp.co.valvilio.android.bookmark.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.bookmark.BookmarkSharedPreference;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A {@code Binding<BookmarkServiceNetwork>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Being a {@code MembersInjector<BookmarkServiceNetwork>} and therefore a
 * valid target for a member injection.</li>
 * <li>Being a {@code Provider<BookmarkServiceNetwork>} and therefore a valid
 * bindable {@code Provider}.</li>
 * </ul>
 */
public final class BookmarkServiceNetwork$$InjectAdapter extends Binding<BookmarkServiceNetwork> implements Provider<BookmarkServiceNetwork>, MembersInjector<BookmarkServiceNetwork> {
    private Binding<IchibaClient> clientBinding;
    private Binding<RequestQueue> requestQueueBinding;
    private Binding<LoginService> loginServiceBinding;
    private Binding<BookmarkSharedPreference> bookmarkPreferenceBinding;

    /**
     * false means not a singleton: each get() returns a fresh BookmarkServiceNetwork.
     */
    public BookmarkServiceNetwork$$InjectAdapter() {
        super("jp.co.valvilio.android.bookmark.service.BookmarkServiceNetwork", "members/jp.co.valvilio.android.bookmark.service.BookmarkServiceNetwork", false, BookmarkServiceNetwork.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Each key is a fully qualified class name and must match a binding in the graph, or
        // linking fails. The requiring class is passed so errors can name it.
        clientBinding = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", BookmarkServiceNetwork.class, getClass().getClassLoader());
        requestQueueBinding = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", BookmarkServiceNetwork.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", BookmarkServiceNetwork.class, getClass().getClassLoader());
        bookmarkPreferenceBinding = (Binding<BookmarkSharedPreference>) linker.requestBinding("jp.co.valvilio.android.bookmark.BookmarkSharedPreference", BookmarkServiceNetwork.class, getClass().getClassLoader());
    }

    /**
     * Used internally retrieve dependencies of a given injection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The class has only the default constructor, so all four dependencies are field
        // injections and none go into getBindings.
        injectMembersBindings.add(clientBinding);
        injectMembersBindings.add(requestQueueBinding);
        injectMembersBindings.add(loginServiceBinding);
        injectMembersBindings.add(bookmarkPreferenceBinding);
    }

    /**
     * Returns a fully injected instance of this injection.
     */
    @Override
    public BookmarkServiceNetwork get() {
        // Fields are set only after construction. The constructor cannot rely on any of them.
        BookmarkServiceNetwork result = new BookmarkServiceNetwork();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code Inject} annotated fields in the given instance. 
     */
    @Override
    public void injectMembers(BookmarkServiceNetwork object) {
        object.client = clientBinding.get();
        object.requestQueue = requestQueueBinding.get();
        object.loginService = loginServiceBinding.get();
        // BookmarkSharedPreference's own binding is a singleton, so every service instance gets
        // the same preference store and request tag.
        object.bookmarkPreference = bookmarkPreferenceBinding.get();
    }

}
