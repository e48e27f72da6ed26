/*
 * Dagger binding that supplies CpcReportServiceNetwork through its no-argument constructor; the
 * service has no injected fields, so no linking or member injection is needed.
 */
package jp.co.valvilio.android.item.service;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class CpcReportServiceNetwork$$InjectAdapter extends Binding<CpcReportServiceNetwork>
        implements Provider<CpcReportServiceNetwork> {

    public CpcReportServiceNetwork$$InjectAdapter() {
        // Both keys use the class's full name, and false marks the binding as not a singleton, so
        // each get returns a new instance.
        super("jp.co.valvilio.android.item.service.CpcReportServiceNetwork", "members/jp.co.valvilio.android.item.service.CpcReportServiceNetwork", false, CpcReportServiceNetwork.class);
    }

    @Override
    public CpcReportServiceNetwork get() {
        CpcReportServiceNetwork result = new CpcReportServiceNetwork();
        return result;
    }

}
