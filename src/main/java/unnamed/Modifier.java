package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A modifier: a chain of elements (size, weight, background, ...) applied to a node. */
public class Modifier implements ViewModifier {
    public final List<Object> elements;

    public Modifier(List<Object> elements) {
        this.elements = elements;
    }

    /** This chain followed by `other`. */
    public Modifier e(Modifier other) {
        List<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new Modifier(all);
    }

    /** This chain plus one element. */
    public Modifier plus(Object element) {
        List<Object> all = new ArrayList<>(elements);
        all.add(element);
        return new Modifier(all);
    }
}
