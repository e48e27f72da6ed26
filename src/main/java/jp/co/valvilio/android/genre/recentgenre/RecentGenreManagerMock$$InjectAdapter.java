/*
 * Supplies a new RecentGenreManagerMock through its no-argument constructor; it has no
 * dependencies, so there is no attach or injectFields step.
 */
package jp.co.valvilio.android.genre.recentgenre;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@link jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerMock}.
 */
public final class RecentGenreManagerMock$$InjectAdapter extends Binding<RecentGenreManagerMock>
        implements Provider<RecentGenreManagerMock> {
    @Override
    public RecentGenreManagerMock get() {
        return create();
    }

    public RecentGenreManagerMock$$InjectAdapter() {
        // false marks it as not a singleton, so each get returns a fresh, empty history.
        super("jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerMock", "members/jp.co.valvilio.android.genre.recentgenre.RecentGenreManagerMock", false, RecentGenreManagerMock.class);
    }

    public RecentGenreManagerMock create() {
        return new RecentGenreManagerMock();
    }
}
