package app.ads.callbacks2;

/** One choice of the dislike dialog; value is what is reported for it. */
public final class DislikeOption {
    public final String value;

    public DislikeOption(String value) {
        this.value = value;
    }
}
