/*
 * Rebuilds an AuthenticationExtensions from a safe-parcel Parcel. createFromParcel reads the
 * object header to find where this object ends, then reads field headers one by one, and for each
 * field ID from 2 to 11 builds the matching value with that type's CREATOR. Any other ID is
 * skipped. A field missing from the parcel stays null, and a repeated ID overwrites the earlier
 * value. After the loop, ensureAtEnd checks that reading stopped exactly at the end, and all ten
 * values go to the constructor in field-ID order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

public final class AuthenticationExtensionsCreator
        implements Parcelable.Creator<AuthenticationExtensions> {
    public AuthenticationExtensionsCreator() {}

    @Override
    public final AuthenticationExtensions createFromParcel(Parcel parcel) {
        // All ten start as null, so any field absent from the parcel reaches the constructor as
        // null.
        FidoAppIdExtension fidoAppIdExtension = null;
        zzs zzsVar = null;
        UserVerificationMethodExtension userVerificationMethodExtension = null;
        zzz zzzVar = null;
        zzab zzabVar = null;
        zzad zzadVar = null;
        zzu zzuVar = null;
        zzag zzagVar = null;
        GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
        zzai zzaiVar = null;
        // Returns the absolute position where this object's data ends; the loop stops there, not
        // at the end of the parcel, so any data written after this object is left unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            // Each header carries a field ID and a size; getFieldId takes out the ID for the
            // switch, and the read or skip that follows uses the size to move past the field.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // Field ID 2 maps to the FidoAppIdExtension slot; each case from 2 to 11 fills
                // exactly one of the ten locals, in ascending order.
                case 2:
                    fidoAppIdExtension =
                            (FidoAppIdExtension)
                                    SafeParcelReader.createParcelable(
                                            parcel, header, FidoAppIdExtension.CREATOR);
                    break;
                case 3:
                    zzsVar =
                            (zzs)
                                    SafeParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                    break;
                case 4:
                    userVerificationMethodExtension =
                            (UserVerificationMethodExtension)
                                    SafeParcelReader.createParcelable(
                                            parcel, header, UserVerificationMethodExtension.CREATOR);
                    break;
                case 5:
                    zzzVar =
                            (zzz)
                                    SafeParcelReader.createParcelable(parcel, header, zzz.CREATOR);
                    break;
                case 6:
                    zzabVar =
                            (zzab)
                                    SafeParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                    break;
                case 7:
                    zzadVar =
                            (zzad)
                                    SafeParcelReader.createParcelable(parcel, header, zzad.CREATOR);
                    break;
                case 8:
                    zzuVar =
                            (zzu)
                                    SafeParcelReader.createParcelable(parcel, header, zzu.CREATOR);
                    break;
                case 9:
                    zzagVar =
                            (zzag)
                                    SafeParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                    break;
                case 10:
                    googleThirdPartyPaymentExtension =
                            (GoogleThirdPartyPaymentExtension)
                                    SafeParcelReader.createParcelable(
                                            parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                    break;
                case 11:
                    zzaiVar =
                            (zzai)
                                    SafeParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                    break;
                // Any ID the switch does not list, such as 1 or 12, is skipped by its declared
                // size, so an unknown field does not stop parsing.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading ended anywhere other than end, for example when a field's contents did
        // not match its declared size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field-ID order, 2 through 11.
        return new AuthenticationExtensions(
                fidoAppIdExtension,
                zzsVar,
                userVerificationMethodExtension,
                zzzVar,
                zzabVar,
                zzadVar,
                zzuVar,
                zzagVar,
                googleThirdPartyPaymentExtension,
                zzaiVar);
    }

    @Override
    public final AuthenticationExtensions[] newArray(int i) {
        return new AuthenticationExtensions[i];
    }
}
