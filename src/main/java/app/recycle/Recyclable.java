package app.recycle;

/** An element that ObjectPool keeps for reuse once it is released. */
public interface Recyclable {
}
