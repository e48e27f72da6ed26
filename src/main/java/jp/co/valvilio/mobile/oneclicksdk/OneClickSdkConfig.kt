/*
 * Holds the optional source application name that OneClickSdk passes to the web view.
 */
package jp.co.valvilio.mobile.oneclicksdk

class OneClickSdkConfig(val sourceApplication: String?)
