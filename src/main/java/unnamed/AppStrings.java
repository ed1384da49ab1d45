/* The delete icon of the clear-data setting, built on first use; the map screen's effects (LaunchedEffect, DisposableEffect). */
package unnamed;

public final class AppStrings {
    /**
     * The two keys go into one array in the order given. EffectSlot.remember receives the effect
     * with a null block; the launched-effect helpers pass a block and a null effect instead.
     */
    public static void disposableEffect(Object key1, Object key2, Container effect, Composer composer) {
        EffectSlot.remember(new Object[]{key1, key2}, null, effect, composer);
    }

    /**
     * Unlike the other helpers, this one takes the block before its single key.
     */
    public static void launchedEffectOneKey(Lambda2 block, Composer composer, Object key) {
        EffectSlot.remember(new Object[]{key}, block, null, composer);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Lambda2 block, Composer composer) {
        EffectSlot.remember(new Object[]{key1, key2}, block, null, composer);
    }

    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, Lambda2 block, Composer composer) {
        EffectSlot.remember(new Object[]{key1, key2, key3}, block, null, composer);
    }

    /**
     * The caller's keys array is handed on as is, so any number of keys can be used.
     */
    public static void launchedEffectKeys(Object[] keys, Lambda2 block, Composer composer) {
        EffectSlot.remember(keys, block, null, composer);
    }

    private static PathImageVector delete;

    /**
     * The delete icon is built once, on the first call, and is returned from the static field
     * after that.
     */
    public static PathImageVector icon() {
        if (delete == null) {
            // The first subpath is the bin body. It runs from (6, 19) through rounded bottom
            // corners up to y = 7.
            PathBuilder path = PathBuilderFactory.newPath(6.0F, 19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(8.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(7.0F);
            path.horizontalLineTo(6.0F);
            path.verticalLineToRelative(12.0F);
            path.close();
            // The second subpath is the lid strip from y = 4 to 6, with the notched handle between
            // x = 8.5 and 15.5.
            path.moveTo(19.0F, 4.0F);
            path.horizontalLineToRelative(-3.5F);
            path.lineToRelative(-1.0F, -1.0F);
            path.horizontalLineToRelative(-5.0F);
            path.lineToRelative(-1.0F, 1.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineTo(4.0F);
            path.close();
            delete = ImageVectorBuilder.filled("Rounded.Delete", path);
        }
        return delete;
    }
}
