/*
 * Dagger binding that builds HomeScreenServiceMock through its no-argument constructor. It has
 * nothing to link because the mock has no dependencies.
 */
package jp.co.valvilio.android.home;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class HomeScreenServiceMock$$InjectAdapter extends Binding<HomeScreenServiceMock> implements Provider<HomeScreenServiceMock> {
    public HomeScreenServiceMock$$InjectAdapter() {
        super("jp.co.valvilio.android.home.HomeScreenServiceMock", "members/jp.co.valvilio.android.home.HomeScreenServiceMock", false, HomeScreenServiceMock.class);
    }

    @Override // dagger.internal.Binding
    public HomeScreenServiceMock get() {
        // No injectMembers step is needed because the mock has no injected fields.
        HomeScreenServiceMock result = new HomeScreenServiceMock();
        return result;
    }
}
