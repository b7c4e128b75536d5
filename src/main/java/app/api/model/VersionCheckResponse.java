/*
 * Holds a version-check result: whether an update exists, whether it is forced, and the latest
 * version's details. Every field is optional. VersionCheckResponseSerializer passes a seen-field
 * mask, and the constructor fills absent fields with false or a freshly built VersionLatest.
 */
package app.api.model;

import util.InterpolationMath;

public final class VersionCheckResponse {
  public static final VersionCheckResponseCompanion Companion = new VersionCheckResponseCompanion();

  public final boolean updateAvailable;

  public final boolean forceUpdate;

  public final VersionLatest latest;

  /** Deserialization constructor; fields missing from {@code seenMask} take their defaults. */
  public VersionCheckResponse(int seenMask, boolean updateAvailable, boolean forceUpdate, VersionLatest latest) {
    // Example: mask 4 (only latest seen) leaves updateAvailable and forceUpdate false, whatever
    // arguments were passed.
    if ((seenMask & 1) == 0) {
      this.updateAvailable = false;
    } else {
      this.updateAvailable = updateAvailable;
    }
    if ((seenMask & 2) == 0) {
      this.forceUpdate = false;
    } else {
      this.forceUpdate = forceUpdate;
    }
    if ((seenMask & 4) == 0) {
      // An absent latest becomes a new default VersionLatest rather than null, which hashCode
      // depends on since it calls latest.hashCode() directly.
      this.latest = new VersionLatest();
    } else {
      this.latest = latest;
    }
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VersionCheckResponse)) return false;
    VersionCheckResponse that = (VersionCheckResponse) other;
    if (!(this.updateAvailable == that.updateAvailable)) return false;
    if (!(this.forceUpdate == that.forceUpdate)) return false;
    if (!w4.i.a(this.latest, that.latest)) return false;
    return true;
  }

  public int hashCode() {
    // Both flags are folded in before latest's hash is added.
    int result = InterpolationMath.hashBoolean(Boolean.hashCode(this.updateAvailable) * 31, 31, this.forceUpdate);
    return this.latest.hashCode() + result;
  }

  public String toString() {
    return ((("VersionCheckResponse(update_available=" + this.updateAvailable) + ", force_update=" + this.forceUpdate) + ", latest=" + this.latest) + ")";
  }
}
