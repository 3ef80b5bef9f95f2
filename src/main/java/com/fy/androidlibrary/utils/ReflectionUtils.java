/*
 * Reads a field by name through reflection, searching from the object's class up through its
 * superclasses.
 */
package com.fy.androidlibrary.utils;

import java.lang.reflect.Field;

public class ReflectionUtils {

    /**
     * 按字段名读取对象（含父类）中的字段值，找不到返回 null
     */
    public static Object getFieldValueByFieldName(String fieldName, Object object) {
        // object must not be null, because getClass on null throws NullPointerException.
        Class<?> clazz = object.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                // setAccessible allows reading private fields; the first class declaring the name
                // wins, so a subclass field hides a parent field of the same name.
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
