/*
 * Declares an empty class that has no members, fields or methods.
 */
package jp.co.valvilio.ichiba.common.tracking

class TrackingHelper
