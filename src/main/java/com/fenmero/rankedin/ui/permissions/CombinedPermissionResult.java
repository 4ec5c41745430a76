/*
 * Immutable pair of flags: whether a permission request was granted, and whether a rationale
 * should be shown for it. equals, hashCode and toString all use both flags, so two results with
 * the same pair are interchangeable as map keys or in comparisons.
 */
package com.fenmero.rankedin.ui.permissions;

public final class CombinedPermissionResult {

    private final boolean granted;
    private final boolean shouldShowRequestPermissionRationale;

    public CombinedPermissionResult(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    public final boolean getGranted() {
        return granted;
    }

    public final boolean getShouldShowRequestPermissionRationale() {
        return shouldShowRequestPermissionRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null, so equals(null) returns false without a cast.
        if (!(o instanceof CombinedPermissionResult)) return false;
        CombinedPermissionResult result = (CombinedPermissionResult)o;
        return granted == result.granted && shouldShowRequestPermissionRationale == result.shouldShowRequestPermissionRationale;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(granted);
        // Mixes the two flag hashes with the multiplier 31 so that order matters: Boolean.hashCode
        // gives 1231 for true and 1237 for false, so granted true with rationale false hashes to
        // 31*1231+1237, which differs from the reverse.
        result = 31 * result + Boolean.hashCode(shouldShowRequestPermissionRationale);
        return result;
    }

    @Override
    public String toString() {
        return "CombinedPermissionResult(granted=" + granted + ", shouldShowRequestPermissionRationale=" +
                shouldShowRequestPermissionRationale + ")";
    }

}
