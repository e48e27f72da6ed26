/*
 * Holds a fixed table of root genres, each with a numeric genre ID, an icon drawable and a name
 * string resource, and turns them into IchibaGenreItem lists. toString(Context) resolves the name,
 * and convert pairs each type's ID with that name, keeping the order it is given. listTop drops
 * ALL and listRanking keeps every constant, both in declaration order, while listFashion returns a
 * fixed subset in its own order. getType maps an ID back to a constant and falls back to ALL.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.resource.Stringable;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;

/**
 * The current list of genre IDs, names, and icons required for the home page and ranking
 */
public enum GenreDefaultType implements Stringable {
    /**
     * ALL has ID 0 and is getType's fallback. It shares its icon with STUDY_SERVICE_INSURANCE.
     */
    ALL(0, R.drawable.home_genre_service_icon, R.string.genre_root_all),
    MENS_FASHION(551177, R.drawable.home_genre_mensfashion_icon,
            R.string.genre_root_mens_fashion),
    LADIES_FASHION(100371, R.drawable.home_genre_ladiesfashion_icon,
            R.string.genre_root_ladies_fashion),
    SHOES(558885, R.drawable.home_genre_shoes_icon, R.string.genre_root_shoes),
    BAG_ACCESSORIES_BRAND(216131, R.drawable.home_genre_fashiongoods_icon, R.string.genre_root_bag),
    JEWELRY_ACCESSORIES(216129, R.drawable.home_genre_accessories_icon,
            R.string.genre_root_jewelry),
    WATCH(558929, R.drawable.home_genre_watch_icon, R.string.genre_root_watch),
    UNDERWEAR_NIGHTWEAR(100433, R.drawable.home_genre_inner_icon, R.string.genre_root_underwear),
    KIDS_MATERNITY_BABY(100533, R.drawable.home_genre_baby_icon,
            R.string.genre_root_kids_maternity),
    FOOD(100227, R.drawable.home_genre_food_icon, R.string.genre_root_food),
    WATER_SOFTDRINKS(100316, R.drawable.home_genre_drink_icon, R.string.genre_root_water_soda),
    WINE(100317, R.drawable.home_genre_wine_icon, R.string.genre_root_wine),
    BEER(510915, R.drawable.home_genre_liquor_icon, R.string.genre_root_beer),
    SAKE(510901, R.drawable.home_genre_sake_icon, R.string.genre_root_sake),

    PC_PERIPHERALS(100026, R.drawable.home_genre_computer_icon,
            R.string.genre_root_pc_peripherals),
    SMART_PHONE(564500, R.drawable.home_genre_smartdevice_icon,
            R.string.genre_root_smart_phone),
    TV_AUDIO_CAMERA(211742, R.drawable.home_genre_camera_icon, R.string.genre_root_tv_camera),
    ELECTRONICS(562637, R.drawable.home_genre_electronics_icon,
            R.string.genre_root_electronics),

    CD_DVD_MUSIC(101240, R.drawable.home_genre_media_icon, R.string.genre_root_cd_dvd),
    SPORTS_OUTDOOR(101070, R.drawable.home_genre_sports_icon, R.string.genre_root_sports),
    GOLF(101077, R.drawable.home_genre_golf_icon, R.string.genre_root_golf),

    INTERIOR_BEDDING_SHELVES(100804, R.drawable.home_genre_interior_icon,
            R.string.genre_root_interior),
    HOUSEHOLDSUPPLIES_STATIONERY_HANDYCRAFT(215783, R.drawable.home_genre_daily_icon,
            R.string.genre_root_household_supplies),
    KITCHEN(558944, R.drawable.home_genre_kitchen_icon, R.string.genre_root_kitchen),
    FLOWER_GARDEN_DIY(100005, R.drawable.home_genre_garden_icon, R.string.genre_root_flower_garden),
    PET_SUPPLIES(101213, R.drawable.home_genre_pet_icon, R.string.genre_root_pet),

    DIET_HEALTH(100938, R.drawable.home_genre_health_icon, R.string.genre_root_diet_health),
    MEDICINE(551169, R.drawable.home_genre_medicine_icon, R.string.genre_root_medicine),
    BEAUTY_COSMETICS_PARFUME(100939, R.drawable.home_genre_beauty_icon,
            R.string.genre_root_beauty),

    SWEETS(551167, R.drawable.home_genre_sweets_icon, R.string.genre_root_sweets),
    TOYS_HOBBY_GAME(101164, R.drawable.home_genre_hobby_icon, R.string.genre_root_toys),
    BOOKS_MAGAZINE_COMIC(200162, R.drawable.home_genre_book_icon, R.string.genre_root_books),

    CAR_BIKE(101114, R.drawable.home_genre_auto_icon, R.string.genre_root_car),
    CARPARTS_ACCESSORIES(503190, R.drawable.home_genre_autogoods_icon,
            R.string.genre_root_car_accessories),
    STUDY_SERVICE_INSURANCE(101438, R.drawable.home_genre_service_icon,
            R.string.genre_root_service),

    TELECOMS(565004, R.drawable.home_genre_telecom_icon, R.string.genre_root_telecoms);

    final int id;
    final int imageResId;
    final int stringId;

    GenreDefaultType(int id, int imageResId, int stringId) {
        this.id = id;
        this.imageResId = imageResId;
        this.stringId = stringId;
    }

    public int getGenreId() {
        return id;
    }

    /**
     * Builds a new item on each call with the name resolved from resources, which is why a context
     * is needed.
     */
    public IchibaGenreItem getGenre(Context context) {
        return new IchibaGenreItem(id, toString(context));
    }

    public int getDrawable() {
        return imageResId;
    }

    /**
     * Resolves the name on every call, so the result follows the context's current resources and
     * locale.
     */
    @Override
    public String toString(Context context) {
        Resources res = context.getResources();
        return res.getString(stringId);
    }

    /**
     * Keeps the input order and size, and an empty list gives an empty list. Each element becomes
     * a new IchibaGenreItem with its genre ID and resolved name.
     */
    private static List<IchibaGenreItem> convert(Context context,
                                                 List<GenreDefaultType> genreDefaultTypeList) {
        List<IchibaGenreItem> genreList = new ArrayList<>(genreDefaultTypeList.size());
        for (GenreDefaultType type : genreDefaultTypeList) {
            genreList.add(new IchibaGenreItem(type.getGenreId(), type.toString(context)));
        }
        return genreList;
    }

    /**
     * Every constant except ALL, in declaration order, so the list starts with MENS_FASHION,
     * LADIES_FASHION and SHOES.
     */
    public static List<IchibaGenreItem> listTop(Context context) {
        List<GenreDefaultType> genreDefaultTypeList = new ArrayList<>();

        for (GenreDefaultType type : GenreDefaultType.values()) {
            if (type != ALL) {
                genreDefaultTypeList.add(type);
            }
        }
        return convert(context, genreDefaultTypeList);
    }

    /**
     * @return a list of all genre types for the ranking screen
     */
    public static List<IchibaGenreItem> listRanking(Context context) {
        // ALL comes first here because it is declared first.
        return convert(context, Arrays.asList(GenreDefaultType.values()));
    }

    /**
     * Returns the first constant whose ID matches. For example, 100227 gives FOOD, while an
     * unlisted ID gives ALL, the same result as ID 0.
     */
    public static GenreDefaultType getType(int id) {
        GenreDefaultType[] values = GenreDefaultType.values();
        for (GenreDefaultType type : values) {
            if (type.getGenreId() == id) {
                return type;
            }
        }
        return ALL;
    }

    /**
     * Uses a fixed order, ladies before mens, that does not follow declaration order.
     */
    public static List<IchibaGenreItem> listFashion(Context context) {
        return convert(context, Arrays.asList(LADIES_FASHION, MENS_FASHION, BAG_ACCESSORIES_BRAND,
                SHOES, JEWELRY_ACCESSORIES, UNDERWEAR_NIGHTWEAR, WATCH));
    }
}
