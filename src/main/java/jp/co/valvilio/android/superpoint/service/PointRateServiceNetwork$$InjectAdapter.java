/*
 * Wires PointRateServiceNetwork into Dagger through field injection. attach must run first: it
 * asks the linker for the RequestQueue, IchibaClient and LoginService bindings. getDependencies
 * then reports those three bindings to the graph. After that, newInstance (and therefore get)
 * calls the no-arg constructor and fills the three fields. injectMembers fills the same fields on
 * an object created elsewhere.
 */
package jp.co.valvilio.android.superpoint.service;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class PointRateServiceNetwork$$InjectAdapter extends Binding implements MembersInjector, Provider {
    /**
     * These bindings are null until attach runs. injectFields dereferences all three, so calling
     * get or injectMembers before attach fails with a NullPointerException.
     */
    private Binding<RequestQueue> requestQueue;
    private Binding<IchibaClient> ichibaClient;
    private Binding<LoginService> loginService;

    public PointRateServiceNetwork$$InjectAdapter() {
        super("jp.co.valvilio.android.superpoint.service.PointRateServiceNetwork", "members/jp.co.valvilio.android.superpoint.service.PointRateServiceNetwork", false, PointRateServiceNetwork.class);
    }

    @Override
    public void attach(Linker linker) {
        requestQueue = (Binding<RequestQueue>) linker.requestBinding("com.android.volley.RequestQueue", PointRateServiceNetwork.class, getClass().getClassLoader());
        ichibaClient = (Binding<IchibaClient>) linker.requestBinding("jp.co.valvilio.api.app.ichiba.IchibaClient", PointRateServiceNetwork.class, getClass().getClassLoader());
        loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", PointRateServiceNetwork.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // All three go into the members-injection set rather than the provision set, because they
        // reach the object through fields rather than constructor arguments.
        injectMembersBindings.add(requestQueue);
        injectMembersBindings.add(ichibaClient);
        injectMembersBindings.add(loginService);
    }

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object object) {
        injectFields((PointRateServiceNetwork) object);
    }

    public PointRateServiceNetwork newInstance() {
        PointRateServiceNetwork result = new PointRateServiceNetwork();
        injectFields(result);
        return result;
    }

    public void injectFields(PointRateServiceNetwork object) {
        object.requestQueue = requestQueue.get();
        object.ichibaClient = ichibaClient.get();
        object.loginService = loginService.get();
    }

}
