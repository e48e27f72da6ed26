/*
 * Declares no members; implementers only fix the CONDITION type, as ViewArrangeType does here.
 */
package jp.co.valvilio.android.item.factory;

public interface UiControllerInfoListProvider<CONDITION> {
}
