/*
 * Declares an empty public class with no members.
 */
package jp.co.valvilio.sdtd.user.ui;

public class UiConstant {
}
