/*
 * Immutable value holding three sync timings: a start offset, an interval in seconds and a maximum
 * age in seconds. The constructor is private, and the only instance made in this code is DEFAULT,
 * with offset 0, interval 30 and maximum age 3600. writeTo copies the three numbers into a Bundle
 * under keys from the three static key methods. Those methods build their strings fresh on each
 * call from a fixed char table. equals and hashCode both compare all three fields, so two equal
 * values always hash the same.
 */
package unnamed;

import android.os.Bundle;

public class SyncSettings {

    /**
     * The only shared instance: start offset 0, a 30-second interval and a 3600-second (one hour)
     * maximum age.
     */
    public static final SyncSettings DEFAULT = new SyncSettings (0, 30, 3600);

    private final int startOffset;
    private final int intervalSeconds;
    private final int maxAgeSeconds;

    private SyncSettings (int startOffset, int intervalSeconds, int maxAgeSeconds) {
        this.startOffset = startOffset;
        this.intervalSeconds = intervalSeconds;
        this.maxAgeSeconds = maxAgeSeconds;
    }

    /**
     * Each output char comes from one table entry by XOR with a constant, by subtracting the entry
     * from a constant, or by dividing a constant by the entry; the result is the same every call.
     */
    public static String intervalKey () {
        char[] ch=new char[]{220, 234, 190, 159, 165, 175, 231, 149, 187, 244,
                220, 238, 197, 151, 158, 183, 143, 251, 200, 198,
                164, 207, 135};
        return String.valueOf(new char[]{(char) (ch[0] ^ 0xb5), (char) (344 + -ch[1]),
                (char) (19950 / ch[2]), (char) (18444 / ch[3]),
                (char) (17325 / ch[4]), (char) (272 + -ch[5]),
                (char) (ch[6] ^ 0x8b), (char) (244 + -ch[7]),
                (char) (285 + -ch[8]), (char) (23668 / ch[9]),
                (char) (ch[10] ^ 0xbf),
                (char) (ch[11] ^ 0x85),
                (char) (308 + -ch[12]), (char) (15402 / ch[13]),
                (char) (ch[14] ^ 0xf8), (char) (17385 / ch[15]),
                (char) (ch[16] ^ 0xfc), (char) (ch[17] ^ 0x9e),
                (char) (299 + -ch[18]), (char) (309 + -ch[19]),
                (char) (ch[20] ^ 0xca),
                (char) (20700 / ch[21]), (char) (ch[22] ^ 0xf4)});
    }

    /**
     * Built the same way as intervalKey, from its own table and constants.
     */
    public static String maxAgeKey () {
        char[] ch=new char[]{196, 233, 182, 230, 207, 156, 164, 132,
                179, 167, 155, 238, 189, 179, 217, 137,
                160, 149, 233, 191, 173, 157, 250};
        return String.valueOf(new char[]{(char) (ch[0] ^ 0xa9),
                (char) (ch[1] ^ 0x88), (char) (ch[2] ^ 0xce),
                (char) (ch[3] ^ 0x8f), (char) (22563 / ch[4]),
                (char) (273 + -ch[5]), (char) (17876 / ch[6]),
                (char) (12540 / ch[7]), (char) (17542 / ch[8]),
                (char) (16199 / ch[9]),
                (char) (ch[10] ^ 0xf8),
                (char) (ch[11] ^ 0x85),
                (char) (300 + -ch[12]), (char) (281 + -ch[13]),
                (char) (22134 / ch[14]), (char) (232 + -ch[15]),
                (char) (18400 / ch[16]), (char) (15049 / ch[17]),
                (char) (332 + -ch[18]),
                (char) (ch[19] ^ 0xd0),
                (char) (19030 / ch[20]),
                (char) (ch[21] ^ 0xf9),
                (char) (ch[22] ^ 0x89)});
    }

    /**
     * Built the same way as the other key methods, from a shorter table.
     */
    public static String startOffsetKey () {
        char[] ch=new char[]{138, 184, 203, 136, 209, 251, 138, 146,
                182, 131, 153, 203};
        return String.valueOf(new char[]{(char) (ch[0] ^ 0xf8),
                (char) (285 + -ch[1]), (char) (23548 / ch[2]),
                (char) (ch[3] ^ 0xfa), (char) (ch[4] ^ 0xa8),
                (char) (ch[5] ^ 0xa4), (char) (15456 / ch[6]),
                (char) (ch[7] ^ 0xfd),
                (char) (19656 / ch[8]), (char) (236 + -ch[9]),
                (char) (15147 / ch[10]),
                (char) (ch[11] ^ 0xb2)});
    }

    /**
     * Fields are compared by value, so any SyncSettings with the same three numbers equals
     * DEFAULT.
     */
    @Override public boolean equals (Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SyncSettings)) {
            return false;
        }
        SyncSettings other = (SyncSettings) object;
        return this.startOffset == other.startOffset
                && this.intervalSeconds == other.intervalSeconds
                && this.maxAgeSeconds == other.maxAgeSeconds;
    }

    @Override public int hashCode() {
        // Adding 1 before the XOR means an offset of 0 still changes the seed: 1 ^ 0xf4243 gives
        // 0xf4242.
        int hashCode = (startOffset + 1) ^ 0xf4243;
        // Multiplying by 1000003 lets int overflow wrap around, which is fine for a hash; each
        // field is mixed in turn, so swapping interval and max age usually gives a different hash.
        return ((hashCode * 1000003) ^ intervalSeconds) * 1000003 ^ maxAgeSeconds;
    }

    /**
     * The caller's bundle is changed in place and returned for chaining; any values already under
     * the three keys are overwritten.
     */
    public Bundle writeTo(Bundle bundle) {
        bundle.putInt(SyncSettings.startOffsetKey(), startOffset);
        bundle.putInt(SyncSettings.intervalKey(), intervalSeconds);
        bundle.putInt(SyncSettings.maxAgeKey(), maxAgeSeconds);
        return bundle;
    }
}
