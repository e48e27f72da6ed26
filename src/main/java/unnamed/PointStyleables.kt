package unnamed

/**
 * The price-points views' attributes (res/values/price_points_attrs.xml), read through obtainStyledAttributes.
 */
object PointStyleables {
    @JvmField
    val PricePointScreenType: IntArray = R.styleable.PricePointScreenType

    const val PricePointScreenType_screenType: Int = R.styleable.PricePointScreenType_screenType
}
