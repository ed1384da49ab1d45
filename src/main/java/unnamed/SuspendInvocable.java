package unnamed;

/** A suspend lambda that can be invoked. */
public interface SuspendInvocable {
}
