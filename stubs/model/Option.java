// Stand-in for the ad SDK's dislike option: id, name, selection and sub-options.
package model;

import java.util.List;

public class Option {
    public String id;
    public String name;
    public boolean isSelected;
    public List options;

    public boolean isValid() {
        return id != null && id.length() > 0 && name != null && name.length() > 0;
    }

    public boolean hasOptions() {
        return options != null && !options.isEmpty();
    }
}
