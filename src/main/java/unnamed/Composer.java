/*
 * The composer of the stand-in renderer. It runs composable code as written: groups keep their
 * remembered slots and their node between runs (matched by key in call order), nodes form a UiNode
 * tree that ComposeView turns into Android views, and composition locals are looked up in the
 * current LocalsMap. Any state change recomposes the whole content from the root (see Host), so
 * shouldExecute never skips. The short names (X, r, W, p, ...) are the same calls under the
 * names ParkingScreens uses; ComposeScope is this class under its other name.
 */
package unnamed;

import java.util.ArrayList;

public class Composer {
    static final int NODE_KEY = 125;

    /** A group of the slot tree: its key, remembered slots, restart scope, node and child groups. */
    static final class Group {
        final int key;
        ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        RestartScope scope;
        UiNode node;

        Group(int key) {
            this.key = key;
        }
    }

    /** One open group: the group of the last run it matched (or null), the new one and cursors. */
    static final class Frame {
        final Group old;
        final Group now;
        final long hash;
        final LocalsMap locals;
        int child;
        int slot;

        Frame(Group old, Group now, long hash, LocalsMap locals) {
            this.old = old;
            this.now = now;
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** The slot range of the innermost group: start is the next slot read, end the slots it holds. */
    public static final class Cursor {
        public int start;
        public int end;
    }

    public final Host host;
    public final Cursor cursor = new Cursor();
    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long T;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    private UiNode pendingNode;
    private Group root;

    public Composer(Host host) {
        this.host = host;
    }

    /** Runs content once under the root node, then dispatches remember/forget callbacks. */
    public final void compose(UiNode rootNode, LocalsMap locals, Lambda2 content) {
        Group next = new Group(0);
        rootNode.children.clear();
        nodes.add(rootNode);
        frames.add(new Frame(root, next, 0L, locals));
        setInserting(root == null);
        content.invoke(this, 0);
        finishGroup(frames.remove(frames.size() - 1));
        nodes.clear();
        scopes.clear();
        root = next;
        for (RememberObserver o : forgotten) o.onForgotten();
        for (RememberObserver o : remembered) o.onRemembered();
        forgotten.clear();
        remembered.clear();
    }

    /** Forgets everything remembered, as when the view leaves the window. */
    public final void dispose() {
        if (root != null) forget(root, 0);
        root = null;
        for (RememberObserver o : forgotten) o.onForgotten();
        forgotten.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void moveCursor(Frame frame) {
        cursor.start = frame.slot;
        cursor.end = frame.now.slots.size();
    }

    private void setHash(long value) {
        compoundKeyHash = value;
        T = value;
    }

    private Group push(int key) {
        Frame parent = top();
        Group match = null;
        if (parent.old != null) {
            for (int i = parent.child; i < parent.old.children.size(); i++) {
                Group candidate = parent.old.children.get(i);
                if (candidate.key == key) {
                    match = candidate;
                    // Groups passed over were not called this time: they are dropped.
                    for (int j = parent.child; j < i; j++) forget(parent.old.children.get(j), 0);
                    parent.child = i + 1;
                    break;
                }
            }
        }
        Group group = new Group(key);
        if (match != null) {
            group.slots = match.slots;
            group.scope = match.scope;
            group.node = match.node;
        }
        parent.now.children.add(group);
        long hash = Long.rotateLeft(parent.hash, 3) ^ key;
        frames.add(new Frame(match, group, hash, parent.locals));
        setHash(hash);
        setInserting(match == null);
        moveCursor(top());
        return group;
    }

    private void pop() {
        finishGroup(frames.remove(frames.size() - 1));
        Frame parent = top();
        setHash(parent.hash);
        setInserting(parent.old == null);
        moveCursor(parent);
    }

    /** Drops slots and child groups of the last run that this run did not reach. */
    private void finishGroup(Frame frame) {
        ArrayList<Object> slots = frame.now.slots;
        while (slots.size() > frame.slot) forgetValue(slots.remove(slots.size() - 1));
        if (frame.old != null) {
            for (int i = frame.child; i < frame.old.children.size(); i++) forget(frame.old.children.get(i), 0);
        }
    }

    private void forget(Group group, int depth) {
        for (Object value : group.slots) forgetValue(value);
        for (Group child : group.children) forget(child, depth + 1);
        if (group.scope != null) group.scope.release();
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
    }

    // ---- groups ----

    public final void startGroup(int key) {
        startRestartGroup(key);
    }

    public final Composer startRestartGroup(int key) {
        Group group = push(key);
        if (group.scope == null) group.scope = new RestartScope(host);
        scopes.add(group.scope);
        return this;
    }

    /** Closes a restart group and gives its scope, whose transform/d reruns it later. */
    public final RestartScope endRestartGroup() {
        RestartScope scope = scopes.remove(scopes.size() - 1);
        pop();
        return scope;
    }

    public final DispatchState invalidationScope() {
        return endRestartGroup();
    }

    public final DispatchState currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    public final void startReplaceGroup(int key) {
        push(key);
    }

    /** Ends the innermost group; isNode also closes the node it holds. */
    public final void end(boolean isNode) {
        if (isNode) nodes.remove(nodes.size() - 1);
        pop();
    }

    /** This composer reruns everything, so a body always runs. */
    public final boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    /** Keeps what the last run stored in the rest of this group, and its nodes. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.now.slots.size();
        if (frame.old != null) {
            for (int i = frame.child; i < frame.old.children.size(); i++) {
                Group group = frame.old.children.get(i);
                frame.now.children.add(group);
                keepNodes(group);
            }
            frame.child = frame.old.children.size();
        }
    }

    private void keepNodes(Group group) {
        if (group.node != null) {
            nodes.get(nodes.size() - 1).children.add(group.node);
            return;
        }
        for (Group child : group.children) keepNodes(child);
    }

    // ---- nodes ----

    public final void startReusableNode() {
        push(NODE_KEY);
    }

    public final void createNode(NodeConstructor constructor) {
        UiNode node = (UiNode) constructor.create();
        top().now.node = node;
        attach(node);
    }

    public final void useNode() {
        UiNode node = top().now.node;
        node.children.clear();
        attach(node);
    }

    private void attach(UiNode node) {
        nodes.get(nodes.size() - 1).children.add(node);
        nodes.add(node);
    }

    /** Runs setter on the current node with value (Updater.set calls it when the value changed). */
    public final void apply(Object value, NodeSetter setter) {
        setter.set(nodes.get(nodes.size() - 1), value);
    }

    // ---- slots ----

    public final Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.now.slots;
        if (frame.slot == slots.size()) slots.add(ComposeDefaults.EMPTY);
        Object value = slots.get(frame.slot++);
        moveCursor(frame);
        return value;
    }

    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        Object previous = frame.now.slots.set(frame.slot - 1, value);
        if (previous != value) {
            forgetValue(previous);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }

    private boolean changedSlot(Object value, boolean same) {
        if (same) return false;
        Frame frame = top();
        frame.now.slots.set(frame.slot - 1, value);
        return true;
    }

    public final boolean changed(Object value) {
        Object previous = rememberedValue();
        return changedSlot(value, previous != ComposeDefaults.EMPTY && ObjectUtils.equal(previous, value));
    }

    public final boolean changedInstance(Object value) {
        return changedSlot(value, rememberedValue() == value);
    }

    public final boolean changedInt(int value) {
        return changed(Integer.valueOf(value));
    }

    public final boolean changedLong(long value) {
        return changed(Long.valueOf(value));
    }

    public final boolean changedBoolean(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    // ---- composition locals ----

    public final Object consume(CompositionLocal local) {
        return top().locals.get(local);
    }

    public final LocalsMap currentLocals() {
        return top().locals;
    }

    /** Opens a group in which the locals given map to the values given. */
    public final void startProviders(CompositionLocal[] locals, Object[] values) {
        LocalsMap map = top().locals.plus(locals, values);
        push(201);
        Frame frame = frames.remove(frames.size() - 1);
        Frame provided = new Frame(frame.old, frame.now, frame.hash, map);
        frames.add(provided);
    }

    public final void endProviders() {
        pop();
    }

    // ---- the same calls under the names ParkingScreens uses ----

    public final Composer X(int key) {
        return startRestartGroup(key);
    }

    public final ScopeUpdateScope r() {
        return endRestartGroup();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final boolean N(int parametersChanged, boolean changed) {
        return shouldExecute(parametersChanged, changed);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final boolean shouldRender(int parametersChanged, boolean changed) {
        return shouldExecute(parametersChanged, changed);
    }

    public final void skipToEnd() {
        skipToGroupEnd();
    }

    public final boolean d(int value) {
        return changedInt(value);
    }

    public final boolean e(long value) {
        return changedLong(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changedBoolean(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object j(CompositionLocal local) {
        return consume(local);
    }

    public final PersistentCompositionLocalMap l() {
        return (PersistentCompositionLocalMap) currentLocals();
    }

    public final void Z() {
        startReusableNode();
    }

    public final void k(NodeConstructor constructor) {
        createNode(constructor);
    }

    public final void j0() {
        useNode();
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }
}
