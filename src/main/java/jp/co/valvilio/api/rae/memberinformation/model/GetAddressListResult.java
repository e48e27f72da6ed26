package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * Implemented by {@link AutoParcelGson_GetAddressListResult}, through which Gson and Parcel create it.
 */
@AutoParcelGson
public abstract class GetAddressListResult implements Parcelable {

    public abstract List<GetAddressListEntry> getContacts();

    @AutoParcelGson.Builder
    public abstract static class Builder {

        public abstract Builder contacts(List<GetAddressListEntry> contacts);

        public abstract GetAddressListResult build();
    }
}
