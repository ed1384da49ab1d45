/* Stands in for the credential manager's GetCredentialRequest: the options to ask for. */
package unnamed;

import java.util.List;

public final class GetCredentialRequest {
    public final List<GetGoogleIdOption> options;

    public GetCredentialRequest(List<GetGoogleIdOption> options) {
        this.options = options;
    }
}
