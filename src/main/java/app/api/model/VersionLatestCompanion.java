package app.api.model;

/**
 * Returns the shared VersionLatestSerializer, the same object held in its INSTANCE field.
 */
public final class VersionLatestCompanion {
    public final Q4.a_2 serializer() {
        return VersionLatestSerializer.INSTANCE;
    }
}
