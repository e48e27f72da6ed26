/*
 * Maps numeric genre ids to drawable icons for ranking genre items, using a fixed set of singleton
 * objects that each pair one id with one drawable. The companion lookup turns an id, possibly
 * null, into one of these objects by comparing it against every object's genreId in turn. It falls
 * back to Default when nothing matches. Because the objects are Parcelable, a chosen icon can be
 * written into a Parcel along with other state.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.genre

import jp.co.valvilio.android.R
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so the set of icons is closed to this file. Every subclass is an object with no state of
 * its own, defined only by the two constructor values.
 */
sealed class GenreIcon(
    val genreId: Int,
    @DrawableRes val drawableRes: Int,
) : Parcelable {

    /**
     * Id 0 is matched explicitly by findByGenreId, so a genre id of 0 resolves to the same object
     * that null and unknown ids resolve to.
     */
    @Parcelize object Default : GenreIcon(0, R.drawable.ic_genre_default)
    @Parcelize object MenFashion : GenreIcon(551177, R.drawable.ic_genre_men_fashion)
    @Parcelize object LadiesFashion : GenreIcon(100371, R.drawable.ic_genre_ladies_fashion)
    @Parcelize object Shoes : GenreIcon(558885, R.drawable.ic_genre_shoes)
    @Parcelize object BagAccessoriesBrand : GenreIcon(216131, R.drawable.ic_genre_bag_accessories_brand)
    @Parcelize object JeweleryAccessories : GenreIcon(216129, R.drawable.ic_genre_jewelery_accessories)
    @Parcelize object Watch : GenreIcon(558929, R.drawable.ic_genre_watch)
    @Parcelize object UnderwearNightwear : GenreIcon(100433, R.drawable.ic_genre_underwear_nightwear)
    @Parcelize object KidsMaternityBaby : GenreIcon(100533, R.drawable.ic_genre_kids_maternity_baby)
    @Parcelize object Food : GenreIcon(100227, R.drawable.ic_genre_food)
    @Parcelize object WaterSoftDrink : GenreIcon(100316, R.drawable.ic_genre_water_soft_drink)
    @Parcelize object Wine : GenreIcon(100317, R.drawable.ic_genre_wine)
    @Parcelize object Beer : GenreIcon(510915, R.drawable.ic_genre_beer)
    @Parcelize object Sake : GenreIcon(510901, R.drawable.ic_genre_sake)
    @Parcelize object PCPeripherals : GenreIcon(100026, R.drawable.ic_genre_pc_peripherals)
    @Parcelize object Smartphone : GenreIcon(564500, R.drawable.ic_genre_smartphone)
    @Parcelize object TVAudioCamera : GenreIcon(211742, R.drawable.ic_genre_tv_audio_camera)
    @Parcelize object Electronics : GenreIcon(562637, R.drawable.ic_genre_electronics)
    @Parcelize object CDDVDMusic : GenreIcon(101240, R.drawable.ic_genre_cd_dvd_music)
    @Parcelize object SportsOutdoor : GenreIcon(101070, R.drawable.ic_genre_sports_outdoor)
    @Parcelize object Golf : GenreIcon(101077, R.drawable.ic_genre_golf)
    @Parcelize object InteriorBeddingShelves : GenreIcon(100804, R.drawable.ic_genre_interior_bedding_shelves)
    @Parcelize object HouseholdSuppliesStationeryHandicraft :
        GenreIcon(215783, R.drawable.ic_genre_household_supplies_stationery_handicraft)
    @Parcelize object Kitchen : GenreIcon(558944, R.drawable.ic_genre_kitchen)
    @Parcelize object FlowerGardenDIY : GenreIcon(100005, R.drawable.ic_genre_flower_garden_diy)
    @Parcelize object PetSupplies : GenreIcon(101213, R.drawable.ic_genre_pet_supplies)
    @Parcelize object DietHealth : GenreIcon(100938, R.drawable.ic_genre_diet_health)
    @Parcelize object Medicine : GenreIcon(551169, R.drawable.ic_genre_medicine)
    @Parcelize object BeautyCosmeticsPerfume : GenreIcon(100939, R.drawable.ic_genre_beauty_cosmetics_perfume)
    @Parcelize object Sweets : GenreIcon(551167, R.drawable.ic_genre_sweets)
    @Parcelize object Hobby : GenreIcon(101164, R.drawable.ic_genre_hobby)
    @Parcelize object ToysGame : GenreIcon(566382, R.drawable.ic_genre_toys_game)
    @Parcelize object BooksMagazineComic : GenreIcon(200162, R.drawable.ic_genre_book_magazine_comic)
    @Parcelize object CarBike : GenreIcon(101114, R.drawable.ic_genre_car_bike)
    @Parcelize object CarPartsAccessories : GenreIcon(503190, R.drawable.ic_genre_car_parts_accessories)
    /**
     * Has its own genreId yet reuses the default drawable. It is shown with the same icon as
     * Default while still being a distinct object.
     */
    @Parcelize object StudyServiceInsurance : GenreIcon(101438, R.drawable.ic_genre_default)
    @Parcelize object Telecoms : GenreIcon(565004, R.drawable.ic_genre_telecoms)

    companion object {
        // Returns the object whose genreId equals the argument. For example, 558929 gives Watch
        // and so ic_genre_watch, while null or an unlisted id such as 1 reaches the else branch
        // and gives Default. A new object added above is never returned until a matching branch is
        // added here.
        fun findByGenreId(genreId: Int?): GenreIcon {
            // Branches are tried from top to bottom and the first equal genreId wins. If two
            // objects ever shared an id, the later one would be unreachable.
            return when (genreId) {
                Default.genreId -> Default
                MenFashion.genreId -> MenFashion
                LadiesFashion.genreId -> LadiesFashion
                Shoes.genreId -> Shoes
                BagAccessoriesBrand.genreId -> BagAccessoriesBrand
                JeweleryAccessories.genreId -> JeweleryAccessories
                Watch.genreId -> Watch
                UnderwearNightwear.genreId -> UnderwearNightwear
                KidsMaternityBaby.genreId -> KidsMaternityBaby
                Food.genreId -> Food
                WaterSoftDrink.genreId -> WaterSoftDrink
                Wine.genreId -> Wine
                Beer.genreId -> Beer
                Sake.genreId -> Sake
                PCPeripherals.genreId -> PCPeripherals
                Smartphone.genreId -> Smartphone
                TVAudioCamera.genreId -> TVAudioCamera
                Electronics.genreId -> Electronics
                CDDVDMusic.genreId -> CDDVDMusic
                SportsOutdoor.genreId -> SportsOutdoor
                Golf.genreId -> Golf
                InteriorBeddingShelves.genreId -> InteriorBeddingShelves
                HouseholdSuppliesStationeryHandicraft.genreId -> HouseholdSuppliesStationeryHandicraft
                Kitchen.genreId -> Kitchen
                FlowerGardenDIY.genreId -> FlowerGardenDIY
                PetSupplies.genreId -> PetSupplies
                DietHealth.genreId -> DietHealth
                Medicine.genreId -> Medicine
                BeautyCosmeticsPerfume.genreId -> BeautyCosmeticsPerfume
                Sweets.genreId -> Sweets
                Hobby.genreId -> Hobby
                ToysGame.genreId -> ToysGame
                BooksMagazineComic.genreId -> BooksMagazineComic
                CarBike.genreId -> CarBike
                CarPartsAccessories.genreId -> CarPartsAccessories
                StudyServiceInsurance.genreId -> StudyServiceInsurance
                // Last listed id. Any other value, including null, falls through to the else
                // branch below.
                Telecoms.genreId -> Telecoms
                else -> Default
            }
        }
    }
}
