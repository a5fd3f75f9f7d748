package display;

public final class ScreenUtils {
}
