/*
 * Declares no members; ListItemSingleLineActionView implements it only as a type marker.
 */
package jp.co.valvilio.ichiba.views

interface ListViewTitle
