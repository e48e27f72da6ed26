/*
 * Models one shipping rate schedule that Gson reads from JSON and Android passes between
 * components as a Parcelable. Each field travels inside a single Bundle keyed by its JSON name.
 * writeToParcel fills the Bundle and the Parcel constructor reads the same keys back, so the two
 * key lists must stay in step, though their order does not matter. Nested model types go through
 * as Parcelables and the fee table goes through Java serialization. equals compares field by
 * field, walking destinations and fee maps by position.
 */
package jp.co.valvilio.api.globalmall.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import jp.co.valvilio.api.utils.ModelUtils;

public class GMRateSchedule implements Parcelable {

    /**
     * The Android framework uses this Creator to rebuild instances from a Parcel through the
     * Parcel constructor, and to allocate typed arrays of this class.
     */
    public static final Parcelable.Creator<GMRateSchedule> CREATOR = new Parcelable.Creator<GMRateSchedule>() {

        public GMRateSchedule createFromParcel(Parcel parcel) {
            return new GMRateSchedule(parcel);
        }

        public GMRateSchedule[] newArray(int size) {
            return new GMRateSchedule[size];
        }

    };
    @SerializedName("rateType")
    private String rateType;

    @SerializedName("multiProductShippingType")
    private GMShopShippingType multiProductShippingType;

    @SerializedName("unit")
    private GMUnit unit;

    @SerializedName("destinations")
    private GMDestination[] destinations;

    /**
     * Fee table stored as a list of maps from a key to an array of strings. ArrayList, HashMap and
     * String arrays are all Serializable, which is what lets writeToParcel store the whole table
     * with putSerializable.
     */
    @SerializedName("fees")
    private ArrayList<HashMap<String, String[]>> fees;

    /**
     * Every field starts null, so equals returns false for such an object until destinations and
     * fees are set.
     */
    public GMRateSchedule() {

    }

    public GMRateSchedule(Parcel parcel) {
        // The class loader lets the Bundle rebuild the nested Parcelable types stored in it.
        Bundle bundle = parcel.readBundle(getClass().getClassLoader());
        rateType = bundle.getString("rateType");
        multiProductShippingType = bundle.getParcelable("multiProductShippingType");
        unit = bundle.getParcelable("unit");
        // getParcelableArray returns a Parcelable[], so ModelUtils.toTypedArray is given
        // GMDestination.class to produce the GMDestination[] that the field needs.
        destinations = ModelUtils.toTypedArray(GMDestination.class, bundle.getParcelableArray("destinations"));
        // Unchecked cast back to the type that writeToParcel stored.
        fees = (ArrayList<HashMap<String, String[]>>) bundle.getSerializable("fees");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Bundle bundle = new Bundle();
        bundle.putString("rateType", rateType);
        bundle.putParcelable("multiProductShippingType", multiProductShippingType);
        bundle.putParcelable("unit", unit);
        bundle.putParcelableArray("destinations", destinations);
        bundle.putSerializable("fees", fees);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns false unless both sides have non-null destinations and fees of equal length. The
     * three scalar fields are joined with a non-short-circuit & so all of them are evaluated, then
     * each destination is matched by index, so the same destinations in another order are unequal.
     * Fee maps are matched by index too. A different key count, a key missing on the other side or
     * a different array length returns false at once: {"A": ["1","2"]} against {"A": ["1"]} fails
     * on length. Otherwise the arrays are compared element by element.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o != null) {
            if (o == this) {
                result = true;
            } else if (o instanceof GMRateSchedule) {
                GMRateSchedule schedule = (GMRateSchedule) o;
                if (destinations != null && schedule.destinations != null && fees != null && schedule.fees != null
                        && destinations.length == schedule.destinations.length
                        && fees.size() == schedule.fees.size()) {
                    result = ModelUtils.areEqual(rateType, schedule.rateType)
                            & ModelUtils.areEqual(multiProductShippingType, schedule.multiProductShippingType)
                            & ModelUtils.areEqual(unit, schedule.unit);
                    for (int i = 0; i < destinations.length; i++) {
                        result &= ModelUtils.areEqual(destinations[i], schedule.destinations[i]);
                    }
                    for (int i = 0; i < fees.size(); i++) {
                        Set<String> keys = fees.get(i).keySet();
                        if (keys.size() != schedule.fees.get(i).keySet().size()) {
                            return false;
                        }
                        for (String key : keys) {
                            if (schedule.fees.get(i).containsKey(key)
                                    && fees.get(i).get(key).length == schedule.fees.get(i).get(key).length) {
                                for (int m = 0; m < fees.get(i).get(key).length; m++) {
                                    result &= ModelUtils.areEqual(fees.get(i).get(key)[m],
                                            schedule.fees.get(i).get(key)[m]);
                                }
                            } else {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
