/*
 * A serializable, named list of filter strings, written and read whole as one object.
 */
package app.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterData implements Serializable {

    public String name;
    public List<String> filters;

    public FilterData() {
        // Starts empty, so loops over filters need no null check.
        filters = new ArrayList<>();
    }
}
