package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

/**
 * A UiNode of the stand-in renderer with the leaf properties: its kind (layout, text, icon, button, surface, sheet,
 * progress), layout policy, modifier, and the properties set through NodePropertySetter setters; children are
 * the nodes the composer inserts under it.
 */
public final class LayoutNode extends UiNode {
    /** Companion marker read before a node is emitted. */
    public static final LayoutNode e = new LayoutNode();

    public String kind = "layout";
    public String text;
    public long color;
    public Object style;
    public Object icon;
    public Object onClick;
    public boolean enabled = true;
    private LinearLayout layout;
    /** Text alignment (the value of TextAlign; 3 is centre). */
    public int align;

    /** Emits one leaf node and sets its properties (pairs of setter id and value). */
    public static void emit(Composer composer, Object... props) {
        composer.Z();
        if (composer.S) {
            composer.k(LayoutNodeFactory.Y);
        } else {
            composer.j0();
        }
        for (int n = 0; n + 1 < props.length; n += 2) {
            b91.t((NodePropertySetter) props[n], composer, props[n + 1]);
        }
        composer.p(true);
    }

    /** Opens a container node with the given properties; the caller closes it with p(true). */
    public static void open(Composer composer, Object... props) {
        composer.Z();
        if (composer.S) {
            composer.k(LayoutNodeFactory.Y);
        } else {
            composer.j0();
        }
        for (int n = 0; n + 1 < props.length; n += 2) {
            b91.t((NodePropertySetter) props[n], composer, props[n + 1]);
        }
    }

    /** A TextView for text, a ProgressBar, a Space, an icon's square, or a linear layout (rows and buttons across, the rest down). */
    @Override
    protected View createView(Context context) {
        switch (kind) {
            case "text": {
                TextView view = new TextView(context);
                view.setText(this.text);
                if (align == 3) view.setGravity(Gravity.CENTER_HORIZONTAL);
                if (color != 0L) view.setTextColor(Color.argb(color));
                if (style instanceof TextStyle) {
                    view.setTextSize(((TextStyle) style).size);
                    if (((TextStyle) style).weight >= 500) view.setTypeface(Typeface.DEFAULT_BOLD);
                }
                return view;
            }
            case "progress":
                return new ProgressBar(context);
            case "spacer":
                return new Space(context);
            case "icon": {
                // The vector is not drawn: a solid square in its tint stands in, with its description as its word.
                TextView view = new TextView(context);
                view.setText(this.text);
                view.setContentDescription(this.text);
                view.setGravity(Gravity.CENTER);
                view.setSingleLine();
                view.setBackgroundColor(color != 0L ? Color.argb(color) : 0xFFB0BEC5);
                return view;
            }
            default:
                if (measurePolicy instanceof UiNode.Policy) return super.createView(context);
                // A layout keeps its view from one composition to the next.
                LinearLayout layout = this.layout != null ? this.layout : new LinearLayout(context);
                this.layout = layout;
                layout.setOrientation(measurePolicy instanceof RowMeasurePolicy || kind.endsWith("utton") ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                layout.setGravity(kind.endsWith("utton") ? Gravity.CENTER : Gravity.NO_GRAVITY);
                layout.setBackground(null);
                if (color != 0L && !kind.endsWith("utton")) layout.setBackgroundColor(Color.argb(color));
                return layout;
        }
    }

    /** Click handler and the modifier's size, weight, padding and background. */
    @Override
    protected void decorate(View view) {
        view.setOnClickListener(onClick instanceof Function0 ? v -> ((Function0) onClick).invoke() : null);
        view.setClickable(onClick instanceof Function0);
        view.setPadding(0, 0, 0, 0);
        view.setEnabled(enabled);
        float dp = view.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (kind.equals("icon")) params.width = params.height = Math.round(24.0F * dp);
        if (modifier instanceof Modifier) {
            for (Object element : ((Modifier) modifier).elements) {
                if ("fillWidth".equals(element)) params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if ("fillHeight".equals(element)) params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                if ("weight".equals(element)) params.weight = 1.0F;
                if ("align".equals(element)) params.gravity = Gravity.CENTER_HORIZONTAL;
                if (element instanceof float[] && ((float[]) element).length == 2) {
                    float[] size = (float[]) element;
                    if (!Float.isNaN(size[0])) params.width = Math.round(size[0] * dp);
                    if (!Float.isNaN(size[1])) params.height = Math.round(size[1] * dp);
                }
                if (element instanceof Object[] && ((Object[]) element).length > 1) {
                    Object[] parts = (Object[]) element;
                    if ("padding".equals(parts[0])) {
                        float[] sides = (float[]) parts[1];
                        view.setPadding(Math.round(sides[0] * dp), Math.round(sides[1] * dp), Math.round(sides[2] * dp), Math.round(sides[3] * dp));
                    } else if ("background".equals(parts[0])) {
                        view.setBackgroundColor(Color.argb((Long) parts[1]));
                    }
                }
            }
        }
        // An icon's word gets the width it needs.
        if (kind.equals("icon") && text != null) params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(params);
    }

    static Object[] progress(Modifier modifier, long color) {
        return new Object[]{AlignmentsAndSetters.K, "progress", AlignmentsAndSetters.F, modifier, AlignmentsAndSetters.C, color};
    }
}
