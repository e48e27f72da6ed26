/*
 * Chooses between the NORMAL and MEDICINE view arrangements.
 */
package jp.co.valvilio.android.item.type;

public enum ViewArrangeType {
    NORMAL,
    MEDICINE,
}
