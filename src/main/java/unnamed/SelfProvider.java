package unnamed;

/** Gives the object that stands for this one. */
public interface SelfProvider {
    Object getSelf();
}
