/* Stands in for the credential manager's GetCredentialResponse. */
package unnamed;

public final class CredentialResponse {
    public final Credential credential;

    public CredentialResponse(Credential credential) {
        this.credential = credential;
    }

    public final Credential getCredential() { return credential; }
}
