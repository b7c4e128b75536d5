/*
 * Describes the latest version on offer: its code, name, download address, release notes, file
 * size and a sha256 text. All six fields are optional and default to 0, 0L or an empty string. The
 * no-argument constructor gives all defaults. The mask constructor takes each field from its
 * argument only when its bit in seen1 is set, with bits 1 to 32 in field order.
 */
package app.api.model;

public final class VersionLatest {

    public static final VersionLatestCompanion Companion = new VersionLatestCompanion();
    public final int versionCode;
    public final String versionName;
    public final String downloadUrl;
    public final String releaseNotes;
    public final long fileSize;
    public final String sha256;

    /**
     * Builds the same values as the mask constructor with seen1 = 0, so two such objects are
     * equal.
     */
    public VersionLatest() {
        this.versionCode = 0;
        this.versionName = "";
        this.downloadUrl = "";
        this.releaseNotes = "";
        this.fileSize = 0L;
        this.sha256 = "";
    }

    /**
     * Example: seen1 = 5 (1+4) keeps versionCode and downloadUrl from the arguments, sets
     * versionName, releaseNotes and sha256 to empty strings and sets fileSize to 0.
     */
    public VersionLatest(int seen1, int versionCode, String versionName, String downloadUrl, String releaseNotes, long fileSize, String sha256) {
        // Unlike the leaderboard models, no bit is required here, so this constructor has no path
        // that rejects a mask.
        if ((seen1 & 1) == 0) {
            this.versionCode = 0;
        } else {
            this.versionCode = versionCode;
        }

        if ((seen1 & 2) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }

        if ((seen1 & 4) == 0) {
            this.downloadUrl = "";
        } else {
            this.downloadUrl = downloadUrl;
        }

        if ((seen1 & 8) == 0) {
            this.releaseNotes = "";
        } else {
            this.releaseNotes = releaseNotes;
        }

        if ((seen1 & 16) == 0) {
            this.fileSize = 0L;
        } else {
            this.fileSize = fileSize;
        }

        if ((seen1 & 32) == 0) {
            this.sha256 = "";
        } else {
            this.sha256 = sha256;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionLatest)) return false;
        VersionLatest that = (VersionLatest) other;
        if (this.versionCode != that.versionCode) return false;
        if (!w4.i.a(versionName, that.versionName)) return false;
        if (!w4.i.a(downloadUrl, that.downloadUrl)) return false;
        if (!w4.i.a(releaseNotes, that.releaseNotes)) return false;
        if (fileSize != that.fileSize) return false;
        if (!w4.i.a(sha256, that.sha256)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with the multiply-by-31 pattern; the string
        // fields' hashCode is called directly, so they must be non-null.
        int result = Integer.hashCode(versionCode) * 31;
        result = (versionName.hashCode() + result) * 31;
        result = (downloadUrl.hashCode() + result) * 31;
        result = p1.a_2.d((releaseNotes.hashCode() + result) * 31, 31, fileSize);
        return sha256.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "VersionLatest("
            + "version_code="
            + versionCode
            + ", version_name="
            + versionName
            + ", download_url="
            + downloadUrl
            + ", release_notes="
            + releaseNotes
            + ", file_size="
            + fileSize
            + ", sha256="
            + sha256
            + ')';
    }
}
