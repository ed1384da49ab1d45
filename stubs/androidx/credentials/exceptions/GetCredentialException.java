/* Stands in for the credential manager's GetCredentialException. */
package androidx.credentials.exceptions;

public class GetCredentialException extends Exception {
    public final String type;

    public GetCredentialException(String type, String message) {
        super(message);
        this.type = type;
    }

    /** Used when there is no message: the error type. */
    public final String fallbackMessage() {
        return type;
    }
}
