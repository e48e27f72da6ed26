/*
 * Declares an empty package-private class with no fields or methods.
 */
package jp.co.valvilio.sdtd.push;

class PushConfig {

}
