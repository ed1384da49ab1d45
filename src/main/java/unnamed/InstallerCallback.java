package unnamed;

/** Receives profile-installer diagnostics and result codes. */
public interface InstallerCallback {
    void onDiagnosticCompressed();

    void onResult(int code, Object data);
}
