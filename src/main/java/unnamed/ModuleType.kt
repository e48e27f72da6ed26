/*
 * Models the fixed set of module kinds, each tied to the string it is parsed from. The sealed
 * nesting lets a when match a whole group, ModuleGroup or its ListModule subgroup, as well as one
 * kind, and fromValue maps a raw string back to its object.
 */
package unnamed

sealed class ModuleType(val value: String) {

    data object PopularContent : ModuleType("popularContent")

    sealed class ModuleGroup(value: String) : ModuleType(value) {
        data object TimeSale : ModuleGroup("timeSale")
        data object GenreTop : ModuleGroup("genreTop")

        sealed class ListModule(value: String) : ModuleGroup(value) {
            data object SeasonalRecommendation : ListModule("seasonalRecommendation")
            data object TextList : ListModule("textList")
            data object ImageList : ListModule("imageList")
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "textList" gives TextList, "TextList" gives null,
         * and so does a null value. A new subtype is not parsed until it is added here.
         */
        fun fromValue(value: String?): ModuleType? {
            return when (value) {
                ModuleType.PopularContent.value -> ModuleType.PopularContent
                ModuleGroup.TimeSale.value -> ModuleGroup.TimeSale
                ModuleGroup.GenreTop.value -> ModuleGroup.GenreTop
                ModuleGroup.ListModule.SeasonalRecommendation.value -> ModuleGroup.ListModule.SeasonalRecommendation
                ModuleGroup.ListModule.TextList.value -> ModuleGroup.ListModule.TextList
                ModuleGroup.ListModule.ImageList.value -> ModuleGroup.ListModule.ImageList
                else -> null
            }
        }
    }
}
