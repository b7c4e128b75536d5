/*
 * Returns the shared VersionCheckResponseSerializer instance as VersionCheckResponse's serializer.
 */
package app.api.model;

import Q4.a_2;

public final class VersionCheckResponseCompanion {
  public final a_2 serializer() {
    return VersionCheckResponseSerializer.INSTANCE;
  }
}
