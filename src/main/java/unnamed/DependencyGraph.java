/*
 * Checks a list of components for a dependency claimed twice and for dependency cycles.
 * createNodes wraps components in ComponentNode objects, files them under a DependencyKey per
 * listed dependency, then links nodes along required edges in both directions. checkNoCycles
 * repeatedly removes nodes that have no dependents, and if fewer are removed than there are
 * components, it collects the nodes still linked both ways into a DependencyCycleException. Only
 * components that list at least one dependency get a node.
 */
package unnamed;

import com.google.firebase.components.DependencyCycleException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependencyGraph {

  /**
   * Checks that the provided components pass all sanity checks.
   *
   * <ol>
   * <li>no component is provided by two different providers</li>
   * <li>There are no cycle in components dependencies</li>
   * </ol>
   *
   * @throws IllegalArgumentException if a component is provided by two different providers.
   * @throws DependencyCycleException if there is a cycle in components dependencies.
   */
  public static void checkNoCycles(List<Component<?>> components) {
    Set<ComponentNode> nodes = createNodes(components);
    Set<ComponentNode> roots = getRootNodes(nodes);

    // Each pass takes one root and removes it from the dependents of every node it depends on; any
    // node left with no dependents becomes a root. Example: A depends on B; A has no dependents
    // and goes first, which empties B's dependents, so B follows and the count reaches 2. Nodes in
    // a cycle keep a dependent and are never counted.
    int visitedCount = 0;
    while (!roots.isEmpty()) {
      ComponentNode node = roots.iterator().next();
      roots.remove(node);
      visitedCount++;
      for (ComponentNode dependent : node.getDependencies()) {
        dependent.removeDependent(node);
        if (dependent.hasNoDependents()) {
          roots.add(dependent);
        }
      }
    }

    if (visitedCount == components.size()) {
      return;
    }

    List<Component<?>> componentsWithCycle = new ArrayList<>();
    for (ComponentNode node : nodes) {
      // A node keeping both dependents and dependencies sits on or between cycles; a node only
      // required by a cycle has no dependencies and is left out.
      if (!node.hasNoDependents() && !node.hasNoDependencies()) {
        componentsWithCycle.add(node.getComponent());
      }
    }

    throw new DependencyCycleException(componentsWithCycle);
  }

  public static Set<ComponentNode> getRootNodes(Set<ComponentNode> nodes) {
    Set<ComponentNode> rootNodes = new HashSet<>();
    for (ComponentNode node : nodes) {
      if(node.hasNoDependents()) {
        rootNodes.add(node);
      }
    }
    return rootNodes;
  }

  public static Set<ComponentNode> createNodes(List<Component<?>> components) {
    Map<DependencyKey, Set<ComponentNode>> requiredDeps = new HashMap<>(components.size());

    for (Component<?> component : components) {
      ComponentNode node = new ComponentNode(component);
      for (Dependency<?> dependency : component.getDependencies()) {
        // direct is true for non-lazy components, so a lazy and an eager component listing the
        // same dependency are filed under different keys.
        DependencyKey key = new DependencyKey(dependency, !component.isLazy());

        if(!requiredDeps.containsKey(key)) {
          requiredDeps.put(key, new HashSet<>());
        }
        Set<ComponentNode> nodes = requiredDeps.get(key);

        // A second node under one key throws only when the key is not direct; direct keys may hold
        // several nodes.
        if (!nodes.isEmpty() && !DependencyKey.isDirect(key)) {
          throw new IllegalArgumentException(
              String.format("Multiple components provide %s.", dependency));
        }
        nodes.add(node);
      }
    }

    for (Set<ComponentNode> componentNodes : requiredDeps.values()) {
      for (ComponentNode componentNode : componentNodes) {
        for (DependencyEdge edge : componentNode.getComponent().getEdges()) {
          if (!edge.isRequired()) {
            continue;
          }
          // The lookup uses the edge's own direct flag, so it matches only nodes filed under a key
          // with the same flag; no match means the edge adds no link.
          Set<ComponentNode> allNodes = requiredDeps.get(new DependencyKey(edge.getDependency(), edge.isDirect()));
          if (allNodes == null) { // no components directly provide the edge's dependency
            continue;
          }
          for (ComponentNode depNode : allNodes) {
            // Links go both ways: getDependencies walks outgoing links while peeling removes
            // incoming ones.
            componentNode.addDependency(depNode);
            depNode.addDependent(componentNode);
          }
        }
      }
    }
    // A node filed under several keys appears once because the result is a set.
    Set<ComponentNode> nodes = new HashSet<>();
    for (Set<ComponentNode> componentNodes : requiredDeps.values()) {
      nodes.addAll(componentNodes);
    }

    return nodes;
  }

  public static class DependencyKey {
    public final Dependency<?> dependency;
    public final boolean direct;

    public DependencyKey(Dependency<?> dependency, boolean direct) {
      this.dependency = dependency;
      this.direct = direct;
    }

    public static boolean isDirect(DependencyKey key) {
      return key.direct;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof DependencyKey)) {
        return false;
      }
      DependencyKey other = (DependencyKey) o;
      return other.dependency.equals(dependency) && other.direct == direct;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and XORs in each field in turn, using the same two fields equals
      // compares.
      int h = 1;
      h *= 1000003;
      h ^= dependency.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(direct).hashCode();
      return h;
    }
  }

  /**
   * Glorified struct to store a component and progress as we traverse the graph
   * of components.
   */
  public static class ComponentNode {
    public final Component<?> component;
    /**
     * Nodes this node requires, through required edges.
     */
    public final Set<ComponentNode> dependencies = new HashSet<>();
    /**
     * Nodes that require this one; checkNoCycles empties this set while peeling.
     */
    public final Set<ComponentNode> dependents = new HashSet<>();

    public ComponentNode(Component<?> component) {
      this.component = component;
    }

    public void addDependency(ComponentNode node) {
      this.dependencies.add(node);
    }

    public void addDependent(ComponentNode node) {
      this.dependents.add(node);
    }

    public Component<?> getComponent() { return component; }

    public Set<ComponentNode> getDependencies() { return dependencies; }

    public boolean hasNoDependencies() { return dependencies.isEmpty(); }

    public boolean hasNoDependents() { return dependents.isEmpty(); }

    public void removeDependent(ComponentNode node) { dependents.remove(node); }
  }
}
