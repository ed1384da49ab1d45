package unnamed;

/** A value held two levels deep. */
public class Wrapper {
    public Inner inner;

    public Wrapper(Inner inner) {
        this.inner = inner;
    }

    public static class Inner {
        public Object value;

        public Inner(Object value) {
            this.value = value;
        }
    }
}
