package touch;

/** Touch state of a landing video view: where the press went down and whether touches pass through. */
public final class LandingTouchState {
    /** The AdViewController that handles the touches. */
    public Object owner;
    public int downX;
    public int downY;
    public boolean passThrough;
}
