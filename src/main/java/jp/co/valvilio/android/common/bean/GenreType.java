/*
 * Classifies a genre ID against the medicine and liquor ID sets.
 */
package jp.co.valvilio.android.common.bean;

import jp.co.valvilio.api.app.ichiba.model.SpecialGenres;

/**
 *Genre Types that are used in app
 */
public enum GenreType {

    NORMAL,
    MEDICINE,
    LIQUOR;

    /**
     * Medicine is checked first, so an ID in both sets is MEDICINE, and an ID in neither set is
     * NORMAL.
     */
    public static GenreType genreTypeOf(final SpecialGenres specialGenres, final int genreId) {
        if (specialGenres.getMedicineGenres().contains(genreId)) {
            return MEDICINE;
        } else if (specialGenres.getLiquorGenres().contains(genreId)) {
            return LIQUOR;
        } else {
            return NORMAL;
        }
    }

}
