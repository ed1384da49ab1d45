package unnamed;

/** The application context handed to app-wide helpers. */
public class AppContext {
}
