/* Stands in for the Google ID sign-in option (googleid GetGoogleIdOption): asks for an ID token bound to a nonce. */
package com.google.android.libraries.identity.googleid;

public final class GetGoogleIdOption {
    public final String nonce;

    public GetGoogleIdOption(String nonce) {
        this.nonce = nonce;
    }
}
