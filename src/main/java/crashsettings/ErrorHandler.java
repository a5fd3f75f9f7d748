package crashsettings;

/** The crash-report settings in force when an error is handled. */
public final class ErrorHandler {
}
