// Stand-in for play-services-base's Scope: an OAuth scope URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final int B;
    public final String C;

    /**
     * Accepts a null or empty URI, which the library's Scope rejects.
     */
    public Scope(int version, String scopeUri) {
        this.B = version;
        this.C = scopeUri;
    }

    public String getScopeUri() {
        return C;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && C.equals(((Scope) o).C);
    }

    @Override
    public int hashCode() {
        return C.hashCode();
    }

    @Override
    public String toString() {
        return C;
    }
}
