/*
 * Maps a navigation item key to its action bar title, returning an empty string when the key is
 * null or matches none of the three constants.
 */
package developer.esperto.dayscalculator;

public class actionbarchanges {

    public String actionbartext(String navigationItem){

        String actiontext = "";

        // Calling equals on the constant, not the argument, keeps a null navigationItem from
        // throwing.
        if (constants.DATEAFTER.equals(navigationItem)) {

            actiontext = "Time from the Date";

        } else if (constants.DATEBETWEEN.equals(navigationItem)) {
            actiontext = "Time between Dates";

        } else if (constants.DAYSAFTERBEFORE.equals(navigationItem)) {

            actiontext = "Time after/before Days";
        }

        return actiontext;
    }

}
