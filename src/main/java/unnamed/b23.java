package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Button labels, the remembered composable-content helper I, clip l, the car icon w and run. */
public final class b23 {
    public static final Object b = new ContentLambda("Cancelar", (byte) 0);
    public static final Object c = new ContentLambda("Reintentar", (byte) 0);
    public static final Object d = new ContentLambda("Cancelar", (byte) 0);
    public static final Object f = new ContentLambda("Prueba 1", (byte) 0);
    public static final Object g = new ContentLambda("Prueba 2", (byte) 0);
    public static final Object h = new ContentLambda("Prueba 3", (byte) 0);
    public static final Object l = new ContentLambda("Ya", (byte) 0);
    public static final Object m = new ContentLambda("Pronto", (byte) 0);
    public static final Object n = new ContentLambda("M\u00e1s tarde", (byte) 0);
    private static PathImageVector car;

    /** The content under `key`: the lambda passed in (it carries its own arguments). */
    public static Object I(int key, Object content, Composer composer) {
        return content;
    }

    public static Modifier l(Modifier modifier, UniformCornerShape shape) {
        return modifier.plus(new Object[]{"clip", shape});
    }

    public static PathImageVector w() {
        if (car == null) {
            car = Icons.circleWithMark("Rounded.DirectionsCar", new float[]{7.0F, 10.0F, 17.0F, 10.0F, 17.0F, 15.0F, 7.0F, 15.0F});
        }
        return car;
    }

    /** Runs a content lambda taking (composer, changed) or (scope, composer, changed). */
    public static void run(Object content, Composer composer) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(null, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
