package jp.co.valvilio.ichiba.shop.main

/**
 * Represents whether we should display or hide an optional section
 *
 */
internal sealed class SectionVisibility {
    object Show : SectionVisibility()
    object Hide : SectionVisibility()
}
