/*
 * Two build environments, with of() matching an exact case-sensitive name and falling back to
 * PRODUCTION otherwise, including for null.
 */
package jp.co.valvilio.android.config.environment;

public enum EnvironmentType
{
    PRODUCTION, STAGING;

    public static EnvironmentType of(String name)
    {
        for (EnvironmentType e : values())
        {
            if (e.name().equals(name))
            {
                return e;
            }
        }
        return PRODUCTION;
    }
}
