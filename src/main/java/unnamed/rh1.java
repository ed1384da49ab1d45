package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A modifier: a chain of elements (size, weight, background, ...) applied to a node. */
public class rh1 implements ViewModifier {
    public final List<Object> elements;

    public rh1(List<Object> elements) {
        this.elements = elements;
    }

    /** This chain followed by `other`. */
    public rh1 e(rh1 other) {
        List<Object> all = new ArrayList<>(elements);
        all.addAll(other.elements);
        return new rh1(all);
    }

    /** This chain plus one element. */
    public rh1 plus(Object element) {
        List<Object> all = new ArrayList<>(elements);
        all.add(element);
        return new rh1(all);
    }
}
