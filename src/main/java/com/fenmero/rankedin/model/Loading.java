package com.fenmero.rankedin.model;

public final class Loading extends AsyncRequestStatus {
    /**
     * The private constructor makes this the only instance, so it can be compared by identity.
     */
    public static final Loading INSTANCE = new Loading();

    private Loading() {
        super(null);
    }
}
