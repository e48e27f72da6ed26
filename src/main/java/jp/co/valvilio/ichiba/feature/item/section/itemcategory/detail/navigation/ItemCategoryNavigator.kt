package jp.co.valvilio.ichiba.feature.item.section.itemcategory.detail.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.co.valvilio.ichiba.framework.navigation.Navigator

/**
 * Navigator for the Item Category screen
 */
interface ItemCategoryNavigator : Navigator {
    /**
     * Call this method to create an Intent to navigate to the Item Category screen.
     */
    fun createIntent(context: Context, param: ItemCategoryNavigatorParam): Intent

    /**
     * Call this method to create a fragment instance representing the Item Category screen.
     */
    fun createFragment(): Fragment

    /**
     * Call this method to parse data from the Item Category screen result.
     *
     * @param  data the Intent that contains the data that was returned from Item Category screen
     * @return the data that was returned by the Item Category screen, or null if there is none.
     */
    fun getResult(data: Intent?): ItemCategoryNavigatorParam?
}
