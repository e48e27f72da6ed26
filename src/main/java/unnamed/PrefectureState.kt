package unnamed

/**
 * How the item screen's shipping row shows the prefecture: hidden, asking for a selection first,
 * or showing the selected prefecture.
 */
sealed class PrefectureState {
    data object PrefectureHidden : PrefectureState()

    data object NoShippingDisplay : PrefectureState()

    data object PrefectureSelected : PrefectureState()
}
