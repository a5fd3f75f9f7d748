// Stand-in for the media library's parse error: malformed or unsupported input.
package player;

import java.io.IOException;

public class MediaParseException extends IOException {
    public final boolean malformed;

    public MediaParseException(String message, Throwable cause, boolean malformed) {
        super(message, cause);
        this.malformed = malformed;
    }

    public static MediaParseException createForMalformed(String message, Throwable cause) {
        return new MediaParseException(message, cause, true);
    }

    public static MediaParseException createForUnsupported(String message) {
        return new MediaParseException(message, null, false);
    }
}
