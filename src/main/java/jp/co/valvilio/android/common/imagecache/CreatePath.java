/*
 * Empty public class with no fields or methods.
 */
package jp.co.valvilio.android.common.imagecache;

public class CreatePath {
}
