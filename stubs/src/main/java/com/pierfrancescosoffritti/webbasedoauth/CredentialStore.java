// Stand-in for webbasedoauth's CredentialStore (see CredentialPersister): a plain stand-in of Google's
// WebView sign-in that keeps the access token the sign-in screen obtained. The app calls it under
// shortened names: e() the sign-in state (0 never signed in, 2 signed in, 3 signed out), d() the
// access token, c() sign out; YoutubeService reads the token as accessToken. The sign-in screen
// stores the token it receives through setAccessToken.
package com.pierfrancescosoffritti.webbasedoauth;

public class CredentialStore {

    public static final int STATUS_NOT_SIGNED_IN = 0;
    public static final int STATUS_SIGNED_IN = 2;
    public static final int STATUS_SIGNED_OUT = 3;

    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_SIGNED_OUT = "signed_out";

    private final CredentialPersister persister;

    public CredentialStore(CredentialPersister persister) {
        this.persister = persister;
    }

    public synchronized String getAccessToken() {
        return persister.read(KEY_ACCESS_TOKEN);
    }

    /** Keeps the token a sign-in gave; null or empty signs out. */
    public synchronized void setAccessToken(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            c();
            return;
        }
        persister.write(KEY_ACCESS_TOKEN, accessToken);
        persister.write(KEY_SIGNED_OUT, null);
    }

    /** Signs out: forgets the token. */
    public synchronized void c() {
        persister.write(KEY_ACCESS_TOKEN, null);
        persister.write(KEY_SIGNED_OUT, "true");
    }

    /** The access token, or null when not signed in. */
    public String d() {
        return getAccessToken();
    }

    /** The sign-in state: 0 never signed in, 2 signed in, 3 signed out. */
    public synchronized int e() {
        if (persister.read(KEY_ACCESS_TOKEN) != null) {
            return STATUS_SIGNED_IN;
        }
        return persister.read(KEY_SIGNED_OUT) != null ? STATUS_SIGNED_OUT : STATUS_NOT_SIGNED_IN;
    }
}
