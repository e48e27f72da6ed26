/*
 * Holds one member address as an immutable value that Gson fills from the JSON keys named in the
 * @SerializedName annotations and that Android can pass between components through a Parcel. New
 * instances come either from Builder.build(), which refuses to build until both boolean flags have
 * been set explicitly, or from CREATOR, which reads the twenty values back in the exact order
 * writeToParcel wrote them. Every object field may be null. equals, hashCode and toString each
 * cover all twenty fields, and equals accepts any UserAddress by reading the other side through
 * its getters.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.ZonedDateTime;

public final class AutoParcelGson_UserAddress extends UserAddress {

	/**
	 * The JSON key comes from the annotation, not from the field name, and several keys differ
	 * from their fields (countryCd, firstNameKana, lastNameKana, phone, updatedDatetime,
	 * registeredDatetime). A Java field can therefore be renamed without touching the wire format,
	 * but changing an annotation string changes which key is read and written.
	 */
	@SerializedName("id")
	public final String id;
	@SerializedName("countryCd")
	public final String countryCode;
	@SerializedName("lastName")
	public final String lastName;
	@SerializedName("firstName")
	public final String firstName;
	@SerializedName("firstNameKana")
	public final String firstNameKatakana;
	@SerializedName("lastNameKana")
	public final String lastNameKatakana;
	@SerializedName("middleName")
	public final String middleName;
	@SerializedName("postalCode")
	public final String postalCode;
	@SerializedName("region")
	public final String region;
	@SerializedName("locality")
	public final String locality;
	@SerializedName("streetAddress1")
	public final String streetAddress1;
	@SerializedName("streetAddress2")
	public final String streetAddress2;
	@SerializedName("phone")
	public final String phoneNumber;
	@SerializedName("companyName")
	public final String companyName;
	@SerializedName("companyType")
	public final String companyType;
	@SerializedName("homeAddress")
	public final boolean homeAddress;
	@SerializedName("defaultDeliveryAddress")
	public final boolean defaultDeliveryAddress;
	@SerializedName("userMemo")
	public final String userMemo;
	/**
	 * ZonedDateTime comes from the ThreeTen backport and reaches a Parcel through writeValue's
	 * Serializable fallback, so the zone as well as the instant is carried across.
	 */
	@SerializedName("updatedDatetime")
	public final ZonedDateTime updatedDateTime;
	@SerializedName("registeredDatetime")
	public final ZonedDateTime registeredDateTime;
	
	/**
	 * Stores the arguments without checks, so every object field can be null. Only build() and the
	 * Parcel constructor call it, so the builder's flag check applies only to values made through
	 * build().
	 */
	private AutoParcelGson_UserAddress(
		@Nullable String id,
		@Nullable String countryCode,
		@Nullable String lastName,
		@Nullable String firstName,
		@Nullable String firstNameKatakana,
		@Nullable String lastNameKatakana,
		@Nullable String middleName,
		@Nullable String postalCode,
		@Nullable String region,
		@Nullable String locality,
		@Nullable String streetAddress1,
		@Nullable String streetAddress2,
		@Nullable String phoneNumber,
		@Nullable String companyName,
		@Nullable String companyType,
		boolean homeAddress,
		boolean defaultDeliveryAddress,
		@Nullable String userMemo,
		@Nullable ZonedDateTime updatedDateTime,
		@Nullable ZonedDateTime registeredDateTime) {
		
		this.id = id;
		this.countryCode = countryCode;
		this.lastName = lastName;
		this.firstName = firstName;
		this.firstNameKatakana = firstNameKatakana;
		this.lastNameKatakana = lastNameKatakana;
		this.middleName = middleName;
		this.postalCode = postalCode;
		this.region = region;
		this.locality = locality;
		this.streetAddress1 = streetAddress1;
		this.streetAddress2 = streetAddress2;
		this.phoneNumber = phoneNumber;
		this.companyName = companyName;
		this.companyType = companyType;
		this.homeAddress = homeAddress;
		this.defaultDeliveryAddress = defaultDeliveryAddress;
		this.userMemo = userMemo;
		this.updatedDateTime = updatedDateTime;
		this.registeredDateTime = registeredDateTime;
	}
	
	/**
	 * @return id
	*/
	@Nullable
	@Override
	public String getId() {
		return id;
	}
	
	/**
	 * @return countryCode
	*/
	@Nullable
	@Override
	public String getCountryCode() {
		return countryCode;
	}
	
	/**
	 * @return lastName
	*/
	@Nullable
	@Override
	public String getLastName() {
		return lastName;
	}
	
	/**
	 * @return firstName
	*/
	@Nullable
	@Override
	public String getFirstName() {
		return firstName;
	}
	
	/**
	 * @return firstNameKatakana
	*/
	@Nullable
	@Override
	public String getFirstNameKatakana() {
		return firstNameKatakana;
	}
	
	/**
	 * @return lastNameKatakana
	*/
	@Nullable
	@Override
	public String getLastNameKatakana() {
		return lastNameKatakana;
	}
	
	/**
	 * @return middleName
	*/
	@Nullable
	@Override
	public String getMiddleName() {
		return middleName;
	}
	
	/**
	 * @return postalCode
	*/
	@Nullable
	@Override
	public String getPostalCode() {
		return postalCode;
	}
	
	/**
	 * @return region
	*/
	@Nullable
	@Override
	public String getRegion() {
		return region;
	}
	
	/**
	 * @return locality
	*/
	@Nullable
	@Override
	public String getLocality() {
		return locality;
	}
	
	/**
	 * @return streetAddress1
	*/
	@Nullable
	@Override
	public String getStreetAddress1() {
		return streetAddress1;
	}
	
	/**
	 * @return streetAddress2
	*/
	@Nullable
	@Override
	public String getStreetAddress2() {
		return streetAddress2;
	}
	
	/**
	 * @return phoneNumber
	*/
	@Nullable
	@Override
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	/**
	 * @return companyName
	*/
	@Nullable
	@Override
	public String getCompanyName() {
		return companyName;
	}
	
	/**
	 * @return companyType
	*/
	@Nullable
	@Override
	public String getCompanyType() {
		return companyType;
	}
	
	/**
	 * @return homeAddress
	*/
	@Override
	public boolean isHomeAddress() {
		return homeAddress;
	}
	
	/**
	 * @return defaultDeliveryAddress
	*/
	@Override
	public boolean isDefaultDeliveryAddress() {
		return defaultDeliveryAddress;
	}
	
	/**
	 * @return userMemo
	*/
	@Nullable
	@Override
	public String getUserMemo() {
		return userMemo;
	}
	
	/**
	 * @return updatedDateTime
	*/
	@Nullable
	@Override
	public ZonedDateTime getUpdatedDateTime() {
		return updatedDateTime;
	}
	
	/**
	 * @return registeredDateTime
	*/
	@Nullable
	@Override
	public ZonedDateTime getRegisteredDateTime() {
		return registeredDateTime;
	}
	
	/**
	 * Fields are compared one by one with short-circuit &&, and a null field matches only a null
	 * on the other side. Because the other object can be any UserAddress read through its getters,
	 * another subclass holding equal values compares equal from this side. ZonedDateTime.equals
	 * also compares the zone, so two addresses whose updatedDateTime is the same instant expressed
	 * in Tokyo and in UTC are not equal.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof UserAddress) {
			UserAddress that = (UserAddress) object;
			return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
				&& (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
				&& (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
				&& (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
				&& (this.firstNameKatakana == null ? that.getFirstNameKatakana() == null : this.firstNameKatakana.equals(that.getFirstNameKatakana()))
				&& (this.lastNameKatakana == null ? that.getLastNameKatakana() == null : this.lastNameKatakana.equals(that.getLastNameKatakana()))
				&& (this.middleName == null ? that.getMiddleName() == null : this.middleName.equals(that.getMiddleName()))
				&& (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
				&& (this.region == null ? that.getRegion() == null : this.region.equals(that.getRegion()))
				&& (this.locality == null ? that.getLocality() == null : this.locality.equals(that.getLocality()))
				&& (this.streetAddress1 == null ? that.getStreetAddress1() == null : this.streetAddress1.equals(that.getStreetAddress1()))
				&& (this.streetAddress2 == null ? that.getStreetAddress2() == null : this.streetAddress2.equals(that.getStreetAddress2()))
				&& (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
				&& (this.companyName == null ? that.getCompanyName() == null : this.companyName.equals(that.getCompanyName()))
				&& (this.companyType == null ? that.getCompanyType() == null : this.companyType.equals(that.getCompanyType()))
				&& this.homeAddress == that.isHomeAddress()
				&& this.defaultDeliveryAddress == that.isDefaultDeliveryAddress()
				&& (this.userMemo == null ? that.getUserMemo() == null : this.userMemo.equals(that.getUserMemo()))
				&& (this.updatedDateTime == null ? that.getUpdatedDateTime() == null : this.updatedDateTime.equals(that.getUpdatedDateTime()))
				&& (this.registeredDateTime == null ? that.getRegisteredDateTime() == null : this.registeredDateTime.equals(that.getRegisteredDateTime()));
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Each field is folded in by XOR-ing its hash and then multiplying by 1000003, with no
		// multiply after the last field; int overflow simply wraps. A null field contributes 0,
		// and the same twenty fields as equals are used, so two equal instances of this class give
		// equal hashes. With a single field, as in UserAuth, the result is 1000003 ^ fieldHash.
		int h = 1000003;
		h ^= (id == null) ? 0 : this.id.hashCode();
		h *= 1000003;
		h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
		h *= 1000003;
		h ^= (lastName == null) ? 0 : this.lastName.hashCode();
		h *= 1000003;
		h ^= (firstName == null) ? 0 : this.firstName.hashCode();
		h *= 1000003;
		h ^= (firstNameKatakana == null) ? 0 : this.firstNameKatakana.hashCode();
		h *= 1000003;
		h ^= (lastNameKatakana == null) ? 0 : this.lastNameKatakana.hashCode();
		h *= 1000003;
		h ^= (middleName == null) ? 0 : this.middleName.hashCode();
		h *= 1000003;
		h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
		h *= 1000003;
		h ^= (region == null) ? 0 : this.region.hashCode();
		h *= 1000003;
		h ^= (locality == null) ? 0 : this.locality.hashCode();
		h *= 1000003;
		h ^= (streetAddress1 == null) ? 0 : this.streetAddress1.hashCode();
		h *= 1000003;
		h ^= (streetAddress2 == null) ? 0 : this.streetAddress2.hashCode();
		h *= 1000003;
		h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
		h *= 1000003;
		h ^= (companyName == null) ? 0 : this.companyName.hashCode();
		h *= 1000003;
		h ^= (companyType == null) ? 0 : this.companyType.hashCode();
		h *= 1000003;
		// These are the constants Boolean.hashCode uses for true and false, so flipping either
		// flag changes the hash.
		h ^= homeAddress ? 1231 : 1237;
		h *= 1000003;
		h ^= defaultDeliveryAddress ? 1231 : 1237;
		h *= 1000003;
		h ^= (userMemo == null) ? 0 : this.userMemo.hashCode();
		h *= 1000003;
		h ^= (updatedDateTime == null) ? 0 : this.updatedDateTime.hashCode();
		h *= 1000003;
		h ^= (registeredDateTime == null) ? 0 : this.registeredDateTime.hashCode();
		return h;
	}
	
	/**
	 * Labels the output UserAddress rather than with the class name and prints every field as is,
	 * with nulls shown as "null". Logging an instance therefore writes names, phone number and
	 * memo in plain text.
	 */
	@Override
	public String toString() {
		return "UserAddress{"
			+ "id=" + id + ", "
			+ "countryCode=" + countryCode + ", "
			+ "lastName=" + lastName + ", "
			+ "firstName=" + firstName + ", "
			+ "firstNameKatakana=" + firstNameKatakana + ", "
			+ "lastNameKatakana=" + lastNameKatakana + ", "
			+ "middleName=" + middleName + ", "
			+ "postalCode=" + postalCode + ", "
			+ "region=" + region + ", "
			+ "locality=" + locality + ", "
			+ "streetAddress1=" + streetAddress1 + ", "
			+ "streetAddress2=" + streetAddress2 + ", "
			+ "phoneNumber=" + phoneNumber + ", "
			+ "companyName=" + companyName + ", "
			+ "companyType=" + companyType + ", "
			+ "homeAddress=" + homeAddress + ", "
			+ "defaultDeliveryAddress=" + defaultDeliveryAddress + ", "
			+ "userMemo=" + userMemo + ", "
			+ "updatedDateTime=" + updatedDateTime + ", "
			+ "registeredDateTime=" + registeredDateTime
			+ "}";
	}
	
	@Override
	public int describeContents() {
		// No file descriptors are written, so there are no special contents to report.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here is the wire format. The Parcel constructor reads values back by position,
		// so adding, removing or reordering a line must be matched there. writeValue tags each
		// value with its type, which lets null strings and dates round-trip; flags is not used.
		dest.writeValue(id);
		dest.writeValue(countryCode);
		dest.writeValue(lastName);
		dest.writeValue(firstName);
		dest.writeValue(firstNameKatakana);
		dest.writeValue(lastNameKatakana);
		dest.writeValue(middleName);
		dest.writeValue(postalCode);
		dest.writeValue(region);
		dest.writeValue(locality);
		dest.writeValue(streetAddress1);
		dest.writeValue(streetAddress2);
		dest.writeValue(phoneNumber);
		dest.writeValue(companyName);
		dest.writeValue(companyType);
		// The primitives are boxed to Boolean here and unboxed by the (boolean) casts on the read
		// side.
		dest.writeValue(homeAddress);
		dest.writeValue(defaultDeliveryAddress);
		dest.writeValue(userMemo);
		dest.writeValue(updatedDateTime);
		dest.writeValue(registeredDateTime);
	}
	
	/**
	 * Android looks up this public static field by name to rebuild instances from a Parcel, so its
	 * name and modifiers must stay as they are.
	 */
	public static final Parcelable.Creator<AutoParcelGson_UserAddress> CREATOR = new Parcelable.Creator<AutoParcelGson_UserAddress>() {
		@Override
		public AutoParcelGson_UserAddress createFromParcel(Parcel in) {
			return new AutoParcelGson_UserAddress(in);
		}
		
		@Override
		public AutoParcelGson_UserAddress[] newArray(int size) {
			return new AutoParcelGson_UserAddress[size];
		}
	};
	
	/**
	 * Passed to every readValue so that the classes of read-back values, such as the serialized
	 * ZonedDateTime, resolve through the loader that loaded this class.
	 */
	public static final ClassLoader CL = AutoParcelGson_UserAddress.class.getClassLoader();
	
	private AutoParcelGson_UserAddress(Parcel in) {
		// Java evaluates arguments left to right, so each readValue consumes the next value in the
		// order writeToParcel wrote it. If the two orders drift apart, the casts throw
		// ClassCastException or two strings silently land in each other's fields.
		this(
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(String) in.readValue(CL),
			(boolean) in.readValue(CL),
			(boolean) in.readValue(CL),
			(String) in.readValue(CL),
			(ZonedDateTime) in.readValue(CL),
			(ZonedDateTime) in.readValue(CL));
	}
	
	/**
	 * A mutable builder with public fields. Object fields start null and need no call, while the
	 * two boolean flags cannot be null, so whether they were given is tracked in set$ instead.
	 */
	public static final class Builder extends UserAddress.Builder {
		public String id;
		public String countryCode;
		public String lastName;
		public String firstName;
		public String firstNameKatakana;
		public String lastNameKatakana;
		public String middleName;
		public String postalCode;
		public String region;
		public String locality;
		public String streetAddress1;
		public String streetAddress2;
		public String phoneNumber;
		public String companyName;
		public String companyType;
		public boolean homeAddress;
		public boolean defaultDeliveryAddress;
		public String userMemo;
		public ZonedDateTime updatedDateTime;
		public ZonedDateTime registeredDateTime;
		/**
		 * Bit 0 records homeAddress and bit 1 records defaultDeliveryAddress. These indexes must
		 * match the order of mandatoryFields in build().
		 */
		public final BitSet set$ = new BitSet();
		
		public Builder() {
		}
		
		/**
		 * Copies every value through the setters, so both bits in set$ end up set and build()
		 * succeeds without further calls.
		 */
		public Builder(UserAddress source) {
			id(source.getId());
			countryCode(source.getCountryCode());
			lastName(source.getLastName());
			firstName(source.getFirstName());
			firstNameKatakana(source.getFirstNameKatakana());
			lastNameKatakana(source.getLastNameKatakana());
			middleName(source.getMiddleName());
			postalCode(source.getPostalCode());
			region(source.getRegion());
			locality(source.getLocality());
			streetAddress1(source.getStreetAddress1());
			streetAddress2(source.getStreetAddress2());
			phoneNumber(source.getPhoneNumber());
			companyName(source.getCompanyName());
			companyType(source.getCompanyType());
			homeAddress(source.isHomeAddress());
			defaultDeliveryAddress(source.isDefaultDeliveryAddress());
			userMemo(source.getUserMemo());
			updatedDateTime(source.getUpdatedDateTime());
			registeredDateTime(source.getRegisteredDateTime());
		}
		
		@Override
		public UserAddress.Builder id(@Nullable String id) {
			this.id = id;
			return this;
		}
		
		@Override
		public UserAddress.Builder countryCode(@Nullable String countryCode) {
			this.countryCode = countryCode;
			return this;
		}
		
		@Override
		public UserAddress.Builder lastName(@Nullable String lastName) {
			this.lastName = lastName;
			return this;
		}
		
		@Override
		public UserAddress.Builder firstName(@Nullable String firstName) {
			this.firstName = firstName;
			return this;
		}
		
		@Override
		public UserAddress.Builder firstNameKatakana(@Nullable String firstNameKatakana) {
			this.firstNameKatakana = firstNameKatakana;
			return this;
		}
		
		@Override
		public UserAddress.Builder lastNameKatakana(@Nullable String lastNameKatakana) {
			this.lastNameKatakana = lastNameKatakana;
			return this;
		}
		
		@Override
		public UserAddress.Builder middleName(@Nullable String middleName) {
			this.middleName = middleName;
			return this;
		}
		
		@Override
		public UserAddress.Builder postalCode(@Nullable String postalCode) {
			this.postalCode = postalCode;
			return this;
		}
		
		@Override
		public UserAddress.Builder region(@Nullable String region) {
			this.region = region;
			return this;
		}
		
		@Override
		public UserAddress.Builder locality(@Nullable String locality) {
			this.locality = locality;
			return this;
		}
		
		@Override
		public UserAddress.Builder streetAddress1(@Nullable String streetAddress1) {
			this.streetAddress1 = streetAddress1;
			return this;
		}
		
		@Override
		public UserAddress.Builder streetAddress2(@Nullable String streetAddress2) {
			this.streetAddress2 = streetAddress2;
			return this;
		}
		
		@Override
		public UserAddress.Builder phoneNumber(@Nullable String phoneNumber) {
			this.phoneNumber = phoneNumber;
			return this;
		}
		
		@Override
		public UserAddress.Builder companyName(@Nullable String companyName) {
			this.companyName = companyName;
			return this;
		}
		
		@Override
		public UserAddress.Builder companyType(@Nullable String companyType) {
			this.companyType = companyType;
			return this;
		}
		
		@Override
		public UserAddress.Builder homeAddress(boolean homeAddress) {
			this.homeAddress = homeAddress;
			// The bit is set whatever the value, so an explicit false counts as supplied.
			set$.set(0);
			return this;
		}
		
		@Override
		public UserAddress.Builder defaultDeliveryAddress(boolean defaultDeliveryAddress) {
			this.defaultDeliveryAddress = defaultDeliveryAddress;
			// Same rule as homeAddress, recorded in bit 1.
			set$.set(1);
			return this;
		}
		
		@Override
		public UserAddress.Builder userMemo(@Nullable String userMemo) {
			this.userMemo = userMemo;
			return this;
		}
		
		@Override
		public UserAddress.Builder updatedDateTime(@Nullable ZonedDateTime updatedDateTime) {
			this.updatedDateTime = updatedDateTime;
			return this;
		}
		
		@Override
		public UserAddress.Builder registeredDateTime(@Nullable ZonedDateTime registeredDateTime) {
			this.registeredDateTime = registeredDateTime;
			return this;
		}
		
		@Override
		public UserAddress build() {
			// Fewer than two bits set means at least one flag was never given, and the loop names
			// each missing one. Example: after only homeAddress(true), bit 0 is set, cardinality
			// is 1, and the message is "Missing required properties: defaultDeliveryAddress".
			if (set$.cardinality() < 2) {
				String[] mandatoryFields = {
					"homeAddress",
					"defaultDeliveryAddress"};
				StringBuilder allMissing = new StringBuilder();
				for (int i = 0; i < mandatoryFields.length; i++) {
					if (!set$.get(i)) {
						allMissing.append(' ').append(mandatoryFields[i]);
					}
				}
				throw new IllegalStateException("Missing required properties:" + allMissing);
			}
			// build() does not reset the builder, so it can be called again, each time making a
			// new instance from the current fields.
			return new AutoParcelGson_UserAddress(
				this.id,
				this.countryCode,
				this.lastName,
				this.firstName,
				this.firstNameKatakana,
				this.lastNameKatakana,
				this.middleName,
				this.postalCode,
				this.region,
				this.locality,
				this.streetAddress1,
				this.streetAddress2,
				this.phoneNumber,
				this.companyName,
				this.companyType,
				this.homeAddress,
				this.defaultDeliveryAddress,
				this.userMemo,
				this.updatedDateTime,
				this.registeredDateTime);
		}
	}
}
