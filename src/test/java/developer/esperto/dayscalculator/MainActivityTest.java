/*
 * Drives MainActivity under Robolectric with a fresh activity for each test, built in start() and
 * shared by the helpers. Tests set dates through pick() and read result TextViews by id through
 * text() and texts(). They then compare the results with expected strings derived from the picked
 * dates. Other tests cover panel visibility, the custom action bar title, bottom navigation and
 * the timed double back press.
 */
package developer.esperto.dayscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Ids in display order: the years, months and days breakdown, then totals in months, weeks,
     * days, hours and minutes. texts() keeps this order, so expected lists must follow it.
     */
    private static final int[] TO_DATE = {R.id.resultYearsTextViewToDate, R.id.resultMonthsTextViewToDate,
            R.id.resultDaysTextViewToDate, R.id.resultMonthsTotalTextViewToDate, R.id.resultWeeksTotalTextViewToDate,
            R.id.resultDaysTotalTextViewToDate, R.id.resultHoursTotalTextViewToDate,
            R.id.resultMinutesTotalTextViewToDate};
    private static final int[] BETWEEN = {R.id.resultYearsTextViewBetween, R.id.resultMonthsTextViewBetween,
            R.id.resultDaysTextViewBetween, R.id.resultMonthsTotalTextViewBetween, R.id.resultWeeksTotalTextViewBetween,
            R.id.resultDaysTotalTextViewBetween, R.id.resultHoursTotalTextViewBetween,
            R.id.resultMinutesTotalTextViewBetween};

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> texts(int[] ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(id));
        }
        return texts;
    }

    private String title() {
        return ((TextView) activity.getSupportActionBar().getCustomView()).getText().toString();
    }

    /**
     * DatePicker months run 0 to 11 while LocalDate's run 1 to 12, so 2024-02-27 becomes
     * updateDate(2024, 1, 27). The tests assert right after picking, so they rely on the activity
     * recomputing the results on the picker change itself.
     */
    private void pick(int id, LocalDate date) {
        ((DatePicker) activity.findViewById(id)).updateDate(date.getYear(), date.getMonthValue() - 1,
                date.getDayOfMonth());
    }

    /**
     * The third layout is expected to stay GONE in every state these tests reach.
     */
    private void assertPanels(int toDate, int between) {
        assertEquals(toDate, activity.findViewById(R.id.fromDateLayout).getVisibility());
        assertEquals(between, activity.findViewById(R.id.betweenDateslayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.AfterDateslayout).getVisibility());
    }

    @Test
    public void startShowsCustomTitleToDatePanelAndBanner() {
        TextView title = (TextView) activity.getSupportActionBar().getCustomView();
        assertEquals("Time from the Date", title());
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, activity.getSupportActionBar().getDisplayOptions());
        assertEquals(Color.parseColor("#fc6902"), title.getCurrentTextColor());
        // The title size is 25 sp converted to pixels through scaledDensity, compared within 0.01.
        assertEquals(25f * activity.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01f);
        assertPanels(View.VISIBLE, View.GONE);
        assertTrue(((ViewGroup) activity.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void pastDateGivesUnsignedTimeToToday() {
        LocalDate today = LocalDate.now();
        // One year and 20 days back gives the breakdown 1, 0, 20 and 12 total months. The other
        // totals come from the real day count, which shifts with leap days. With 385 days, weeks
        // are 385 / 7 = 55 (integer division), hours are 9240 and minutes are 554400.
        LocalDate picked = today.minusYears(1).minusDays(20);
        long days = ChronoUnit.DAYS.between(picked, today);

        pick(R.id.datePickertoDateStart, picked);

        assertEquals(Arrays.asList("1", "0", "20", "12", String.valueOf(days / 7), String.valueOf(days),
                String.valueOf(days * 24), String.valueOf(days * 24 * 60)), texts(TO_DATE));
        assertEquals(activity.getString(R.string.time_passed), text(R.id.sectionTitleToDate));
    }

    @Test
    public void toDateTitleFollowsPickedDate() {
        LocalDate today = LocalDate.now();

        // A future date switches the heading to time_until, and its day total reads 20, not -20.
        pick(R.id.datePickertoDateStart, today.plusDays(20));
        assertEquals(activity.getString(R.string.time_until), text(R.id.sectionTitleToDate));
        assertEquals("20", text(R.id.resultDaysTotalTextViewToDate));

        pick(R.id.datePickertoDateStart, today);
        // Picking today itself gives the heading time_passed_title, which is a different string
        // from time_passed.
        assertEquals(activity.getString(R.string.time_passed_title), text(R.id.sectionTitleToDate));
    }

    @Test
    public void eitherBetweenPickerGivesUnsignedTimeWithWeeksFoldedIntoDays() {
        // 1 month, 2 weeks and 3 days apart: 48 days in all
        List<String> expected = Arrays.asList("0", "1", "17", "1", "6", "48", "1152", "69120");
        // From 2024-01-10 to 2024-02-27 the breakdown is 1 month and 17 days, with the two weeks
        // folded into the days. The 48 total days give 48 / 7 = 6 weeks, 48 × 24 = 1152 hours and
        // 1152 × 60 = 69120 minutes.
        pick(R.id.datePickerStartbetween, LocalDate.of(2024, 1, 10));
        pick(R.id.datePickerEndbetween, LocalDate.of(2024, 2, 27));
        assertEquals(expected, texts(BETWEEN));

        // Setting the end first makes both pickers equal for a moment. Moving the start then
        // reverses the order, and the results must match the forward case.
        pick(R.id.datePickerEndbetween, LocalDate.of(2024, 1, 10));
        pick(R.id.datePickerStartbetween, LocalDate.of(2024, 2, 27));
        assertEquals(expected, texts(BETWEEN));
    }

    @Test
    public void navigationSwitchesPanelsAndTitle() {
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);

        navigation.findViewById(R.id.navigation_dashboard).performClick();
        assertPanels(View.GONE, View.VISIBLE);
        assertEquals("Time between Dates", title());

        navigation.findViewById(R.id.navigation_home).performClick();
        assertPanels(View.VISIBLE, View.GONE);
        assertEquals("Time from the Date", title());

        // An item the activity's selection listener does not accept is refused, so the selection
        // stays on home.
        navigation.getMenu().add(Menu.NONE, 1, Menu.NONE, "other");
        navigation.setSelectedItemId(1);
        assertEquals(R.id.navigation_home, navigation.getSelectedItemId());
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.PRE_TO_EXT), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Two seconds on the main looper end the window, so this press counts as a new first
        // press: a second toast appears and the activity does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // Coming at once after the previous press, this one falls inside the window and finishes
        // the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
