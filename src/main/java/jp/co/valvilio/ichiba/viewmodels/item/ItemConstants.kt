/*
 * Namespace object for item constants, which declares no members.
 */
package jp.co.valvilio.ichiba.viewmodels.item

object ItemConstants {
}
