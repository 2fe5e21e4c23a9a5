package mom.morre.melodimelodi;

import java.util.List;

/**
 * The root of akvariym.json, as Gson fills it.
 */
public class Data {
    /**
     * The field name must match the JSON key, as Gson maps by name.
     */
    public List<Content> list;
}
