/*
 * Encodes and decodes VersionLatest as a six-element structure. The static block fixes the order
 * at indices 0 to 5: version_code, version_name, download_url, release_notes, file_size, sha256. b
 * skips each element that holds its default unless structure.x returns true. c reads the elements
 * in any order, records one bit per element and passes the mask to the VersionLatest constructor,
 * so skipped elements come back as their defaults.
 */
package app.api.model;

import U4.E_2;
import U4.K_2;
import U4.S_2;
import U4.c0_2;

public final class VersionLatestSerializer implements U4.z_2 {
    public static final VersionLatestSerializer INSTANCE;
    private static final S4.f descriptor;

    static {
        VersionLatestSerializer serializer = new VersionLatestSerializer();
        INSTANCE = serializer;
        // The count 6 must match the six names below. All six are registered with true, matching
        // the constructor, which requires no bit.
        S_2 classDescriptor = new S_2("com.galsatec.chromixblocks.Service.VersionLatest", serializer, 6);
        classDescriptor.m("version_code", true);
        classDescriptor.m("version_name", true);
        classDescriptor.m("download_url", true);
        classDescriptor.m("release_notes", true);
        classDescriptor.m("file_size", true);
        classDescriptor.m("sha256", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Q4.a_2[] a() {
        // One child serializer per index, in descriptor order: E_2.a for the int code, K_2.a for
        // the long file size and c0_2.a for the four strings.
        return new Q4.a_2[]{
            E_2.a,
            c0_2.a,
            c0_2.a,
            c0_2.a,
            K_2.a,
            c0_2.a
        };
    }

    @Override
    public final void b(W4.p_2 encoder, Object o) {
        VersionLatest value = (VersionLatest) o;
        w4.i.e(encoder, "encoder");
        w4.i.e(value, "value");
        S4.f serialDesc = descriptor;
        W4.p_2 structure = encoder.a(serialDesc);
        // Fields holding their default value are only written when the format asks for defaults
        if (structure.x(serialDesc) || value.versionCode != 0) {
            structure.m(0, value.versionCode, serialDesc);
        }
        // String elements use the empty string as their default in this check.
        if (structure.x(serialDesc) || !w4.i.a(value.versionName, "")) {
            structure.v(serialDesc, 1, value.versionName);
        }
        if (structure.x(serialDesc) || !w4.i.a(value.downloadUrl, "")) {
            structure.v(serialDesc, 2, value.downloadUrl);
        }
        if (structure.x(serialDesc) || !w4.i.a(value.releaseNotes, "")) {
            structure.v(serialDesc, 3, value.releaseNotes);
        }
        // fileSize is the only element written with o here and read with A in c.
        if (structure.x(serialDesc) || value.fileSize != 0) {
            structure.o(serialDesc, 4, value.fileSize);
        }
        if (structure.x(serialDesc) || !w4.i.a(value.sha256, "")) {
            structure.v(serialDesc, 5, value.sha256);
        }
        structure.w(serialDesc);
    }

    @Override
    public final Object c(T4.b_2 decoder) {
        w4.i.e(decoder, "decoder");
        S4.f serialDesc = descriptor;
        T4.a_2 composite = decoder.r(serialDesc);
        boolean reading = true;
        // bit mask of the fields present in the input
        int seen = 0;
        int versionCode = 0;
        // The strings start as null, but the constructor swaps in an empty string for any string
        // whose bit stays clear.
        String versionName = null;
        String downloadUrl = null;
        String releaseNotes = null;
        long fileSize = 0;
        String sha256 = null;
        while (reading) {
            // f gives the index of the next element present, and -1 means there are no more.
            int elementIndex = composite.f(serialDesc);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    versionCode = composite.c(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    versionName = composite.p(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    downloadUrl = composite.p(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    releaseNotes = composite.p(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    fileSize = composite.A(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    sha256 = composite.p(serialDesc, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index other than -1 to 5 stops decoding by throwing Q4.e_2 with that
                    // index.
                    throw new Q4.e_2(elementIndex);
            }
        }
        composite.a(serialDesc);
        // Example: an input with only version_code 42 and sha256 gives seen = 33 (1+32), so
        // versionName, downloadUrl and releaseNotes become empty and fileSize becomes 0.
        return new VersionLatest(seen, versionCode, versionName, downloadUrl, releaseNotes, fileSize, sha256);
    }

    @Override
    public final S4.f d() {
        return descriptor;
    }
}
