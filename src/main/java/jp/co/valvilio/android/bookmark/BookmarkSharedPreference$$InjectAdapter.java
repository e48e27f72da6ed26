package jp.co.valvilio.android.bookmark;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A {@code Binding<BookmarkSharedPreference>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Owning the dependency links between {@code
 * BookmarkSharedPreference} and their dependencies.</li>
 * <li>Being a {@code MembersInjector<BookmarkSharedPreference>} and therefore a
 * valid target for a member injection.</li>
 * <li>Being a {@code Provider<BookmarkSharedPreference>} and therefore a valid
 * bindable {@code Provider}.</li>
 * </ul>
 */
public final class BookmarkSharedPreference$$InjectAdapter extends Binding<BookmarkSharedPreference> implements Provider<BookmarkSharedPreference>, MembersInjector<BookmarkSharedPreference> {
    private Binding<Context> contextBinding;
    private Binding<LoginService> loginServiceBinding;

    public BookmarkSharedPreference$$InjectAdapter() {
        super("jp.co.valvilio.android.bookmark.BookmarkSharedPreference", "members/jp.co.valvilio.android.bookmark.BookmarkSharedPreference", true, BookmarkSharedPreference.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // The keys are fully qualified class names and must match the keys the graph binds; an
        // unmatched key fails when the graph is linked.
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", BookmarkSharedPreference.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", BookmarkSharedPreference.class, getClass().getClassLoader());
    }

    /**
     * Used internally retrieve dependencies of a given injection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Context is a constructor argument. LoginService is a field, so it is listed as a members
        // dependency.
        getBindings.add(contextBinding);
        injectMembersBindings.add(loginServiceBinding);
    }

    /**
     * Returns a fully injected instance of this injection.
     */
    @Override
    public BookmarkSharedPreference get() {
        // loginService is assigned only after the constructor returns. The constructor must
        // therefore not use it.
        BookmarkSharedPreference result = new BookmarkSharedPreference(contextBinding.get());
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code Inject} annotated fields in the given instance. 
     */
    @Override
    public void injectMembers(BookmarkSharedPreference object) {
        object.loginService = loginServiceBinding.get();
    }

}
