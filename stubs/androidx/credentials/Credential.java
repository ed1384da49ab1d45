/* Stands in for the credential manager's Credential: a type and its data bundle. */
package androidx.credentials;

import android.os.Bundle;

public class Credential {
    public final String type;
    public final Bundle data;

    public Credential(String type, Bundle data) {
        this.type = type;
        this.data = data;
    }

    public final String getType() { return type; }

    public final Bundle getData() { return data; }
}
