// Stand-in for webbasedoauth's SharedPreferencesCredentialPersister (see CredentialPersister): keeps
// the credentials in the app's private shared preferences.
package com.pierfrancescosoffritti.webbasedoauth;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesCredentialPersister implements CredentialPersister {

    private static final String PREFERENCES_NAME = "webbasedoauth_credentials";

    private final SharedPreferences preferences;

    public SharedPreferencesCredentialPersister(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String read(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public void write(String key, String value) {
        if (value == null) {
            preferences.edit().remove(key).commit();
        } else {
            preferences.edit().putString(key, value).commit();
        }
    }
}
