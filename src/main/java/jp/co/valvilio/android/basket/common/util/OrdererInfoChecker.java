package jp.co.valvilio.android.basket.common.util;

import jp.co.valvilio.android.basket.model.AddressModel;

/**
 * Tells which parts of the orderer's address a quick order needs are there: a missing part sends
 * the member to complete the profile first. A null address has none of them.
 */
public final class OrdererInfoChecker {

    private OrdererInfoChecker() {
    }

    public static boolean hasEmail(AddressModel address) {
        return address != null && StringUtils.isNotBlank(address.getEmailAddress());
    }

    /** Both the family and the given name. */
    public static boolean hasName(AddressModel address) {
        return address != null && StringUtils.isNotBlank(address.getLastName())
                && StringUtils.isNotBlank(address.getFirstName());
    }

    /** The whole phone number or its three parts. */
    public static boolean hasPhoneNumber(AddressModel address) {
        if (address == null) {
            return false;
        }
        return StringUtils.isNotBlank(address.getPhoneNumber())
                || (StringUtils.isNotBlank(address.getPhoneNumber1())
                && StringUtils.isNotBlank(address.getPhoneNumber2())
                && StringUtils.isNotBlank(address.getPhoneNumber3()));
    }

    /** The postal code (whole or in its two parts), the prefecture, the city and the street. */
    public static boolean hasAddress(AddressModel address) {
        if (address == null) {
            return false;
        }
        boolean zip = StringUtils.isNotBlank(address.getZip())
                || (StringUtils.isNotBlank(address.getZip1()) && StringUtils.isNotBlank(address.getZip2()));
        return zip && StringUtils.isNotBlank(address.getPrefecture())
                && StringUtils.isNotBlank(address.getCity())
                && StringUtils.isNotBlank(address.getStreet());
    }
}
