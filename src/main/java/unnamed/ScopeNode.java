package unnamed;

/** A scope that is itself a node. */
public class ScopeNode extends Node implements Scope {
}
