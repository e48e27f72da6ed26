/*
 * Declares the Dagger subcomponent that injects the review fragments using ReviewModule's
 * bindings. Because it is ActivityScope, fragments injected through one subcomponent instance
 * share the same scoped objects.
 */
package jp.co.valvilio.ichiba.review.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.review.item.ReviewItemFragment
import jp.co.valvilio.ichiba.review.item.filter.ReviewItemFilterFragment
import jp.co.valvilio.ichiba.review.main.ReviewMainFragment
import jp.co.valvilio.ichiba.review.media.ReviewMediaFragment
import jp.co.valvilio.ichiba.review.shop.ReviewShopFragment
import jp.co.valvilio.ichiba.review.shop.filter.ReviewShopFilterFragment
import jp.co.valvilio.ichiba.review.shop.main.ReviewShopMainFragment

/**
 * Review Component for Dependency injection.
 *
 */
@Subcomponent(modules = [ReviewModule::class])
@ActivityScope
interface ReviewComponent {

    /**
     * These are members-injection methods: Dagger fills each fragment's injected members, so a
     * fragment must call its method before using them.
     */
    fun injectShopFilterFragment(fragment: ReviewShopFilterFragment)
    fun injectMediaFragment(fragment: ReviewMediaFragment)
    fun injectShopFragment(fragment: ReviewShopFragment)
    fun injectItemFilterFragment(fragment: ReviewItemFilterFragment)
    fun injectShopMainFragment(fragment: ReviewShopMainFragment)
    fun injectMainFragment(fragment: ReviewMainFragment)
    fun injectItemFragment(fragment: ReviewItemFragment)
}
