package developer.esperto.dayscalculator;

public class actionbarchanges {

    public String actionbartext(String NavigationItem){

        String navigationitem = NavigationItem;
        String actiontext = "";

        // Equals is called on the constant, so null cannot throw; unmatched items return an empty
        // string.
        if (constants.DATEAFTER.equals(navigationitem)) {

            actiontext = "Time from the Date";

        } else if (constants.DATEBETWEEN.equals(navigationitem)) {
            actiontext = "Time between Dates";

        } else if (constants.DAYSAFTERBEFORE.equals(navigationitem)) {

            actiontext = "Time after/before Days";
        }

        return actiontext;
    }

}
