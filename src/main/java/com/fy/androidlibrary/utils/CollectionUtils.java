/*
 * Emptiness checks that treat null as empty for collections and maps, plus a list swap.
 */
package com.fy.androidlibrary.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 交换两个位置的元素
     */
    public static <T> void swap(List<T> list, int i, int j) {
        // Collections.swap throws IndexOutOfBoundsException when i or j is out of range.
        Collections.swap(list, i, j);
    }
}
