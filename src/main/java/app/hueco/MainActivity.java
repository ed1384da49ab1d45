/*
 * Sets up the window's system bars and then installs a ComposeView as the activity's content.
 * onCreate builds two bar styles and picks a window-insets strategy by SDK level, caching it in a
 * static field. It adds a hidden installer view to the decor view and runs the installer, then
 * applies the strategy to the window before calling the superclass onCreate. Last, it either
 * reuses a ComposeView already first in the content frame or creates one, marking the decor view
 * with this activity as owner where no owner is found.
 */
package app.hueco;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.hueco.demo.R;

import unnamed.ArrayOps;
import unnamed.BarScrim;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposeInstaller;
import unnamed.ComposeView;
import unnamed.ComposerWrapper;
import unnamed.InstallerView;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwnerHelper;
import unnamed.PlaceholderDrawer;
import unnamed.Preconditions;
import unnamed.SystemBarStyle;
import unnamed.WindowInsetsStrategy;
import unnamed.WindowInsetsStrategy28;
import unnamed.WindowInsetsStrategy29;
import unnamed.WindowInsetsStrategy30;
import unnamed.WindowInsetsStrategy35;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        BarStyle barStyle;
        BarStyle barStyle2;
        BarScrim autoScrim = new BarScrim((byte)0);
        // The first style has zero for both scrim values. The second takes the shared light and
        // dark scrims. Each gets its own BarScrim built from byte 0.
        barStyle = new BarStyle(0, 0, autoScrim);
        int lightScrim = SystemBarStyle.lightScrim;
        int darkScrim = SystemBarStyle.darkScrim;
        BarScrim secondAutoScrim = new BarScrim((byte)0);
        barStyle2 = new BarStyle(lightScrim,darkScrim,secondAutoScrim);
        View decorView = getWindow().getDecorView();
        // getClass() is used only as a null check: a null decor view throws NullPointerException
        // here.
        decorView.getClass();
        // The strategy is chosen once and stored in SystemBarStyle.strategy, so later calls reuse
        // the cached instance and skip the SDK checks.
        WindowInsetsStrategy windowInsetsStrategy = SystemBarStyle.strategy;
        if (windowInsetsStrategy == null) {
            // Newest level is tested first. For example, SDK 31 fails the test for 35, passes the
            // test for 30 and gets WindowInsetsStrategy30. Anything below 28 gets the base
            // WindowInsetsStrategy.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                windowInsetsStrategy = new WindowInsetsStrategy35();
            }
            else if(sdkInt >= 30) {
                windowInsetsStrategy = new WindowInsetsStrategy30();
            }
            else {
                if(sdkInt >= 29) {
                    windowInsetsStrategy = new WindowInsetsStrategy29();
                }
                else {
                    if(sdkInt >= 28) {
                        windowInsetsStrategy = new WindowInsetsStrategy28();
                    }
                    else {
                        windowInsetsStrategy = new WindowInsetsStrategy();
                    }
                }
            }
            SystemBarStyle.strategy = windowInsetsStrategy;
        }
        ComposeInstaller installer = new ComposeInstaller( windowInsetsStrategy, barStyle, barStyle2, this, decorView);
        // The cast assumes the decor view is a ViewGroup. The loop looks for a child whose tag is
        // a WindowInsetsStrategy, which marks an installer view already added.
        ViewGroup parent = (ViewGroup)decorView;
        int index = 0;
        // Add the hidden installer view only if the decor view does not hold one yet.
        while(true) {
            if(index >= parent.getChildCount()) {
                Context context = parent.getContext();
                View installerView = new InstallerView(installer, context);
                // This tag is what the scan matches, so a later scan of the same decor view finds
                // this view and adds no second one.
                installerView.setTag(windowInsetsStrategy);
                // View.GONE takes the view out of layout space, and setWillNotDraw keeps it out
                // of drawing.
                installerView.setVisibility(View.GONE);
                installerView.setWillNotDraw(true);
                parent.addView(installerView);
                break;
            }
            int index2 = index + 1;
            View child = parent.getChildAt(index);
            // The index is always below getChildCount here, so a null child is treated as an
            // out-of-range error.
            if(child == null) {
                throw new IndexOutOfBoundsException();
            }
            if(child.getTag() instanceof WindowInsetsStrategy) {
                break;
            }
            index = index2;
        }
        // run() is called whether or not a new installer view was added.
        installer.run();

        Window window = getWindow();
        window.getClass();
        // The strategy is applied to the window before super.onCreate runs.
        windowInsetsStrategy.apply(window);
        super.onCreate(bundle);
        ComposerWrapper content = PlaceholderDrawer.content;
        ViewGroup.LayoutParams layout = LayoutDefaults.params;
        // If the content frame's first child is already a ComposeView, only its content is
        // replaced. The method then returns without calling setContentView.
        ViewGroup composerGroup = getWindow().getDecorView().findViewById(android.R.id.content);
        View firstChild = composerGroup.getChildAt(0);
        ComposeView composeView;
        if(firstChild instanceof ComposeView) {
            composeView = (ComposeView)firstChild;
        }
        else {
            composeView = null;
        }
        if(composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        ComposeView composeView2 = new ComposeView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        // Each of the three owner tags is set on the decor view only when a lookup from it finds
        // no owner, so an existing owner is kept.
        View rootView = getWindow().getDecorView();
        if(LifecycleOwnerHelper.findLifecycleOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }

        if(ArrayOps.findViewModelStoreOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }

        if(Preconditions.findSavedStateRegistryOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }

        setContentView(composeView2, layout);
    }
}
