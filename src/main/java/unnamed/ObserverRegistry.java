package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The observers that values are broadcast to; change the list only while holding lock. */
public final class ObserverRegistry {
    private ObserverRegistry() {
    }

    public static final Object lock = new Object();

    public static final List<Container> observers = new ArrayList<>();
}
