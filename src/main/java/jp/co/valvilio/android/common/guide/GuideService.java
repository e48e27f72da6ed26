/*
 * Contract for showing a guide message by resource id and switching guides on or off.
 */
package jp.co.valvilio.android.common.guide;

public interface GuideService {
    void showGuide(int guideMessage);

    void setGuideEnabled(boolean enable);

    boolean isGuideEnabled();
}
