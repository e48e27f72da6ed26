/*
 * Groups help rows into sections; each constant lists one enum's constants in declaration order.
 */
package jp.co.valvilio.android.common.bean;

import java.util.Arrays;
import java.util.List;

public enum RakutenHelpSectionType {
    HELP_CONFIG {
        @Override
        public List<RakutenHelpConfig> getItemList() {
            // The type argument makes asList return List<RakutenHelpConfig>; the list is
            // fixed-size.
            return Arrays.<RakutenHelpConfig>asList(RakutenHelpType.values());
        }
    },
    APP_INFO_CONFIG {
        @Override
        public List<RakutenHelpConfig> getItemList() {
            return Arrays.<RakutenHelpConfig>asList(RakutenAppInfoType.values());
        }
    };

    public abstract List<RakutenHelpConfig> getItemList();
}
