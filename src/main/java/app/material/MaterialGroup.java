package app.material;

import java.util.ArrayList;
import java.util.List;

/** The materials of one ad response. */
public final class MaterialGroup {
    public final List<MaterialMeta> materials = new ArrayList<>();

    public boolean hasMaterials() {
        return !materials.isEmpty();
    }
}
