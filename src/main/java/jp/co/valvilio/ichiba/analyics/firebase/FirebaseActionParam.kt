package jp.co.valvilio.ichiba.analyics.firebase

import jp.co.valvilio.ichiba.analyics.core.Param

/**
 * Sealed; subclasses must be declared in this package and module.
 */
sealed class FirebaseActionParam : Param
