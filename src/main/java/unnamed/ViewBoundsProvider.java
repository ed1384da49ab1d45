package unnamed;

/** Marks a class that reports view bounds. */
public interface ViewBoundsProvider {
}
