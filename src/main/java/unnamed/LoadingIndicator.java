package unnamed;

/** LocalPalette: the free/taken colours local. */
public final class LoadingIndicator {
    public static final ProvidableCompositionLocal LocalPalette = new ProvidableCompositionLocal(new Palette(Color.c(0xFF2E7D32), Color.c(0xFFC62828)));

    /** A circular progress indicator, 48 dp when large, else 24 dp. */
    public static void show(boolean large, Composer composer, int changed) {
        BackgroundAndProgress.k(SizeKt.d(ModifierCompanion.g, large ? 48.0F : 24.0F), ColorValues.value, null, composer, changed, 0);
    }
}
