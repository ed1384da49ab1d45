/* Stands in for the credential manager's GetCredentialCancellationException. */
package unnamed;

public final class CancelledCredentialException extends GetCredentialFailureException {
    public CancelledCredentialException(String message) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message);
    }
}
