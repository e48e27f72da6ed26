package jp.co.valvilio.ichiba.shippingdetails.prefecture.recyclerview

/**
 * Position of the [ShippingDetailsPrefectureSectionItem] in [ShippingDetailsPrefectureSection]
 */
sealed class Position {
    object Top : Position()
    object Middle : Position()
    object Bottom : Position()
    /**
     * One item alone: full card background, no divider.
     */
    object Single : Position()
}
