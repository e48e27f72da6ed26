package jp.co.valvilio.ichiba.feature.shop.tab.category.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Builds the category tab's fragments and the medama detail intent, with the given param attached
 * under a shared key.
 */
interface CategoryNavigator : Navigator {
    /**
     * This method is used to get category set instance.
     *
     * @param param that contains category set id value.
     * @return the fragment object that will perform part of shop UI.
     */
    fun createCategorySetFragment(param: CategorySetNavigatorParam): Fragment

    /**
     * This method is used to get category item instance.
     *
     * @param param that contains category item id value.
     * @return the fragment object that will perform part of shop UI.
     */
    fun createCategoryItemFragment(param: CategoryItemNavigatorParam): Fragment

    /**
     * Extracts [MedamaCategoryNavigatorResult] from given intent [data].
     * @param data
     * Returns null if [data] is null or if the extracted [MedamaCategoryNavigatorResult] is also null,
     * otherwise returns [MedamaCategoryNavigatorResult]
     */
    fun getResult(data: Intent?): MedamaCategoryNavigatorResult?

    fun createMedamaDetailIntent(context: Context, param: MedamaDetailNavigator): Intent

    /**
     * Takes no param, so the returned fragment carries no navigator param in its arguments.
     */
    fun createMedamaDetailFragment(): Fragment

    fun createCategoryTopFragment(param: CategoryTopNavigatorParam): Fragment
}
