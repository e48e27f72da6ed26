package jp.co.valvilio.android.common.preferences;

import jp.co.valvilio.android.common.bean.ViewModeType;

/**
 * Interface for a communal service.
 */
public interface CommunalService {

    /**
     * @return the view mode the item lists were last shown in, LIST when none was chosen
     */
    ViewModeType getViewMode();

    /**
     * Keeps the view mode the item lists are shown in.
     */
    void setViewMode(ViewModeType viewMode);

    /**
     * @return the view mode the item lists were last shown in, as the search screens name it
     */
    jp.co.valvilio.ichiba.common.utils.ViewModeType getDisplayViewMode();

    /**
     * Keeps the view mode the item lists are shown in, as the search screens name it.
     */
    void saveViewMode(jp.co.valvilio.ichiba.common.utils.ViewModeType viewMode);
}
