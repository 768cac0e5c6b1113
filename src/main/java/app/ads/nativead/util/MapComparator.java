package app.ads.nativead.util;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders video maps by the text under one key, ascending, or descending for "dsc".
 */
public class MapComparator implements Comparator<HashMap<String, String>> {
    public final String key;
    public final String order;

    public MapComparator(String key, String order) {
        this.key = key;
        this.order = order;
    }

    @Override
    public int compare(HashMap<String, String> first, HashMap<String, String> second) {
        int result = first.get(key).compareTo(second.get(key));
        return order.equals("dsc") ? -result : result;
    }
}
