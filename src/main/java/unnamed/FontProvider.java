package unnamed;

/** Marks a class that picks typefaces. */
public interface FontProvider {
}
