/*
 * Wraps a list of address-list entries in a value object that Gson fills from the contacts JSON
 * key, that the Builder creates once the list has been set, and that round-trips through an
 * Android Parcel. The constructor rejects a null list but accepts an empty one. equals and
 * hashCode delegate to the list, so two results match when they hold equal entries in the same
 * order.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_GetAddressListResult extends GetAddressListResult {
  @SerializedName("contacts")
  private final List<GetAddressListEntry> contacts;

  /**
   * The given list reference is stored as it is; it is not copied.
   */
  private AutoParcelGson_GetAddressListResult(List<GetAddressListEntry> contacts) {
    if (contacts == null) {
      throw new NullPointerException("Null contacts");
    }
    this.contacts = contacts;
  }

  private static final ClassLoader CL = AutoParcelGson_GetAddressListResult.class.getClassLoader();

  /**
   * Reads back the single list that writeToParcel wrote; CL lets readValue resolve the element
   * classes, and the raw List cast is unchecked.
   */
  private AutoParcelGson_GetAddressListResult(Parcel in) {
    this((List) in.readValue(CL));
  }

  public static final Parcelable.Creator<AutoParcelGson_GetAddressListResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetAddressListResult>() {
    @Override
    public AutoParcelGson_GetAddressListResult createFromParcel(Parcel in) {
      return new AutoParcelGson_GetAddressListResult(in);
    }

    @Override
    public AutoParcelGson_GetAddressListResult[] newArray(int size) {
      return new AutoParcelGson_GetAddressListResult[size];
    }
  };

  @Override
  public List<GetAddressListEntry> getContacts() {
    return contacts;
  }

  @Override
  public String toString() {
    return "GetAddressListResult{"
        + "contacts=" + contacts
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetAddressListResult) {
      GetAddressListResult that = (GetAddressListResult) o;
      // List.equals compares element by element in order, so the same entries in a different order
      // do not match.
      return (this.contacts.equals(that.getContacts()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: the result is 1000003 XOR the list's hash; an empty list hashes to 1, giving
    // 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.contacts.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue writes the list together with each entry, which the Parcel constructor reads back
    // as a single value.
    dest.writeValue(contacts);
  }

  public static final class Builder extends GetAddressListResult.Builder {
    private List<GetAddressListEntry> contacts;
    public Builder() {
    }
    public Builder(GetAddressListResult source) {
      contacts(source.getContacts());
    }
    private final BitSet set$ = new BitSet();
    @Override
    public GetAddressListResult.Builder contacts(List<GetAddressListEntry> contacts) {
      this.contacts = contacts;
      set$.set(0);
      return this;
    }
    @Override
    public GetAddressListResult build() {
      // With one required property, the set is incomplete exactly when bit 0 is clear; a list set
      // to null passes this check and then fails in the constructor.
      if (set$.cardinality() < 1) {
        String[] propertyNames = {
            "contacts"
        };
        StringBuilder missing = new StringBuilder();
        if (!set$.get(0)) {
          missing.append(' ').append(propertyNames[0]);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      AutoParcelGson_GetAddressListResult model = new AutoParcelGson_GetAddressListResult(
          this.contacts);
      return model;
    }
  }

}
