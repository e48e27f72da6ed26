/*
 * Registers, for Dagger's object graph, one singleton binding that supplies CommunalService by
 * handing a CommunalServicePrefs instance to CommunalModule.providesCommunalService. The graph
 * calls getBindings to put the binding into its map under the CommunalService key. It then calls
 * attach to link the CommunalServicePrefs dependency before get or provide is used.
 */
package jp.co.valvilio.android.common.preferences;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class CommunalModule$$ModuleAdapter
    extends ModuleAdapter
{
    public static final class ProvidesCommunalServiceProvidesAdapter
        extends Binding
        implements Provider
    {

        private final CommunalModule module;
        private Binding prefs;

        public Object get()
        {
            return provide();
        }

        @Override
        public void attach(Linker linker)
        {
            // The binding is looked up by its fully qualified key string. If attach has not run,
            // prefs is still null and provide fails.
            prefs = (Binding)linker.requestBinding("jp.co.valvilio.android.common.preferences.CommunalServicePrefs", CommunalModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set set, Set set1)
        {
            set.add(prefs);
        }

        public CommunalService provide()
        {
            // Each call fetches the current CommunalServicePrefs from the linked binding and
            // passes it straight to the module method.
            return module.providesCommunalService((CommunalServicePrefs)prefs.get());
        }

        public ProvidesCommunalServiceProvidesAdapter(CommunalModule module)
        {
            // Keyed by CommunalService with no members-injection key; the true flag marks the
            // binding as a singleton.
            super("jp.co.valvilio.android.common.preferences.CommunalService", null, true, "jp.co.valvilio.android.common.preferences.CommunalModule.providesCommunalService()");
            this.module = module;
            setLibrary(true);
        }
    }


    private static final String injectableTypeNames[] = new String[0];
    private static final Class staticInjectionTypes[] = new Class[0];
    private static final Class includedModuleTypes[] = new Class[0];

    @Override
    public Object newModule()
    {
        return createModule();
    }

    public CommunalModule createModule()
    {
        return new CommunalModule();
    }

    @Override
    public void getBindings(Map map, Object module)
    {
        addBindings(map, (CommunalModule)module);
    }

    public void addBindings(Map map, CommunalModule module)
    {
        map.put("jp.co.valvilio.android.common.preferences.CommunalService", new ProvidesCommunalServiceProvidesAdapter(module));
    }


    public CommunalModule$$ModuleAdapter()
    {
        // The final three flags mark the module as not overriding, incomplete, and a library,
        // matching the @Module attributes.
        super(CommunalModule.class, injectableTypeNames, staticInjectionTypes, false, includedModuleTypes, false, true);
    }
}
