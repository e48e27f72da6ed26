package jp.co.valvilio.api.r360.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The data model class for the list of the services (jp.co.valvilio.api.r360.model.R3Service).
 */
public class R3ServiceList implements Parcelable, Iterable<R3Service> {

    /** List of R3Service objects */
    List<R3Service> services = Collections.emptyList();


    /**
     * Default constructor.
     */
    public R3ServiceList() {

    }

    /**
     * Used to unpack a Parcelable of this class.
     * @param source The parcel that provides the object.
     */
    public R3ServiceList(Parcel source) {
        // The class loader lets each R3Service entry be rebuilt through its CREATOR.
        Bundle bundle = source.readBundle(getClass().getClassLoader());
        services = bundle.getParcelableArrayList("services");
    }

    /**
     * Creates an instance of {@link R3ServiceList} with the prepopulated list
     * of R3Service objects.
     * @param services The list of services.
     * @return the {@link R3ServiceList} with the prepopulated list of R3Service objects
     */
    public static R3ServiceList ofServices(List<R3Service> services) {
        R3ServiceList serviceList = new R3ServiceList();
        // Stores the caller's list without copying, so later changes to it show through iteration,
        // equals and parcelling.
        serviceList.services = services;
        return serviceList;
    }

    @Override
    public Iterator<R3Service> iterator() {
        return services.iterator();
    }

    /**
     * Equal when both lists hold equal services in the same order, using R3Service.equals on id
     * and location.
     */
    @Override
    public boolean equals(Object object) {
        // reflexive
        if (this == object) return true;
        // instanceof
        if (!(object instanceof R3ServiceList)) return false;
        // cast
        R3ServiceList serviceList = (R3ServiceList) object;
        // field validation
        return services.equals(serviceList.services);
    }

    @Override
    public int hashCode() {
        return services.hashCode();
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        Bundle b = new Bundle();
        // Copies into an ArrayList because putParcelableArrayList needs one; the held list is left
        // untouched.
        b.putParcelableArrayList("services", new ArrayList<Parcelable>(services));
        outParcel.writeBundle(b);
    }

    /**
     * Parcelable creator to create a {@link Parcelable} from byte representation.
     */
    public static final Parcelable.Creator<R3ServiceList> CREATOR = new Parcelable.Creator<R3ServiceList>() {
        public R3ServiceList createFromParcel(Parcel in) {
            return new R3ServiceList(in);
        }

        public R3ServiceList[] newArray(int size) {
            return new R3ServiceList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
