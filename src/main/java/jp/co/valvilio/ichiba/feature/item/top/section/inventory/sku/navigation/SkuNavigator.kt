/*
 * Navigation contract for the SKU screen: implementations return its fragment and build the Intent
 * that opens it from a SkuNavigatorParam.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface SkuNavigator : Navigator {

    fun getFragment(): Fragment

    fun createIntent(
        context: Context,
        param: SkuNavigatorParam
    ): Intent
}
