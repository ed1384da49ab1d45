/*
 * Resumes a Google sign-in. invokeSuspend stores the value it was resumed with in result and sets
 * the top bit of stateIndex. It then passes itself back to the auth manager's signInWithGoogle as
 * the continuation, with null as the first argument.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public String savedText;
    public int stateIndex;
    public ContinuationState continuation;
    public final SupabaseAuthManager authManager;

    public SuspendContinuation(SupabaseAuthManager outer, BaseContinuation completion) {
        super(completion);
        this.authManager = outer;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException, NoSuchAlgorithmException, JSONException, AuthException {
        this.result = object;
        int label = this.stateIndex | 0x80000000;
        this.stateIndex = label;
        return this.authManager.signInWithGoogle(null, this);
    }
}
