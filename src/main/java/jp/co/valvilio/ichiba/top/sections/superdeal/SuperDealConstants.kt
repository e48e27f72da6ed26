/*
 * An empty singleton object in the superdeal package that declares no members.
 */
package jp.co.valvilio.ichiba.top.sections.superdeal

object SuperDealConstants
