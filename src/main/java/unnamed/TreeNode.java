package unnamed;

/** A node that changes are applied to. */
public interface TreeNode {
}
