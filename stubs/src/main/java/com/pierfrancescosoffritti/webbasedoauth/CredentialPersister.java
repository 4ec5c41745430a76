// Stand-in for webbasedoauth's CredentialPersister (com.pierfrancescosoffritti.webbasedoauth, a WebView
// Google sign-in library that no registry here serves): where a CredentialStore keeps its credentials.
package com.pierfrancescosoffritti.webbasedoauth;

public interface CredentialPersister {

    /** The stored value for the key, or null. */
    String read(String key);

    /** Stores the value for the key; null removes it. */
    void write(String key, String value);
}
