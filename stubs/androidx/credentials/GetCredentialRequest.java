/* Stands in for the credential manager's GetCredentialRequest: the options to ask for. */
package androidx.credentials;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import java.util.List;

public final class GetCredentialRequest {
    public final List<GetGoogleIdOption> options;

    public GetCredentialRequest(List<GetGoogleIdOption> options) {
        this.options = options;
    }
}
