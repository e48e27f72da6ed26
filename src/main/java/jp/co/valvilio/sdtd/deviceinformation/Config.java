/*
 * Declares an empty public class that holds no fields or methods.
 */
package jp.co.valvilio.sdtd.deviceinformation;

public class Config {
}
