/* Stands in for the credential manager's NoCredentialException. */
package unnamed;

public final class NoCredentialException extends GetCredentialFailureException {
    public NoCredentialException(String message) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", message);
    }
}
