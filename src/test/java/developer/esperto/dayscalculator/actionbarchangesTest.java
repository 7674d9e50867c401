/*
 * Checks that actionbartext maps each constants navigation key to its title. An unknown key and
 * null must both give an empty string rather than throw.
 */
package developer.esperto.dayscalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class actionbarchangesTest {

    @Test
    public void titlesForNavigationItems() {
        actionbarchanges actionbarchanges = new actionbarchanges();
        assertEquals("Time from the Date", actionbarchanges.actionbartext(constants.DATEAFTER));
        assertEquals("Time between Dates", actionbarchanges.actionbartext(constants.DATEBETWEEN));
        assertEquals("Time after/before Days", actionbarchanges.actionbartext(constants.DAYSAFTERBEFORE));
        assertEquals("", actionbarchanges.actionbartext("OTHER"));
        assertEquals("", actionbarchanges.actionbartext(null));
    }
}
