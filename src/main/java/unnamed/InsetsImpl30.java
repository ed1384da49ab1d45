/*
 * Answers window-inset queries by delegating to a platform WindowInsets object held by the base
 * class. Each type mask is translated with InsetsType.toPlatformType first, and results are
 * wrapped with Insets.of. Instances are built either from platform insets or by copying another
 * instance.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImpl30
            extends BaseInsetsImpl{
        /**
         * Shared consumed instance, converted from the platform's consumed insets with no view
         * attached.
         */
        public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(
                WindowInsets.CONSUMED, null);


        @Override
        public final void setRootView(View view) {
        }


        public InsetsImpl30(WindowInsetsCompat baseCompat, WindowInsets insets) {
                super(baseCompat, insets);
        }

        public InsetsImpl30(WindowInsetsCompat baseCompat, InsetsImpl30 copyFrom) {
                super(baseCompat, copyFrom);
        }

        @Override
        public boolean isVisible(int typeMask) {
                return platformInsets.isVisible(InsetsType.toPlatformType(typeMask));
        }

        @Override
        public Insets getInsets(int typeMask) {
                return Insets.of(platformInsets.getInsets(InsetsType.toPlatformType(typeMask)));
        }

        @Override
        public Insets getInsetsIgnoringVisibility(int typeMask) {
                return Insets.of(platformInsets.getInsetsIgnoringVisibility(
                        InsetsType.toPlatformType(typeMask)));
        }

}
