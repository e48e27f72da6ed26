/*
 * Pairs a genre id with its name. The pair can be read from JSON, from a Parcel, or from the
 * id:name text that toString writes and fromValue parses back. Identity rests on the id alone,
 * because equals and hashCode both ignore the name.
 */
package jp.co.valvilio.api.app.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import jp.co.valvilio.api.app.ichiba.util.ModelUtils;

/**
 * Disassembly object for GenreItem object.
 */
public class GenreItem implements Parcelable, Gsonable {

    public static final Creator<GenreItem> CREATOR = new Creator<GenreItem>() {
        @Override
        public GenreItem createFromParcel(Parcel in) {
            return new GenreItem(in);
        }

        @Override
        public GenreItem[] newArray(int size) {
            return new GenreItem[size];
        }
    };

    private static final String KEY_GENRE_ID = "genreId";
    private static final String KEY_GENRE_NAME = "genreName";

    /**
     * Marks a genre without an id; it is the default for genreId and the fallback that fromValue
     * passes to the parser.
     */
    static final int INVALID_GENRE_ID = -1;

    @SerializedName(value = KEY_GENRE_ID)
    int genreId = INVALID_GENRE_ID;
    @SerializedName(value = KEY_GENRE_NAME)
    String genreName;

    public GenreItem() {
    }

    public GenreItem(int genreId, String genreName) {
        setGenreId(genreId);
        setGenreName(genreName);
    }

    public GenreItem(Parcel in) {
        Bundle bundle = in.readBundle(getClass().getClassLoader());
        // getInt returns 0 when the key is absent, so a Bundle without an id yields 0 here rather
        // than INVALID_GENRE_ID.
        genreId = bundle.getInt(KEY_GENRE_ID);
        genreName = bundle.getString(KEY_GENRE_NAME);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_GENRE_ID, genreId);
        bundle.putString(KEY_GENRE_NAME, genreName);

        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGenreId() {
        return genreId;
    }

    public String getGenreName() {
        return genreName;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public void setGenreName(String genreName) {
        this.genreName = genreName;
    }

    @Override
    public boolean equals(Object o) {
        // Two items count as equal when their ids match, even if their names differ; null or any
        // non-GenreItem gives false.
        boolean result = true;
        if (this != o) {
            if (!(o instanceof GenreItem)) {
                result = false;
            } else {
                GenreItem item = (GenreItem) o;
                if (genreId != item.genreId) {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the id alone, so it stays consistent with equals.
        return getGenreId();
    }

    public static final String DELIMITER = ":";

    @Override
    public String toString() {
        // Id 12 with name Books gives 12:Books, and a null name gives 12:null.
        return getGenreId() + DELIMITER + getGenreName();
    }

    /**
     * Returns null unless the text splits on the colon into exactly two parts and the id parses to
     * a positive number. 12:Books gives id 12 and name Books. 0:Books and 12:A:B give null, and
     * 12: gives null because split drops the trailing empty part.
     */
    public static GenreItem fromValue(String value) {
        GenreItem item = null;
        if (!TextUtils.isEmpty(value)) {
            String[] values = value.split(DELIMITER);
            if (values.length == 2) {
                GenreItem tempGenreItem = new GenreItem();
                tempGenreItem.setGenreId(ModelUtils.parseInt(values[0], INVALID_GENRE_ID));
                tempGenreItem.setGenreName(values[1]);
                if (tempGenreItem.getGenreId() > 0) {
                    item = tempGenreItem;
                }
            }
        }

        return item;
    }

}
