/*
 * Writes a DaggerViewModelFactory into the viewModelFactory field of an
 * ItemScreenRecommendItemFragment, taking one value from the provider on each injectMembers()
 * call.
 */
package jp.co.valvilio.ichiba.item.recommenditem;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ItemScreenRecommendItemFragment_MembersInjector implements MembersInjector<ItemScreenRecommendItemFragment> {
    public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

    @Override
    public void injectMembers(ItemScreenRecommendItemFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("jp.co.valvilio.ichiba.item.recommenditem.ItemScreenRecommendItemFragment.viewModelFactory")
    public static void injectViewModelFactory(ItemScreenRecommendItemFragment instance,
            DaggerViewModelFactory viewModelFactory) {
        // The field is assigned directly, so it must be visible from this package and is
        // overwritten if injection runs twice.
        instance.viewModelFactory = viewModelFactory;
    }
}
