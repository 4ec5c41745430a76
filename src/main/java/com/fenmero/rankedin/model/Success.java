package com.fenmero.rankedin.model;

public final class Success extends AsyncRequestStatus {
    /**
     * The private constructor makes this the only instance, so it can be compared by identity.
     */
    public static final Success INSTANCE = new Success();

    private Success() {
        super(null);
    }
}
