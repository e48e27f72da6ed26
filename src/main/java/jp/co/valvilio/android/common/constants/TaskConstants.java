/*
 * Declares no members, so the class holds no constants at all.
 */
package jp.co.valvilio.android.common.constants;

public class TaskConstants {
}
