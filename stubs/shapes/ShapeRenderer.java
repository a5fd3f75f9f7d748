// Stand-in for shapes.ShapeRenderer: a callback interface of the merged SDK code that MultiRoleHolder implements.
package shapes;

public interface ShapeRenderer {
    void applyPathCommands(path.ThreadPoolConfig command);

    void drawPathOn(android.graphics.Canvas canvas);

    void setPaintFrom(insets.ViewListener viewListener);
}
