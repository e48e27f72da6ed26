package jp.co.valvilio.api.ichiba.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.Gsonable;

/**
 * <p>
 * The value object for Genre information.
 * </p>
 */
public class IchibaGenreInformation implements Parcelable, Gsonable {

    /**
     * {@link Bundle} key of {@link android.os.Parcel}
     */
    private static final String CHILDREN = "children";

    /**
     * {@link Bundle} key of {@link android.os.Parcel}
     */
    private static final String CURRENT = "current";

    /**
     * {@link Bundle} key of {@link android.os.Parcel}
     */
    private static final String PARENT = "parent";

    /**
     * {@link Bundle} key of {@link android.os.Parcel}
     */
    private static final String ROOTGENRE = "rootGenre";

    /**
     * Android rebuilds this class through this public static CREATOR. It delegates to the Parcel
     * constructor.
     */
    public static final Creator<IchibaGenreInformation> CREATOR = new Creator<IchibaGenreInformation>() {
        public IchibaGenreInformation createFromParcel(Parcel in) {
            return new IchibaGenreInformation(in);
        }

        public IchibaGenreInformation[] newArray(int size) {
            return new IchibaGenreInformation[size];
        }
    };

    /**
     * The current genre information.
     */
    @SerializedName("SKIPTHIS_current")
    IchibaGenreItem current;

    /**
     * The definition of children genres of {@link #current} genre.
     */
    @SerializedName("SKIPTHIS_children")
    ArrayList<IchibaGenreItem> children;

    /**
     * The parent information of {@link #current} genre.
     */
    @SerializedName("SKIPTHIS_parent")
    IchibaGenreItem parent;

    /**
     * The root genre information.
     */
    @SerializedName("SKIPTHIS_root")
    IchibaGenreItem rootGenre;
    
    public int describeContents() {
        return 0;
    }

    /**
     * Default constructor.
     */
    public IchibaGenreInformation() {
    }

    /**
     * All four fields go into one keyed Bundle, so the order of the put calls does not need to
     * match the read order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        // children is declared as an ArrayList, so it can be stored directly without a copy.
        bundle.putParcelableArrayList(CHILDREN, children);
        bundle.putParcelable(CURRENT, current);
        bundle.putParcelable(PARENT, parent);
        bundle.putParcelable(ROOTGENRE, rootGenre);
        dest.writeBundle(bundle);
    }

    /**
     * Parcelable type constructor.
     *
     * @param in the parcelable input data.
     */
    @SuppressWarnings("unchecked")
    public IchibaGenreInformation(Parcel in) {
        // This class's loader lets the Bundle rebuild the nested IchibaGenreItem objects.
        Bundle bundle = in.readBundle(this.getClass().getClassLoader());
        children = bundle.getParcelableArrayList(CHILDREN);
        current = bundle.getParcelable(CURRENT);
        parent = bundle.getParcelable(PARENT);
        // Any key missing from the Bundle leaves its field null.
        rootGenre = bundle.getParcelable(ROOTGENRE);
    }

    /**
     * Getter.
     *
     * @return {@link #current}
     */
    public IchibaGenreItem getCurrent() {
        return current;
    }

    /**
     * Getter.
     *
     * @return {@link #children}
     */
    public List<IchibaGenreItem> getChildren() {
        // Returns the stored list itself. It is null until it is set by JSON, a parcel or
        // setChildren.
        return children;
    }

    /**
     * Setter.
     *
     * @param current the current to set
     */
    public void setCurrent(IchibaGenreItem current) {
        this.current = current;
    }

    /**
     * Setter.
     *
     * @param children the children to set
     */
    public void setChildren(List<IchibaGenreItem> children) {
        // Copies the list, so later changes by the caller do not reach this object. The copy also
        // keeps children an ArrayList for the Bundle.
        this.children = new ArrayList<>(children);
    }

    /**
     * Getter.
     *
     * @return {@link #parent}
     */
    public IchibaGenreItem getParent() {
        return parent;
    }

    /**
     * Setter.
     *
     * @param parent the parent to set
     */
    public void setParent(IchibaGenreItem parent) {
        this.parent = parent;
    }

    /**
     * Getter.
     *
     * @return {@link #rootGenre}
     */
    public IchibaGenreItem getRootGenre() {
        return rootGenre;
    }

    /**
     * Setter.
     *
     * @param rootGenre the rootGenre to set
     */
    public void setRootGenre(IchibaGenreItem rootGenre) {
        this.rootGenre = rootGenre;
    }
}
