package unnamed

class TopSectionTrackerProvider: TopSectionListSection() {
    /**
     * A fixed target, so every event from this section is tagged InShopCategorySpec.
     */
    override val trackerTarget: TopSectionTracker.TrackerTarget
        get() = TopSectionTracker.TrackerTarget.InShopCategorySpec
}
