/*
 * Checks StorageKeys: which stored keys follow the current project, and how content type ids map
 * to names.
 */
package com.allevan.android.goevent.goframework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.allevan.android.goevent.modules.multiproject.MultiProjectHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageKeysTest {

    @Test
    public void projectKeysFollowTheCurrentProjectAndFixedOnesDoNot() {
        // Relies on MultiProjectHelper's default project id, goldensky-2022.
        assertEquals("favorites_goldensky-2022", StorageKeys.getFavoritesKey());
        MultiProjectHelper.setCurrentProjectId("silversky-2023");
        try {
            assertEquals("favorites_silversky-2023", StorageKeys.getFavoritesKey());
            // The consent key keeps the default project id after the switch, so it does not follow
            // the current project.
            assertEquals("consent_goldensky-2022", StorageKeys.getConsentKey());
        } finally {
            // The id is a static shared by every test in the process, so it is restored even when
            // an assertion fails.
            MultiProjectHelper.setCurrentProjectId("goldensky-2022");
        }
    }

    @Test
    public void contentTypeIdsAndNames() {
        assertEquals(1, StorageKeys.findTypeId("show"));
        // Venue has several ids and the lowest, 4, is expected; id 6 also names venues, while id 5
        // has no name.
        assertEquals("the lowest of its ids", 4, StorageKeys.findTypeId("venue"));
        assertEquals(0, StorageKeys.findTypeId("unknown"));
        assertEquals("performance", StorageKeys.getSingularName(3));
        assertEquals("venues", StorageKeys.getPluralName(6));
        assertNull(StorageKeys.getSingularName(5));
    }
}
