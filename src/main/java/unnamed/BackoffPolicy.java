/*
 * Immutable value holding a policy number with initial and maximum backoff values. Two shared
 * instances exist: DEFAULT_POLICY with policy 0 and SECONDARY_POLICY with policy 1, both at 30 and
 * 3600. Because the constructor fixes the backoffs, equals and hashCode cover all three fields but
 * in effect tell instances apart only by policy.
 */
package unnamed;

public final class BackoffPolicy
{
    public static final BackoffPolicy SECONDARY_POLICY;
    public static final BackoffPolicy DEFAULT_POLICY;
    public final int policy;
    public final int initialBackoff;
    public final int maximumBackoff;
    
    static {
        DEFAULT_POLICY = new BackoffPolicy(0, 30, 3600);
        SECONDARY_POLICY = new BackoffPolicy(1, 30, 3600);
    }
    
    // Only the policy is taken from the arguments; the backoff values are fixed.
    public BackoffPolicy(final int policy, final int initialBackoff, final int maximumBackoff) {
        super();
        this.policy = policy;
        this.initialBackoff = 30;
        this.maximumBackoff = 3600;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BackoffPolicy)) {
            return false;
        }
        final BackoffPolicy backoffPolicy = (BackoffPolicy)o;
        return backoffPolicy.policy == this.policy && backoffPolicy.initialBackoff == this.initialBackoff && backoffPolicy.maximumBackoff == this.maximumBackoff;
    }
    

    @Override
    public final int hashCode() {
        // Since + binds tighter than ^, the first term is (policy + 1) ^ 0xF4243, and 0xF4243
        // equals the multiplier 1000003. For policy 0 that term is 1 ^ 1000003 = 1000002, and the
        // products wrap on int overflow.
        return ((this.policy + 1 ^ 0xF4243) * 1000003 ^ this.initialBackoff) * 1000003 ^ this.maximumBackoff;
    }
    
    @Override
    public final String toString() {
        final int policy = this.policy;
        final int initialBackoff = this.initialBackoff;
        final int maximumBackoff = this.maximumBackoff;
        // For DEFAULT_POLICY this yields "policy=0 initial_backoff=30 maximum_backoff=3600"; 74 is
        // only the builder's starting capacity.
        final StringBuilder sb = new StringBuilder(74);
        sb.append("policy=");
        sb.append(policy);
        sb.append(" initial_backoff=");
        sb.append(initialBackoff);
        sb.append(" maximum_backoff=");
        sb.append(maximumBackoff);
        return sb.toString();
    }
}
