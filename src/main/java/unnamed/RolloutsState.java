/*
 * Holds a required set of RolloutAssignment values and bases equality, hashing and text form on
 * that set.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

/** Value holder for the current set of rollout assignments. */
public final class RolloutsState extends RolloutsStateBase {
  public final Set<RolloutAssignment> rolloutAssignments;

  public RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
    // A null set is rejected here, so the other methods use the field without checks.
    if (rolloutAssignments == null) {
      throw new NullPointerException("Null rolloutAssignments");
    }
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  @NonNull
  public Set<RolloutAssignment> getRolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RolloutsStateBase with an equal assignment set counts as equal, not only this class.
    if (o instanceof RolloutsStateBase) {
      RolloutsStateBase that = (RolloutsStateBase) o;
      return rolloutAssignments.equals(that.getRolloutAssignments());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal sets hash equally because every instance XORs the same constant.
    return rolloutAssignments.hashCode() ^ 0xf4243;
  }

  @Override
  public String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }
}
