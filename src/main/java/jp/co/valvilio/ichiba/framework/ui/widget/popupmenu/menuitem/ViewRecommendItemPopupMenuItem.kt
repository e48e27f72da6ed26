package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

/**
 * Sealed: only subclasses in this package and module can extend it.
 */
sealed class ViewRecommendItemPopupMenuItem : PopupMenuItem()
