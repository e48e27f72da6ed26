package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

/**
 * The "view recommended items" menu entry; its implementation stands in the recommended-items feature.
 */
abstract class ViewRecommendItemPopupMenuItem : PopupMenuItem()
