package unnamed;

/** API 35: the platform enforces edge to edge; the API 30 settings still apply. */
public class WindowInsetsStrategy35 extends WindowInsetsStrategy30 {
}
