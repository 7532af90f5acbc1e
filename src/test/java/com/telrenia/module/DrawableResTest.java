/*
 * Reads every public field of two modules' DrawableRes classes by reflection into name-to-id maps.
 * It then checks that ids are unique within each class and that every name both classes declare
 * has the same id in both.
 */
package com.telrenia.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class DrawableResTest {

    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        // getInt(null) works only for static fields of a type that widens to int, and any other
        // public field makes it throw.
        for (Field field : table.getFields()) ids.put(field.getName(), field.getInt(null));
        assertEquals("no two names share an id in " + table.getName(), ids.size(), ids.values().stream().distinct().count());
        return ids;
    }

    @Test
    public void theTwoModulesGiveEachSharedNameOneId() throws IllegalAccessException {
        Map<String, Integer> eventpass = ids(com.telrenia.module.eventpass.DrawableRes.class);
        Map<String, Integer> fancam = ids(com.telrenia.module.fancammodule.DrawableRes.class);
        assertEquals(Integer.valueOf(2131165915), eventpass.get("qrscanneroverlay"));
        assertEquals(Integer.valueOf(2131165785), fancam.get("ic_camera"));
        int shared = 0;
        for (Map.Entry<String, Integer> entry : eventpass.entrySet()) {
            if (!fancam.containsKey(entry.getKey())) continue;
            assertEquals(entry.getKey(), entry.getValue(), fancam.get(entry.getKey()));
            shared++;
        }
        // At least one shared name is required, so the loop cannot pass by comparing nothing.
        assertTrue(shared > 0);
    }
}
