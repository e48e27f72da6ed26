package jp.co.valvilio.ichiba.webview.main.helpers.jsintercept

/**
 * Model parsed from the payload of a Javascript Interface event
 */
interface JSModel
