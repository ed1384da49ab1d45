/* Stands in for the credential manager's GetCredentialException. */
package unnamed;

public class GetCredentialFailureException extends Exception {
    public final String type;

    public GetCredentialFailureException(String type, String message) {
        super(message);
        this.type = type;
    }

    /** Used when there is no message: the error type. */
    public final String fallbackMessage() {
        return type;
    }
}
