/*
 * Three-state tax flag with an UNKNOWN state beside excluded and included.
 */
package jp.co.valvilio.api.app.ichiba.model.type;

/**
 * 消費税フラグ
 */
public enum TaxType {
    EXCLUDED,
    INCLUDED,
    UNKNOWN
}
