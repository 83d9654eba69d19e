/*
 * Uses reflection to check that the build constants agree with the packages of BuildConfig and R,
 * and that each nested class of R holds ids with a 0x7f package byte, one type of its own, and
 * entries numbered from zero with no gaps.
 */
package com.TelriRio.GameLaunchSimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedClassesTest {
    @Test
    public void buildIdentityIsThePackageAndDebugFollowsBuildType() {
        assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    public void eachResourceClassHoldsOneTypeNumberedFromZero() throws IllegalAccessException {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getFields();
            // Shifting by 16 keeps the package and type bytes together, so 0x7f020005 gives
            // 0x7f02; the first field sets the value every other field must match.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(c.getSimpleName() + " shares its type", types.add(type));
            Set<Integer> entries = new HashSet<>();
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName() + " package", 0x7f, id >>> 24);
                assertEquals(f.getName() + " type", type, id >>> 16);
                int entry = id & 0xffff;
                // Distinct entries that are all below the field count must fill 0 to count minus
                // one exactly.
                assertTrue(f.getName() + " repeats or leaves a gap", entry < fields.length && entries.add(entry));
            }
        }
    }
}
