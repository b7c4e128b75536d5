/*
 * Returns the shared ScorePayloadSerializer instance as ScorePayload's serializer.
 */
package app.api.model;

import Q4.a_2;

public final class ScorePayloadCompanion {
  public final a_2 serializer() {
    return ScorePayloadSerializer.INSTANCE;
  }
}
