package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.ArrayList;

/**
 * A node of the stand-in UI tree. Its measure policy makes its Android view (a Policy), its
 * modifier decorates it (a Decorator: padding, click, background ...), children go inside.
 */
public class UiNode {
    public interface Policy {
        View createView(Context context, UiNode node);
    }

    public interface Decorator {
        void decorate(View view);
    }

    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    public Object modifier;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public View render(Context context) {
        View view = createView(context);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            ArrayList<View> views = new ArrayList<>();
            for (UiNode child : children) views.add(child.render(context));
            // Children kept as they are stay attached, so a gesture on them goes on through a recomposition.
            boolean same = views.size() == group.getChildCount();
            for (int i = 0; same && i < views.size(); i++) same = group.getChildAt(i) == views.get(i);
            if (!same) {
                group.removeAllViews();
                for (View childView : views) {
                    if (childView.getParent() instanceof ViewGroup) ((ViewGroup) childView.getParent()).removeView(childView);
                    group.addView(childView);
                }
            }
        }
        decorate(view);
        return view;
    }

    /** The view of this node, before its children are added. */
    protected View createView(Context context) {
        return measurePolicy instanceof Policy ? ((Policy) measurePolicy).createView(context, this) : new FrameLayout(context);
    }

    /** Applies the modifier to the view. */
    protected void decorate(View view) {
        if (modifier instanceof Decorator) ((Decorator) modifier).decorate(view);
    }
}
