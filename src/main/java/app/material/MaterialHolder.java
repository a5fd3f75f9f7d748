package app.material;

import java.util.ArrayList;

/** Holds the alternative materials of one ad; the first one stands for the ad until another is chosen. */
public class MaterialHolder {
    public ArrayList items = new ArrayList();

    public MaterialMeta getDelegate() {
        return items.isEmpty() ? null : (MaterialMeta) items.get(0);
    }
}
