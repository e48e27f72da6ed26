/*
 * Defines the four bottom-navigation tabs of the mini-app. Each tab ties a menu id to the URL it
 * opens and to a regex that recognises its pages.
 */
package jp.co.valvilio.ichiba.feature.sokuhai

import androidx.annotation.IdRes

import unnamed.DeliveryMartUrls

sealed class SokuhaiNavItem(
    @IdRes val menuId: Int,
    val url: String,
    val urlRegex: Regex
) {
    data object Home : SokuhaiNavItem(
        menuId = R.id.bottom_nav_home,
        url = "https://mart.shop.example",
        urlRegex = DeliveryMartUrls.homeRegex
    )
    data object MyList : SokuhaiNavItem(
        menuId = R.id.bottom_nav_my_list,
        url = "https://mart.shop.example/mylist",
        urlRegex = DeliveryMartUrls.mylistRegex
    )

    data object Cart : SokuhaiNavItem(
        menuId = R.id.bottom_nav_cart,
        url = "https://cart.shop.example/cart",
        urlRegex = DeliveryMartUrls.cartRegex
    )

    data object Search : SokuhaiNavItem(
        menuId = R.id.bottom_nav_search,
        url = "https://mart.shop.example/search",
        urlRegex = DeliveryMartUrls.searchRegex
    )

    companion object {
        /**
         * The view model takes the first item whose regex matches a loaded URL, so when regexes
         * overlap this order decides the tab: Home is tried first, then Search, MyList and Cart.
         */
        val items = listOf(Home, Search, MyList, Cart)
    }
}
