package unnamed

/**
 * View helper of the item page's shop announcement section ([ItemViewType.ShopAnnouncementSection]).
 * The adapter only creates it; it binds nothing beyond what [TrackedItemView] does.
 */
class ShopAnnouncementViewHelper : TrackedItemView<ShopAnnouncementBinding>()
