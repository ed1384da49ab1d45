/* Stands in for the credential manager's CustomCredential, the class a Google ID token comes in. */
package androidx.credentials;

import android.os.Bundle;

public final class CustomCredential extends Credential {
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
