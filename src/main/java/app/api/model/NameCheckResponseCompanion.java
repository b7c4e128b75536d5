package app.api.model;

/**
 * Returns the shared NameCheckResponseSerializer instance, which CheckNameCall uses to parse
 * replies.
 */
public final class NameCheckResponseCompanion {
   public final Q4.a_2 serializer() {
      return NameCheckResponseSerializer.INSTANCE;
   }
}
