/*
 * Sets the viewModelFactory field of an ItemInfoFragment. injectMembers fetches one
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to the static
 * injectViewModelFactory, which writes the field directly. The provider field must be assigned
 * before injectMembers runs.
 */
package jp.co.valvilio.ichiba.item.iteminfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ItemInfoFragment_MembersInjector implements MembersInjector<ItemInfoFragment> {
    public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

    @Override
    public void injectMembers(ItemInfoFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragment.viewModelFactory")
    public static void injectViewModelFactory(ItemInfoFragment instance, DaggerViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
