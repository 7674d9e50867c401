package developer.esperto.dayscalculator;

/**
 *
 * This is where are constants for the navigation items are
 *
 * */
public class constants {

    /**
     * Compared by equals, not identity, so each value must stay distinct.
     */
    public static final String DATEAFTER = "DATEAFTER";
    public static final String DATEBETWEEN = "DATEBETWEEN";
    public static final String DAYSAFTERBEFORE = "DAYSAFTERBEFORE";

}
