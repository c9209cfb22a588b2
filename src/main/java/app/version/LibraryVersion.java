/*
 * Immutable pair of a library name and a version, compared and hashed on both fields, with a null
 * version rejected.
 */
package app.version;

import app.common.RemoteAdUtil;

/**
 * Library name and version pair.
 */
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked; equals and hashCode call methods on libraryName, so a null
        // name makes them throw NullPointerException.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion) o;
        return libraryName.equals(other.libraryName) && version.equals(other.version);
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR: the name hash is XORed with 1000003 and multiplied by
        // 1000003, and the result is XORed with the version hash.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        return RemoteAdUtil.join(sb, version, "}");
    }
}
