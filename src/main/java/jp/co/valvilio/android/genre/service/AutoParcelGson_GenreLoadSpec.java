/*
 * Immutable implementation of GenreLoadSpec that holds its four load flags, created by
 * GenreLoadSpec.createSpec or by CREATOR when Android rebuilds it from a Parcel. writeToParcel
 * writes the flags as boxed values in a fixed order, and the private Parcel constructor reads them
 * back in that same order, so the two must change together. equals accepts any GenreLoadSpec and
 * compares it through its getters, and hashCode folds in the same four flags, so specs that are
 * equal also hash equally.
 */
package jp.co.valvilio.android.genre.service;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcelGson_GenreLoadSpec extends GenreLoadSpec {

    /**
     * Android calls this to rebuild a spec from a Parcel; newArray supplies typed arrays of the
     * requested size.
     */
    public static final Parcelable.Creator<AutoParcelGson_GenreLoadSpec> CREATOR =
            new Parcelable.Creator<AutoParcelGson_GenreLoadSpec>() {
                @Override
                public AutoParcelGson_GenreLoadSpec createFromParcel(Parcel in) {
                    return new AutoParcelGson_GenreLoadSpec(in);
                }
                @Override
                public AutoParcelGson_GenreLoadSpec[] newArray(int size) {
                    return new AutoParcelGson_GenreLoadSpec[size];
                }
            };
    /**
     * Passed to readValue when unparcelling the boxed flags.
     */
    private static final ClassLoader classLoader = AutoParcelGson_GenreLoadSpec.class.getClassLoader();
    private final boolean loadGenreParent;
    private final boolean loadGenreCurrent;
    private final boolean loadGenreChildren;
    private final boolean loadTagInformation;

    AutoParcelGson_GenreLoadSpec(
            boolean loadGenreParent,
            boolean loadGenreCurrent,
            boolean loadGenreChildren,
            boolean loadTagInformation) {
        this.loadGenreParent = loadGenreParent;
        this.loadGenreCurrent = loadGenreCurrent;
        this.loadGenreChildren = loadGenreChildren;
        this.loadTagInformation = loadTagInformation;
    }

    @Override
    public boolean getLoadGenreParent() {
        return loadGenreParent;
    }

    @Override
    public boolean getLoadGenreCurrent() {
        return loadGenreCurrent;
    }

    @Override
    public boolean getLoadGenreChildren() {
        return loadGenreChildren;
    }

    @Override
    public boolean getLoadTagInformation() {
        return loadTagInformation;
    }

    @Override
    public String toString() {
        return "GenreLoadSpec{"
                + "loadGenreParent=" + loadGenreParent
                + ", loadGenreCurrent=" + loadGenreCurrent
                + ", loadGenreChildren=" + loadGenreChildren
                + ", loadTagInformation=" + loadTagInformation
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GenreLoadSpec) {
            GenreLoadSpec that = (GenreLoadSpec) o;
            // Compares through the getters rather than fields, so any GenreLoadSpec with the same
            // four flags counts as equal.
            return (this.loadGenreParent == that.getLoadGenreParent())
                    && (this.loadGenreCurrent == that.getLoadGenreCurrent())
                    && (this.loadGenreChildren == that.getLoadGenreChildren())
                    && (this.loadTagInformation == that.getLoadTagInformation());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value, then XORs in Boolean's hash for one flag (1231
        // for true, 1237 for false), so the order of flags matters to the result.
        int h = 1;
        h *= 1000003;
        h ^= loadGenreParent ? 1231 : 1237;
        h *= 1000003;
        h ^= loadGenreCurrent ? 1231 : 1237;
        h *= 1000003;
        h ^= loadGenreChildren ? 1231 : 1237;
        h *= 1000003;
        h ^= loadTagInformation ? 1231 : 1237;
        return h;
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents such as file descriptors.
        return 0;
    }

    private AutoParcelGson_GenreLoadSpec(Parcel in) {
        // Reads four boxed values and unboxes them, so the parcel must hold exactly what
        // writeToParcel wrote, in the same order.
        this(
            (Boolean) in.readValue(classLoader),
            (Boolean) in.readValue(classLoader),
            (Boolean) in.readValue(classLoader),
            (Boolean) in.readValue(classLoader)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeValue(loadGenreParent);
        dest.writeValue(loadGenreCurrent);
        dest.writeValue(loadGenreChildren);
        dest.writeValue(loadTagInformation);
    }
}
