package unnamed;

import com.elrotia.lite.bean.HomeViewSortBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtils {

    /**
     * The first count items, in a new list; fewer when the list is shorter. A null list gives an
     * empty one.
     */
    public static <T> List<T> limit(List<T> list, int count) {
        if (list == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    /**
     * Orders the home sections by their index, smallest first.
     */
    public static void sort(List<HomeViewSortBean.SortBean> list) {
        Collections.sort(list, (a, b) -> Integer.compare(a.index, b.index));
    }
}
