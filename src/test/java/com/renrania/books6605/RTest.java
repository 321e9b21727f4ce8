/*
 * Checks by reflection that every field in the nested classes of R holds an int whose top byte is
 * 0x7f, that no value repeats across classes, and that each nested class uses its own single value
 * in bits 16 to 23.
 */
package com.renrania.books6605;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachClassHoldsOneTypeAndNoIdRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                assertEquals(f.toString(), 0x7f, id >>> 24);
                assertTrue(f + " repeats", ids.add(id));
                // For example, 0x7f020001 yields 0x02; the mask drops the 0x7f byte.
                type.add((id >> 16) & 0xff);
            }
            assertEquals(c + " mixes types", 1, type.size());
            // Since type holds exactly one element here, addAll returns false only when another
            // class already claimed it.
            assertTrue(c + " shares a type", types.addAll(type));
        }
    }
}
