/*
 * Wraps java.util.Base64's standard encoder in one shared instance that turns byte arrays into
 * text.
 */
package encoding;

import java.util.Base64;

/**
 * Byte-to-text encodings.
 */
public final class Encodings {
    /** Standard base64 (RFC 4648), with padding. */
    public static final Encodings base64 = new Encodings(Base64.getEncoder());

    private final Base64.Encoder encoder;

    private Encodings(Base64.Encoder encoder) {
        this.encoder = encoder;
    }

    /**
     * Emits four characters for each started group of three bytes, so 5 bytes give 8 characters
     * ending in one '='.
     */
    public String encode(byte[] bytes) {
        return encoder.encodeToString(bytes);
    }
}
