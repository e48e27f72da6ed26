package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu

import android.os.Parcelable
import android.view.View
import androidx.annotation.MainThread
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemDeletePopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkItemMemoPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopAddPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.BookmarkShopDeletePopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareItemToRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ShareShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewHttDisclaimerPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemInRoomPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewItemsInShopPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewPointDetailPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewProductFilterPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopCategoryPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewShopReviewPopupMenuItem
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.ViewSimilarImageFilterPopupMenuItem
import kotlinx.parcelize.Parcelize

/**
 * Abstraction of a popup menu.
 */
public abstract class PopupMenu {

    /**
     * Metadata to be used by [PopupMenuItem].
     *
     * @property commonMetadata The chained metadata to be used by mulitple/common [PopupMenuItem].
     * @property bookmarkItemAddMetadata The chained metadata to be used by [BookmarkItemAddPopupMenuItem].
     * @property bookmarkItemDeleteMetadata The chained metadata to be used by [BookmarkItemDeletePopupMenuItem].
     * @property bookmarkShopAddMetadata The chained metadata to be used by [BookmarkShopAddPopupMenuItem].
     * @property bookmarkShopDeleteMetadata The chained metadata to be used by [BookmarkShopDeletePopupMenuItem].
     * @property purchaseHistoryOrderMetadata The chained metadata to be used by [PurchaseHistoryOrderPopupMenuItem].
     * @property shareItemMetadata The chained metadata to be used by [ShareItemPopupMenuItem].
     * @property shareItemToRoomMetadata The chained metadata to be used by [ShareItemToRoomPopupMenuItem].
     * @property viewItemInRoomMetadata The chained metadata to be used by [ViewItemInRoomPopupMenuItem].
     * @property viewItemReviewMetadata The chained metadata to be used by [ViewItemReviewPopupMenuItem].
     * @property viewItemsInShopMetadata The chained metadata to be used by [ViewItemsInShopPopupMenuItem].
     * @property viewPointDetailMetadata The chained metadata to be used by [ViewPointDetailPopupMenuItem].
     * @property viewHttDisclaimerMetadata The chained metadata to be used by [ViewHttDisclaimerPopupMenuItem].
     * @property viewShopCategoryMetadata The chained metadata to be used by [ViewShopCategoryPopupMenuItem].
     * @property viewShopReviewMetadata The chained metadata to be used by [ViewShopReviewPopupMenuItem].
     * @property viewProductFilterPopupMenuItem The chained metadata to be used by [ViewProductFilterPopupMenuItem].
     */
    @Parcelize
    public data class Metadata(
        public val commonMetadata: PopupMenuItem.Metadata? = null,
        public val bookmarkItemAddMetadata: BookmarkItemAddPopupMenuItem.Metadata? = null,
        public val bookmarkItemDeleteMetadata: BookmarkItemDeletePopupMenuItem.Metadata? = null,
        public val bookmarkItemMemoMetadata : BookmarkItemMemoPopupMenuItem.Metadata? = null,
        public val bookmarkShopAddMetadata: BookmarkShopAddPopupMenuItem.Metadata? = null,
        public val bookmarkShopDeleteMetadata: BookmarkShopDeletePopupMenuItem.Metadata? = null,
        public val purchaseHistoryOrderMetadata: PurchaseHistoryOrderPopupMenuItem.Metadata? = null,
        public val shareItemMetadata: ShareItemPopupMenuItem.Metadata? = null,
        public val shareShopMetadata: ShareShopPopupMenuItem.Metadata? = null,
        public val shareItemToRoomMetadata: ShareItemToRoomPopupMenuItem.Metadata? = null,
        public val viewItemInRoomMetadata: ViewItemInRoomPopupMenuItem.Metadata? = null,
        public val viewItemReviewMetadata: ViewItemReviewPopupMenuItem.Metadata? = null,
        public val viewItemsInShopMetadata: ViewItemsInShopPopupMenuItem.Metadata? = null,
        public val viewPointDetailMetadata: ViewPointDetailPopupMenuItem.Metadata? = null,
        public val viewHttDisclaimerMetadata: ViewHttDisclaimerPopupMenuItem.Metadata? = null,
        public val viewShopCategoryMetadata: ViewShopCategoryPopupMenuItem.Metadata? = null,
        public val viewShopReviewMetadata: ViewShopReviewPopupMenuItem.Metadata? = null,
        public val viewProductFilterPopupMenuItem: ViewProductFilterPopupMenuItem.Metadata? = null,
        public val viewSimilarImageFilterPopupMenuItem: ViewSimilarImageFilterPopupMenuItem.Metadata? = null,
    ) : Parcelable

    /**
     * Displays the popup menu at the anchor view.
     *
     * @param[anchorView] The anchor view used to render the popup menu.
     * @param[menuItems] The list of [PopupMenuItem] classes to show.
     * @param[metadata]
     * The chained metadata to be used by the [PopupMenuItem]. Each item has its own corresponding object.
     */
    @MainThread
    public abstract fun show(
        anchorView: View,
        menuItems: List<Class<out PopupMenuItem>>,
        metadata: Metadata,
        pageName: String? = null,
        subName: String = SUB_NAME,
        trackingParams: TrackingParam? = null,
    )

    /**
     * Holds the shared default for the subName argument of show. Overrides of show cannot declare
     * their own default values in Kotlin, so every implementation receives this value whenever a
     * caller leaves subName out.
     */
    public companion object {
        // Changing this value changes subName for every show call that omits it, across all
        // PopupMenu implementations at once. Callers that pass subName explicitly are unaffected.
        // As a public const it is inlined into code that reads it when that code is compiled, so
        // modules built against an earlier value keep that value until they are rebuilt.
        public const val SUB_NAME = "actionmenu"
    }

}
