package unnamed;

/** A no-argument callback (onClick). */
public interface ClickCallback extends kotlin.jvm.functions.Function0<Object> {
}
