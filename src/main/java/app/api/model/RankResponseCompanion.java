/*
 * Returns the shared RankResponseSerializer instance as RankResponse's serializer.
 */
package app.api.model;

import Q4.a_2;

public final class RankResponseCompanion {
  public final a_2 serializer() {
    return RankResponseSerializer.INSTANCE;
  }
}
