/*
 * Fills the viewModelFactory field of an ItemDetailMainFragment: injectMembers() takes one
 * DaggerViewModelFactory from the provider and passes it to the static injectViewModelFactory(),
 * which assigns it.
 */
package jp.co.valvilio.ichiba.item.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ItemDetailMainFragment_MembersInjector implements MembersInjector<ItemDetailMainFragment> {
    public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

    @Override
    public void injectMembers(ItemDetailMainFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment.viewModelFactory")
    public static void injectViewModelFactory(ItemDetailMainFragment instance,
            DaggerViewModelFactory viewModelFactory) {
        // Direct assignment means the fragment's field cannot be private, and any value already
        // there is overwritten.
        instance.viewModelFactory = viewModelFactory;
    }
}
