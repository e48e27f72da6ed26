package jp.co.valvilio.ichiba.legacy.mvp.view;

/**
 * Interface which is implemented by View which has state to maintain.
 */
@Deprecated
public interface StatefulView {
}
