package jp.co.valvilio.ichiba.appupdateconfig

/**
 * The result of the update checks: an optional prompt, a forced prompt, or none.
 */
sealed class UpdateType {
    class Optional(val linkText:String?) : UpdateType()
    class Force(val linkText:String?) : UpdateType()
    object None : UpdateType()
}
