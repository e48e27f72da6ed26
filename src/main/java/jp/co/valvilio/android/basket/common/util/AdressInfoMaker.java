package jp.co.valvilio.android.basket.common.util;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.android.basket.common.constant.AddressKey;
import jp.co.valvilio.android.basket.model.AddressModel;

/**
 * Makes the rows that the step screens show of an address: the name, the postal code, the address,
 * the phone number and the e-mail address (see {@link AddressKey}).
 */
public final class AdressInfoMaker {

    private AdressInfoMaker() {
    }

    /** The address's rows, or null for no address. */
    public static Map<Enum<AddressKey>, String> make(AddressModel address) {
        if (address == null) {
            return null;
        }
        return new HashMap<Enum<AddressKey>, String>(createAddressInfoMap(address));
    }

    public static Map<AddressKey, String> createAddressInfoMap(AddressModel address) {
        Map<AddressKey, String> info = new EnumMap<AddressKey, String>(AddressKey.class);
        info.put(AddressKey.NAME, join(" ", address.getLastName(), address.getFirstName()));
        String zip = StringUtils.isNotBlank(address.getZip1()) && StringUtils.isNotBlank(address.getZip2())
                ? address.getZip1() + "-" + address.getZip2()
                : zipOf(address.getZip());
        info.put(AddressKey.ZIP, "〒" + zip);
        info.put(AddressKey.ADDRESS, join("", address.getPrefecture(), address.getCity(), address.getStreet()));
        String phone = StringUtils.isNotBlank(address.getPhoneNumber()) ? address.getPhoneNumber()
                : join("-", address.getPhoneNumber1(), address.getPhoneNumber2(), address.getPhoneNumber3());
        info.put(AddressKey.PHONE, phone);
        info.put(AddressKey.EMAIL, address.getEmailAddress() == null ? "" : address.getEmailAddress());
        return info;
    }

    /** A seven-digit postal code as "123-4567"; another form as it is. */
    private static String zipOf(String zip) {
        if (zip == null) {
            return "";
        }
        return zip.length() == 7 ? zip.substring(0, 3) + "-" + zip.substring(3) : zip;
    }

    private static String join(String separator, String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (StringUtils.isBlank(part)) {
                continue;
            }
            if (joined.length() > 0) {
                joined.append(separator);
            }
            joined.append(part);
        }
        return joined.toString();
    }
}
