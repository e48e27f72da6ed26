/*
 * Declares how a caller builds an Intent from a parameter object, creates a Fragment, and reads an
 * optional string result from a returned Intent.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.itemcategory.detail.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import jp.co.valvilio.ichiba.framework.navigation.Navigator

interface ItemCategoryNavigator : Navigator {

    fun createIntent(context: Context, param: ItemCategoryNavigatorParam): Intent

    fun createFragment(): Fragment

    fun getResult(data: Intent?): String?
}
