package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Hosts composable content: composes it into a UiNode tree and shows that tree's views. */
public class ComposeView extends FrameLayout {
    private final Host host = new Host(this::recompose);
    private final ComposeScope composer = new ComposeScope(host);
    private final UiNode root = new UiNode();
    private Lambda2 content;
    /** Locals given at the root (context, configuration, ...); set before setContent. */
    public LocalsMap rootLocals = new PersistentCompositionLocalMap();
    /** The locals of the Android host this view provides on every composition. */
    private static final CompositionLocal[] platformLocals = {PlatformLocals.localContext, PlatformLocals.localConfiguration,
            PlatformLocals.localView, UiLocals.localDensity, ActivityLocals.localActivity};

    public ComposeView(Context context) {
        super(context);
    }

    /** A parent composition hands its locals down; null keeps this view a root with its own locals. */
    public final void setParentCompositionContext(Object parent) {
        if (parent instanceof LocalsMap) rootLocals = (LocalsMap) parent;
    }

    /** Like Compose, content that fills the width or the height gets all that is allowed, even when this view wraps its content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setContent(Lambda2 content) {
        this.content = content;
        recompose();
    }

    public final void recompose() {
        if (content == null) return;
        composer.compose(root, rootLocals.plus(platformLocals, new Object[]{getContext(), getResources().getConfiguration(), this,
                new DensityInfo(getResources().getDisplayMetrics().density), ActivityScope.of(getContext())}), content);
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        for (UiNode child : root.children) views.add(child.render(getContext()));
        // Views kept as they are stay attached, so a gesture on them (a drag on the map) goes on through a recomposition.
        boolean same = views.size() == getChildCount();
        for (int i = 0; same && i < views.size(); i++) same = getChildAt(i) == views.get(i);
        if (same) {
            for (android.view.View view : views) {
                if (!checkLayoutParams(view.getLayoutParams())) view.setLayoutParams(generateLayoutParams(view.getLayoutParams()));
            }
            return;
        }
        removeAllViews();
        for (android.view.View view : views) {
            if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
    }
}
