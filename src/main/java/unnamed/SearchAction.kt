/*
 * Defines the closed set of search actions, so a when over SearchAction can be exhaustive.
 * Stateless actions are singleton objects compared by identity; actions carrying a sort type,
 * stock flag, navigation parameter or view mode are plain classes without value equality.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.shop.categoryitem.param.CategoryItemSortType
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class SearchAction {
    object ReloadAction : SearchAction()
    object DismissAction : SearchAction()
    class SortAction(val sortType: CategoryItemSortType) : SearchAction()
    class StockFilterAction(val inStockOnly: Boolean) : SearchAction()
    object ResetAction : SearchAction()
    class ItemNavigationAction(val param: ItemNavigatorParam) : SearchAction()
    class WebViewAction(val param: WebViewNavigatorParam) : SearchAction()
    class ViewModeAction(val viewMode: ViewMode) : SearchAction()
}
