/*
 * Chooses a Random source by VM name: "Dalvik" selects DalvikRandomFactory.INSTANCE; any other
 * value, including an absent property, selects the per-thread ThreadLocalRandom.current.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

public final class RandomProviders {

    public static Supplier<Random> randomSupplier() {
        if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
            return DalvikRandomFactory.INSTANCE;
        }

        return ThreadLocalRandom::current;
    }
}
