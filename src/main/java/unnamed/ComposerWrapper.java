/*
 * Wraps a composable lambda so that each call opens a group under a fixed key, records which scope
 * read it, and adds its own change bits before calling the lambda. The lambda receives zero, one
 * or two leading values, then the scope and the flags. Afterwards, if the scope has an
 * invalidation scope, its transform is set to a function bound to this wrapper, so a rerun goes
 * through the same path. The three invoke overloads only unpack their arguments and forward to the
 * matching compose method. recordScope keeps lastReader and pendingScopes current.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposerWrapper implements Lambda2, Lambda3, Lambda4, Lambda5, Lambda6, Lambda7, Lambda8, Lambda9, Lambda10, Lambda11, Lambda12, Lambda13, Lambda14, Lambda15, Lambda16, Lambda17, Lambda18, Lambda19, Lambda20 {
    public ComposableLambda content;
    public final boolean isCompositionLocal;

    /**
     * Created lazily by recordScope for the first scope that conflicts with lastReader. Its
     * entries are reused when one is null, unbound, the same scope or has an equal callback.
     */
    public ArrayList pendingScopes;
    public final int key;
    /**
     * The scope that last read this wrapper without a conflict. It is kept, not replaced, when a
     * conflicting scope is parked in pendingScopes.
     */
    public DispatchState lastReader;

    public ComposerWrapper(int key, boolean isCompositionLocal, ComposableLambda composableLambda) {
        this.key = key;
        this.isCompositionLocal = isCompositionLocal;
        this.content = composableLambda;
    }

    public final Object composeInvoke(int i, ComposeScope composeScope) {
        composeScope.startGroup(this.key);
        recordScope(composeScope);
        // One of two bit patterns for slot 0 is chosen by composeScope.changed(this) and ORed with
        // the caller's flags. Slot 0 is used because no values precede the scope.
        int changed = i | (composeScope.changed(this) ? Result.bits(2, 0) : Result.bits(1, 0));
        ComposableLambda composableLambda = this.content;
        // Checks that the lambda takes two arguments, the scope and the flags, before it is cast.
        DefaultButtonColorsKt.ensureArity(2, composableLambda);
        Object invoke = ((Lambda2) composableLambda).invoke(composeScope, Integer.valueOf(changed));
        DispatchState invalidationScope = composeScope.invalidationScope();
        if (invalidationScope != null) {
            // Rebinds invoke on this wrapper for a later rerun, and no flags are captured here.
            invalidationScope.transform = new BoundFunction(2, this, ComposerWrapper.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return invoke;
    }

    public final Object composeInvokeTwoValues(Object obj, Object obj2, ComposeScope composeScope, int i) {
        composeScope.startGroup(this.key);
        recordScope(composeScope);
        // Slot 2 is used here because two values precede the scope; composeInvokeValue follows the
        // same pattern with slot 1.
        int changed = (composeScope.changed(this) ? Result.bits(2, 2) : Result.bits(1, 2)) | i;
        ComposableLambda composableLambda = this.content;
        DefaultButtonColorsKt.ensureArity(4, composableLambda);
        Object invoke = ((Lambda4) composableLambda).invoke(obj, obj2, composeScope, Integer.valueOf(changed));
        DispatchState invalidationScope = composeScope.invalidationScope();
        if (invalidationScope != null) {
            // Captures the caller's original flags i, not the combined ones, along with both
            // values.
            invalidationScope.transform = new InvokeLambda(this, obj, obj2, i);
        }
        return invoke;
    }

    public final Object composeInvokeValue(Object obj, ComposeScope composeScope, int i) {
        composeScope.startGroup(this.key);
        recordScope(composeScope);
        int changed = (composeScope.changed(this) ? Result.bits(2, 1) : Result.bits(1, 1)) | i;
        ComposableLambda composableLambda = this.content;
        DefaultButtonColorsKt.ensureArity(3, composableLambda);
        Object invoke = ((Lambda3) composableLambda).invoke(obj, composeScope, Integer.valueOf(changed));
        DispatchState invalidationScope = composeScope.invalidationScope();
        if (invalidationScope != null) {
            invalidationScope.transform = new SetValueLambda((byte) 1, i, this, obj);
        }
        return invoke;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        return composeInvoke(((Number) obj2).intValue(), composeScope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return composeInvokeValue(obj, (ComposeScope) obj2, ((Number) obj3).intValue());
    }

    public final void recordScope(ComposeScope composeScope) {
        // Does nothing unless isCompositionLocal is set, and also does nothing when there is no
        // current scope.
        if (this.isCompositionLocal) {
            DispatchState currentScope = composeScope.currentScope();
            if (currentScope != null) {
                // Bit 1 is set on every scope that reaches here, before any bookkeeping.
                currentScope.flags |= 1;
                DispatchState previous = this.lastReader;
                if (previous == null) {
                    this.lastReader = currentScope;
                    return;
                }
                int i = 0;
                // When the current scope is the same as lastReader, the code falls through and
                // reassigns it unchanged.
                if (previous != currentScope) {
                    // A conflict means lastReader is still bound and has a different callback. In
                    // that case the new scope is parked in pendingScopes and lastReader is kept.
                    if (previous.isBound() && !ObjectUtils.equal(previous.callback, currentScope.callback)) {
                        ArrayList arrayList = this.pendingScopes;
                        if (arrayList == null) {
                            ArrayList arrayList2 = new ArrayList();
                            this.pendingScopes = arrayList2;
                            arrayList2.add(currentScope);
                            return;
                        }
                        int size = arrayList.size();
                        while (true) {
                            if (i < size) {
                                DispatchState dispatchState2 = (DispatchState) arrayList.get(i);
                                // Walks the list for a slot to reuse, overwriting the first entry
                                // that is null, unbound, this very scope or has an equal callback;
                                // otherwise the scope is appended. For example, [A bound with
                                // another callback, B unbound] with a new scope C gives [A, C].
                                if (dispatchState2 != null && dispatchState2.isBound() && dispatchState2 != currentScope && !ObjectUtils.equal(dispatchState2.callback, currentScope.callback)) {
                                    i++;
                                } else {
                                    arrayList.set(i, currentScope);
                                    return;
                                }
                            } else {
                                arrayList.add(currentScope);
                                return;
                            }
                        }
                    }
                }
                // Reached when lastReader is the same scope, is unbound or has an equal callback,
                // and the current scope takes its place.
                this.lastReader = currentScope;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return composeInvokeTwoValues(obj, obj2, (ComposeScope) obj3, ((Number) obj4).intValue());
    }
}
