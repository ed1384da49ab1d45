package unnamed;

/** A tree node that stops taking changes once deactivated. */
public class DeactivatableNode implements TreeNode {
    public boolean deactivated;
}
