/*
 * Contract for a view that renders one page from a parameter of type PARAM.
 */
package jp.co.valvilio.android.item;

public interface PageView<PARAM> {

    void showPage(PARAM param);
}
