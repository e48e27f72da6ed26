/*
 * Declares the ActivityScope subcomponent for the item detail screens, built from
 * ItemDetailViewModelModule and, through it, the cart, ads, event, browsing-history and popup-menu
 * modules. Each inject method takes a fragment or view helper that already exists and has Dagger
 * fill its injected members from this graph. Because it extends AppComponent, it also exposes
 * every accessor declared there.
 */
package jp.co.valvilio.ichiba.item.dagger

import dagger.Subcomponent
import jp.co.valvilio.android.benefitscalculation.BenefitsCalculationFragment
import jp.co.valvilio.android.common.di.component.AppComponent
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment
import jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore.InShopRankingItemDetailFragment
import jp.co.valvilio.ichiba.item.iteminfo.ItemInfoFragment
import jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildItemFragment
import jp.co.valvilio.ichiba.item.iteminfo.sections.makercreative.MakerCreativeViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.shopinfo.ShopInfoPopupDialogFragment
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragment
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoFragment

@Subcomponent(
    modules = [
        ItemDetailViewModelModule::class
    ]
)
@ActivityScope
interface ItemDetailComponent : AppComponent {

    /**
     * Call the matching method after the object is created and before it reads its injected
     * fields. Dagger sets members by the declared parameter type, so a subclass passed in gets
     * only this class's members.
     */
    fun injectShopInfoPopupDialogFragment(shopInfoPopupDialogFragment: ShopInfoPopupDialogFragment?)

    fun injectMakerCreativeViewHelper(viewHelper: MakerCreativeViewHelper)

    fun injectItemBtoChildItemFragment(fragment: ItemBtoChildItemFragment)

    fun injectItemDetailMainFragment(fragment: ItemDetailMainFragment)

    fun injectBenefitsCalculationFragment(benefitsCalculationFragment: BenefitsCalculationFragment?)

    fun injectInShopRankingItemDetailFragment(inShopRankingItemDetailFragment: InShopRankingItemDetailFragment?)

    fun injectItemInfoFragment(fragment: ItemInfoFragment)

    fun injectShopFeaturedItemPopupFragment(shopFeaturedItemPopupFragment: ShopFeaturedItemPopupFragment?)

    fun injectShopInfoFragment(fragment: ShopInfoFragment)
}
