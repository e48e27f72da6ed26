package jp.co.valvilio.ichiba.analyics.firebase

/**
 * This interface enables an automatic addition of the user's easy ID to a
 * parameter bundle upon every tracking of a Firebase event.
 */
sealed interface UserId
