/* Stands in for googleid's GoogleIdTokenCredential: the account fields and the ID token. */
package com.google.android.libraries.identity.googleid;

import android.net.Uri;

public final class GoogleIdTokenCredential {
    public final String id;
    public final String idToken;
    public final String displayName;
    public final String familyName;
    public final String givenName;
    public final Uri profilePictureUri;
    public final String phoneNumber;

    public GoogleIdTokenCredential(String id, String idToken, String displayName, String familyName,
            String givenName, Uri profilePictureUri, String phoneNumber) {
        this.id = id;
        this.idToken = idToken;
        this.displayName = displayName;
        this.familyName = familyName;
        this.givenName = givenName;
        this.profilePictureUri = profilePictureUri;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Only getIdToken has a getter here; googleid's class also offers getId, getDisplayName and
     * others.
     */
    public final String getIdToken() { return idToken; }
}
