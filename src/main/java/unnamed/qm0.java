package unnamed;

/** A no-argument callback (onClick). */
public interface qm0 extends kotlin.jvm.functions.Function0<Object> {
}
