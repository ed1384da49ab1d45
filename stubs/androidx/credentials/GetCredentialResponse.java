/* Stands in for the credential manager's GetCredentialResponse. */
package androidx.credentials;

public final class GetCredentialResponse {
    public final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }

    public final Credential getCredential() { return credential; }
}
