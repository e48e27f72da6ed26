/*
 * Empty holder for a nested permission class with no constants.
 */
package jp.co.valvilio.android;

public final class Manifest {
    public static final class permission {
    }
}
