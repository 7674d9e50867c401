/*
 * Runs a date-difference calculator with two modes, chosen from a bottom navigation bar: the span
 * between a picked date and today, and the span between two picked dates. onCreate sets up the
 * whole screen. It builds a banner and two interstitial ads, shows a custom centred TextView as
 * the action bar title, and starts every DatePicker at today with a listener that recomputes
 * results on each change. Each listener turns dates into Joda-Time DateTimes at midnight and
 * computes total months, weeks, days, hours and minutes plus a years/months/days breakdown. It
 * drops any minus sign and writes the magnitudes into result TextViews. The two-date listeners
 * share selectedDatefirst and selectedDatesecond, so a change to either picker is measured against
 * the other picker's last value.
 */
package developer.esperto.dayscalculator;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.Weeks;
import org.joda.time.Years;
import org.joda.time.chrono.GregorianChronology;

/**
 * Extends AppCompatActivity so that getSupportActionBar is available for the custom title view set
 * up in onCreate.
 */
public class MainActivity extends AppCompatActivity {

    private TextView mTextMessage;
    /**
     * Section containers whose visibility the navigation listener toggles. The shown code only
     * ever makes toDate or betweenDates visible, and daysAfter stays GONE.
     */
    LinearLayout betweenDates, daysAfter, toDate;
    DatePicker datePickerfirst, datePickersecond;
    TextView resultSecondsTotalTextView;
    TextView resultYearsTextViewBetween, sectionTitle, resultYearsTextView;
    TextView resultMonthsTextViewBetween, resultDaysTextViewBetween, resultMonthsTotalTextViewToDate, resultMonthsTextViewToDate, resultDaysTextViewToDate, resultMonthsTotalTextViewBetween, resultWeeksTotalTextViewBetween, resultDaysTotalTextViewBetween, resultHoursTotalTextViewBetween, resultMinutesTotalTextViewBetween;
    TextView resultWeeksTextViewToDate;
    TextView resultDaysTotalTextViewToDate, resultHoursTotalTextViewToDate, resultMinutesTotalTextViewToDate;
    ConstraintLayout cL;
    /**
     * Midnight dates of the two between-dates pickers. Each picker's listener rebuilds its own
     * field and reads the other one, so both fields are filled in onCreate before any change event
     * can arrive.
     */
    DateTime selectedDatefirst, selectedDatesecond;
    SimpleDateFormat sdf;
    InputMethodManager imm;
    View view;
    Date date;
    String formattedDatetOP;
    ActionBar actionbar;
    TextView actionBarText, textviewActionBar;
    RelativeLayout.LayoutParams layoutparams;
    String actionBarTextString;
    /**
     * Its actionbartext is called with a constants key for the current mode, and the returned
     * string becomes the custom action bar title.
     */
    actionbarchanges actionbarchanges;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    LinearLayout adContainer;


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The interstitial is shown before super.onResume. onResume also runs straight after onCreate,
     * so on first launch it is shown only if the request made in onCreate has already reported
     * loaded.
     */
    @Override
    protected void onResume() {
        showInterstitialonResume();
        super.onResume();
    }

    /**
     * Releases the banner and both interstitials before the activity is torn down. All three must
     * be non-null here, which onCreate guarantees by creating them before any lifecycle callback
     * can reach this point.
     */
    @Override
    protected void onDestroy() {
        mAdView.destroy();
        interstitialAdOnResume.destroy();
        interstitialAdOnBackPress.destroy();
        super.onDestroy();
    }


    /**
     * Both are created in loadInterstitialAd. One is shown from onResume and the other from the
     * first back press, so the two uses never compete for one loaded ad.
     */
    private InterstitialAd interstitialAdOnBackPress, interstitialAdOnResume;

    /**
     * Builds the two interstitial objects, attaches empty listeners and requests both ads. It must
     * run in onCreate so the onResume and back-press paths never see null fields.
     */
    private void loadInterstitialAd() {
        // Every listener callback below is empty, so load errors, display and dismissal trigger
        // nothing. Whether an ad is shown depends only on the isAdLoaded checks in the show
        // methods.
        interstitialAdOnResume = new InterstitialAd(this, "YOUR_INTERSTITIAL_ON_RESUME_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAdOnResume.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });


        interstitialAdOnBackPress = new InterstitialAd(this, "YOUR_INTERSTITIAL_ON_BACK_PRESS_PLACEMENT_ID");
        interstitialAdOnBackPress.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Both requests start here. The show methods check isAdLoaded rather than assuming these
        // requests have finished.
        interstitialAdOnResume.loadAd();
        interstitialAdOnBackPress.loadAd();
    }

    /**
     * Shows the ad held in interstitialAdOnBackPress, and only once it reports loaded, so an
     * unloaded ad is skipped without error.
     */
    private void showInterstitialonBackPress() {

        if (interstitialAdOnBackPress.isAdLoaded()) {
            interstitialAdOnBackPress.show();
        }
    }

    /**
     * Shows the ad held in interstitialAdOnResume, only if it has loaded.
     */
    private void showInterstitialonResume() {

        if (interstitialAdOnResume.isAdLoaded()) {
            interstitialAdOnResume.show();
        }
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Returning true marks the tapped item as selected. Any other id returns false and leaves
        // the selection unchanged.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    betweenDates.setVisibility(View.GONE);
                    daysAfter.setVisibility(View.GONE);
                    toDate.setVisibility(View.VISIBLE);
                    // DATEAFTER is the same key onCreate uses for the initial title, so returning
                    // to this tab restores the title shown at launch.
                    actionBarTextString = actionbarchanges.actionbartext(constants.DATEAFTER);
                    actionBarText.setText(actionBarTextString);
                    return true;
                case R.id.navigation_dashboard:
                    betweenDates.setVisibility(View.VISIBLE);
                    daysAfter.setVisibility(View.GONE);
                    toDate.setVisibility(View.GONE);
                    // The between-dates section gets its own title key, and the text view is
                    // updated in place, so the action bar's custom view never has to be replaced.
                    actionBarTextString = actionbarchanges.actionbartext(constants.DATEBETWEEN);
                    actionBarText.setText(actionBarTextString);
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        view = this.getCurrentFocus();
        cL = findViewById(R.id.container);

        // Instantiate an AdView view
        mAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        adContainer = findViewById(R.id.adView);

        // Add the ad view to your activity layout
        adContainer.addView(mAdView);
        // The banner is added to the layout container first and then asked to load, so it fills
        // its slot once content arrives.
        mAdView.loadAd();


      loadInterstitialAd();


        int rootViewHeight = cL.getRootView().getHeight();
        Log.d("actual Height", String.valueOf(rootViewHeight));

        // Supplies the starting year, month and day of all three pickers, so each one opens on
        // today's date.
        final DateTime currentDate = new DateTime();
        actionbarchanges = new actionbarchanges();
        int currentYear = currentDate.getYear();
/* Action Bar Title is changed */
        actionbar = getSupportActionBar();
        actionBarText = new TextView(this);
        // MATCH_PARENT width together with Gravity.CENTER lets the title text sit centred across
        // the whole action bar.
        layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        actionBarText.setLayoutParams(layoutparams);
        actionBarTextString = actionbarchanges.actionbartext(constants.DATEAFTER);
        actionBarText.setText(actionBarTextString);
        actionBarText.setGravity(Gravity.CENTER);
        actionBarText.setTextColor(Color.parseColor("#fc6902"));
        actionBarText.setTextSize(25);

        // Setting DISPLAY_SHOW_CUSTOM on its own replaces the other display options, so the
        // default title is hidden and only actionBarText shows.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(actionBarText);

        mTextMessage = findViewById(R.id.message);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);


        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        sectionTitle = findViewById(R.id.sectionTitleToDate);
        betweenDates = findViewById(R.id.betweenDateslayout);
        daysAfter = findViewById(R.id.AfterDateslayout);
        toDate = findViewById(R.id.fromDateLayout);
        // Must run after the three layout lookups above because it dereferences them. It opens on
        // the today-based section, which matches the DATEAFTER title set earlier.
        defaultLayout();
        /*Between dates functionality*/
        datePickerfirst = findViewById(R.id.datePickerStartbetween);
        datePickersecond = findViewById(R.id.datePickerEndbetween);

        // DatePicker months are 0-based and Joda months are 1-based, hence the +1: March is 2 in
        // the picker and 3 here. Reading both pickers now ensures the first listener to fire has
        // the other date to compare against.
        selectedDatefirst = new DateTime(datePickerfirst.getYear(), (datePickerfirst.getMonth() + 1),
                datePickerfirst.getDayOfMonth(), 0, 0, GregorianChronology.getInstance());
        selectedDatesecond = new DateTime(datePickersecond.getYear(), (datePickersecond.getMonth() + 1),
                datePickersecond.getDayOfMonth(), 0, 0, GregorianChronology.getInstance());


        // The month is converted back to the picker's 0-based form: Joda month 3 (March) becomes
        // 2.
        datePickerfirst.init(currentYear, (currentDate.getMonthOfYear() - 1), currentDate.getDayOfMonth(),
                new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Only the first date is rebuilt here. selectedDatesecond keeps whatever
                        // the second picker's listener or onCreate last stored.
                        selectedDatefirst = new DateTime(datePickerfirst.getYear(), (datePickerfirst.getMonth() + 1),
                                datePickerfirst.getDayOfMonth(), 0, 0, GregorianChronology.getInstance());
                        String pyearbetween, pMonthbetween, pWeeksbetween, pdaysbetween;

                        Years.yearsBetween(selectedDatefirst, selectedDatesecond);
                        Weeks diffInWeeks = Weeks.weeksBetween(selectedDatefirst, selectedDatesecond);
                        Months diffinMonth = Months.monthsBetween(selectedDatefirst, selectedDatesecond);
                        // These Joda totals are signed. If the first date is 10 March and the
                        // second is 1 March, days come out as -9 and hours as -216.
                        Days diffInDays = Days.daysBetween(selectedDatefirst, selectedDatesecond);
                        Hours diffInHours = Hours.hoursBetween(selectedDatefirst, selectedDatesecond);
                        Minutes diffInMinutes = Minutes.minutesBetween(selectedDatefirst, selectedDatesecond);
                        String totalmonth, totalweeks, totaldays, totalHours, totalMinutes;
                        // Dropping a leading "-" from the decimal text turns each total into its
                        // magnitude, for example -9 becomes "9". The same pattern repeats for
                        // every field below.
                        if (String.valueOf(diffinMonth.getMonths()).startsWith("-")) {
                            totalmonth = String.valueOf(diffinMonth.getMonths()).substring(1);
                        } else {
                            totalmonth = String.valueOf(diffinMonth.getMonths());

                        }

                        if (String.valueOf(diffInWeeks.getWeeks()).startsWith("-")) {
                            totalweeks = String.valueOf(diffInWeeks.getWeeks()).substring(1);
                        } else {
                            totalweeks = String.valueOf(diffInWeeks.getWeeks());

                        }
                        if (String.valueOf(diffInDays.getDays()).startsWith("-")) {
                            totaldays = String.valueOf(diffInDays.getDays()).substring(1);
                        } else {
                            totaldays = String.valueOf(diffInDays.getDays());

                        }
                        if (String.valueOf(diffInHours.getHours()).startsWith("-")) {
                            totalHours = String.valueOf(diffInHours.getHours()).substring(1);
                        } else {
                            totalHours = String.valueOf(diffInHours.getHours());

                        }
                        if (String.valueOf(diffInMinutes.getMinutes()).startsWith("-")) {
                            totalMinutes = String.valueOf(diffInMinutes.getMinutes()).substring(1);
                        } else {
                            totalMinutes = String.valueOf(diffInMinutes.getMinutes());

                        }


                        // The result views are looked up again on every change. Each ID must exist
                        // in activity_main, or the setText calls below throw NullPointerException.
                        resultMonthsTotalTextViewBetween = findViewById(R.id.resultMonthsTotalTextViewBetween);
                        resultWeeksTotalTextViewBetween = findViewById(R.id.resultWeeksTotalTextViewBetween);
                        resultDaysTotalTextViewBetween = findViewById(R.id.resultDaysTotalTextViewBetween);
                        resultHoursTotalTextViewBetween = findViewById(R.id.resultHoursTotalTextViewBetween);
                        resultMinutesTotalTextViewBetween = findViewById(R.id.resultMinutesTotalTextViewBetween);

                        resultMonthsTotalTextViewBetween.setText(totalmonth);
                        resultWeeksTotalTextViewBetween.setText(totalweeks);
                        resultDaysTotalTextViewBetween.setText(totaldays);
                        resultHoursTotalTextViewBetween.setText(totalHours);
                        resultMinutesTotalTextViewBetween.setText(totalMinutes);
                        /* Years,Months,Days*/

                        resultYearsTextViewBetween = findViewById(R.id.resultYearsTextViewBetween);
                        resultMonthsTextViewBetween = findViewById(R.id.resultMonthsTextViewBetween);
                        resultDaysTextViewBetween = findViewById(R.id.resultDaysTextViewBetween);

                        // The default Period type splits the span into years, months, weeks and
                        // days. From 1 January to 17 February of the same year it gives 1 month, 2
                        // weeks and 2 days.
                        Period period = new Period(selectedDatefirst, selectedDatesecond);

                        if (String.valueOf(period.getYears()).startsWith("-")) {
                            pyearbetween = String.valueOf(period.getYears()).substring(1);
                        } else {
                            pyearbetween = String.valueOf(period.getYears());

                        }
                        if (String.valueOf(period.getMonths()).startsWith("-")) {
                            pMonthbetween = String.valueOf(period.getMonths()).substring(1);
                        } else {
                            pMonthbetween = String.valueOf(period.getMonths());

                        }
                        if (String.valueOf(period.getDays()).startsWith("-")) {
                            pdaysbetween = String.valueOf(period.getDays()).substring(1);
                        } else {
                            pdaysbetween = String.valueOf(period.getDays());

                        }
                        if (String.valueOf(period.getWeeks()).startsWith("-")) {
                            pWeeksbetween = String.valueOf(period.getWeeks()).substring(1);
                        } else {
                            pWeeksbetween = String.valueOf(period.getWeeks());

                        }
                        // Whole weeks are folded back into days, because the display has no weeks
                        // field. With 2 weeks and 2 days this gives 2 + 2*7 = 16, so the result
                        // reads 0 years, 1 month, 16 days.
                        int pdaysweek = Integer.valueOf(pdaysbetween) + (Integer.valueOf(pWeeksbetween) * 7);
                        resultYearsTextViewBetween.setText(pyearbetween);
                        resultMonthsTextViewBetween.setText(pMonthbetween);
                        resultDaysTextViewBetween.setText(String.valueOf(pdaysweek));


                    }
                });


        datePickersecond.init(currentYear, (currentDate.getMonthOfYear() - 1), currentDate.getDayOfMonth(),
                new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String pyearbetween, pMonthbetween, pWeeksbetween, pdaysbetween;
                        // Same computation as the first picker's listener, with this picker
                        // supplying the end date. Both listeners must be changed together to keep
                        // the two directions consistent.
                        selectedDatesecond = new DateTime(datePickersecond.getYear(), (datePickersecond.getMonth() + 1),
                                datePickersecond.getDayOfMonth(), 0, 0, GregorianChronology.getInstance());

                        // From here on the totals are measured from selectedDatefirst to
                        // selectedDatesecond, the same direction as the other listener, so the
                        // stripped magnitudes do not depend on which picker moved.
                        Years.yearsBetween(selectedDatefirst, selectedDatesecond);
                            /*Months*/
                        Months diffinMonth = Months.monthsBetween(selectedDatefirst, selectedDatesecond);
                        Weeks diffInWeeks = Weeks.weeksBetween(selectedDatefirst, selectedDatesecond);
                        Days diffInDays = Days.daysBetween(selectedDatefirst, selectedDatesecond);
                        Hours diffInHours = Hours.hoursBetween(selectedDatefirst, selectedDatesecond);
                        Minutes diffInMinutes = Minutes.minutesBetween(selectedDatefirst, selectedDatesecond);

                        String totalmonth, totalweeks, totaldays, totalHours, totalMinutes;
                        if (String.valueOf(diffinMonth.getMonths()).startsWith("-")) {
                            totalmonth = String.valueOf(diffinMonth.getMonths()).substring(1);
                        } else {
                            totalmonth = String.valueOf(diffinMonth.getMonths());

                        }

                        if (String.valueOf(diffInWeeks.getWeeks()).startsWith("-")) {
                            totalweeks = String.valueOf(diffInWeeks.getWeeks()).substring(1);
                        } else {
                            totalweeks = String.valueOf(diffInWeeks.getWeeks());

                        }

                        if (String.valueOf(diffInDays.getDays()).startsWith("-")) {
                            totaldays = String.valueOf(diffInDays.getDays()).substring(1);
                        } else {
                            totaldays = String.valueOf(diffInDays.getDays());

                        }
                        if (String.valueOf(diffInHours.getHours()).startsWith("-")) {
                            totalHours = String.valueOf(diffInHours.getHours()).substring(1);
                        } else {
                            totalHours = String.valueOf(diffInHours.getHours());

                        }
                        if (String.valueOf(diffInMinutes.getMinutes()).startsWith("-")) {
                            totalMinutes = String.valueOf(diffInMinutes.getMinutes()).substring(1);
                        } else {
                            totalMinutes = String.valueOf(diffInMinutes.getMinutes());

                        }

                        resultMonthsTotalTextViewBetween = findViewById(R.id.resultMonthsTotalTextViewBetween);
                        resultWeeksTotalTextViewBetween = findViewById(R.id.resultWeeksTotalTextViewBetween);
                        resultDaysTotalTextViewBetween = findViewById(R.id.resultDaysTotalTextViewBetween);
                        resultHoursTotalTextViewBetween = findViewById(R.id.resultHoursTotalTextViewBetween);
                        resultMinutesTotalTextViewBetween = findViewById(R.id.resultMinutesTotalTextViewBetween);

                        resultMonthsTotalTextViewBetween.setText(totalmonth);
                        resultWeeksTotalTextViewBetween.setText(totalweeks);
                        resultDaysTotalTextViewBetween.setText(totaldays);
                        resultHoursTotalTextViewBetween.setText(totalHours);
                        resultMinutesTotalTextViewBetween.setText(totalMinutes);
                        /* Years,Months,Days*/

                        resultYearsTextViewBetween = findViewById(R.id.resultYearsTextViewBetween);
                        resultMonthsTextViewBetween = findViewById(R.id.resultMonthsTextViewBetween);
                        resultDaysTextViewBetween = findViewById(R.id.resultDaysTextViewBetween);

                        // The Period is also taken from the first date to the second. If the
                        // second date is earlier, every field is zero or negative before the signs
                        // are stripped.
                        Period period = new Period(selectedDatefirst, selectedDatesecond);

                        if (String.valueOf(period.getYears()).startsWith("-")) {
                            pyearbetween = String.valueOf(period.getYears()).substring(1);
                        } else {
                            pyearbetween = String.valueOf(period.getYears());

                        }
                        if (String.valueOf(period.getMonths()).startsWith("-")) {
                            pMonthbetween = String.valueOf(period.getMonths()).substring(1);
                        } else {
                            pMonthbetween = String.valueOf(period.getMonths());

                        }
                        if (String.valueOf(period.getDays()).startsWith("-")) {
                            pdaysbetween = String.valueOf(period.getDays()).substring(1);
                        } else {
                            pdaysbetween = String.valueOf(period.getDays());

                        }
                        if (String.valueOf(period.getWeeks()).startsWith("-")) {
                            pWeeksbetween = String.valueOf(period.getWeeks()).substring(1);
                        } else {
                            pWeeksbetween = String.valueOf(period.getWeeks());

                        }

                        // Folds weeks into days exactly as the first listener does. Period fields
                        // never reach the range where this int sum could overflow for picker
                        // dates.
                        int pdaysweek = Integer.valueOf(pdaysbetween) + (Integer.valueOf(pWeeksbetween) * 7);
                        resultYearsTextViewBetween.setText(pyearbetween);
                        resultMonthsTextViewBetween.setText(pMonthbetween);
                        resultDaysTextViewBetween.setText(String.valueOf(pdaysweek));


                    }
                });
/*after date functionality*/

        resultMonthsTotalTextViewToDate = findViewById(R.id.resultMonthsTotalTextViewToDate);
        // These five total views are looked up once here and then captured by the listener below.
        // The between-dates views, by contrast, are looked up inside their listeners.
        resultWeeksTextViewToDate = findViewById(R.id.resultWeeksTotalTextViewToDate);
        resultDaysTotalTextViewToDate = findViewById(R.id.resultDaysTotalTextViewToDate);
        resultHoursTotalTextViewToDate = findViewById(R.id.resultHoursTotalTextViewToDate);
        resultMinutesTotalTextViewToDate = findViewById(R.id.resultMinutesTotalTextViewToDate);

        DatePicker datePicker = findViewById(R.id.datePickertoDateStart);

        datePicker.init(currentDate.getYear(), (currentDate.getMonthOfYear() - 1), currentDate.getDayOfMonth(),
                new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Today is read afresh on each change, so the comparison follows the
                        // current clock rather than the time the activity was created. This local
                        // shadows the outer currentDate.
                        DateTime currentDate = new DateTime();


                        // Today at midnight
                        DateTime todayAtMidnight = new DateTime(currentDate.getYear(), currentDate.getMonthOfYear(),
                                currentDate.getDayOfMonth(),0,0,0,0);


                        // The picker delivers a 0-based month, so +1 converts it. For example,
                        // monthOfYear 11 becomes December (12).
                        DateTime pickedDate = new DateTime(year,  (monthOfYear + 1), dayOfMonth, 0, 0,
                                GregorianChronology.getInstance());

                        Years.yearsBetween(pickedDate, todayAtMidnight);
                            /*Months*/
                        Months diffinMonth = Months.monthsBetween(pickedDate, todayAtMidnight);
                        Weeks diffinWeeks = Weeks.weeksBetween(pickedDate, todayAtMidnight);
                        // Totals run from the picked date to today, so a date 5 days in the past
                        // gives +5 days and +120 hours. A future date gives negative values before
                        // the sign is stripped.
                        Days diffInDays = Days.daysBetween(pickedDate, todayAtMidnight);
                        Hours diffInHours = Hours.hoursBetween(pickedDate, todayAtMidnight);
                        Minutes diffInMinutes = Minutes.minutesBetween(pickedDate, todayAtMidnight);
                        String totalmonth, totalweeks, totaldays, totalHours, totalMinutes;
                        if (String.valueOf(diffinMonth.getMonths()).startsWith("-")) {
                            totalmonth = String.valueOf(diffinMonth.getMonths()).substring(1);
                        } else {
                            totalmonth = String.valueOf(diffinMonth.getMonths());

                        }
                        if (String.valueOf(diffinWeeks.getWeeks()).startsWith("-")) {
                            totalweeks = String.valueOf(diffinWeeks.getWeeks()).substring(1);
                        } else {
                            totalweeks = String.valueOf(diffinWeeks.getWeeks());

                        }
                        if (String.valueOf(diffInDays.getDays()).startsWith("-")) {
                            totaldays = String.valueOf(diffInDays.getDays()).substring(1);
                        } else {
                            totaldays = String.valueOf(diffInDays.getDays());

                        }
                        if (String.valueOf(diffInHours.getHours()).startsWith("-")) {
                            totalHours = String.valueOf(diffInHours.getHours()).substring(1);
                        } else {
                            totalHours = String.valueOf(diffInHours.getHours());

                        }
                        if (String.valueOf(diffInMinutes.getMinutes()).startsWith("-")) {
                            totalMinutes = String.valueOf(diffInMinutes.getMinutes()).substring(1);
                        } else {
                            totalMinutes = String.valueOf(diffInMinutes.getMinutes());

                        }


                        resultMonthsTotalTextViewToDate.setText(totalmonth);
                        resultWeeksTextViewToDate.setText(totalweeks);
                        resultDaysTotalTextViewToDate.setText(totaldays);
                        resultHoursTotalTextViewToDate.setText(totalHours);
                        resultMinutesTotalTextViewToDate.setText(totalMinutes);
                        // The breakdown views are looked up on each change, unlike the total views
                        // above. The IDs must exist in activity_main.
                        resultYearsTextView = findViewById(R.id.resultYearsTextViewToDate);
                        resultMonthsTextViewToDate = findViewById(R.id.resultMonthsTextViewToDate);
                        resultDaysTextViewToDate = findViewById(R.id.resultDaysTextViewToDate);
                        String pyeartoday, pMonthtoday, pdaystoday, pWeekstoday;
                        // The Period runs in the opposite direction to the totals, from today to
                        // the picked date. Its signed fields are therefore positive for future
                        // dates, and the title selection below depends on that.
                        Period period = new Period(todayAtMidnight, pickedDate);
                        if (String.valueOf(period.getYears()).startsWith("-")) {
                            pyeartoday = String.valueOf(period.getYears()).substring(1);
                        } else {
                            pyeartoday = String.valueOf(period.getYears());

                        }
                        if (String.valueOf(period.getMonths()).startsWith("-")) {
                            pMonthtoday = String.valueOf(period.getMonths()).substring(1);
                        } else {
                            pMonthtoday = String.valueOf(period.getMonths());

                        }
                        if (String.valueOf(period.getDays()).startsWith("-")) {
                            pdaystoday = String.valueOf(period.getDays()).substring(1);
                        } else {
                            pdaystoday = String.valueOf(period.getDays());

                        }
                        if (String.valueOf(period.getWeeks()).startsWith("-")) {
                            pWeekstoday = String.valueOf(period.getWeeks()).substring(1);
                        } else {
                            pWeekstoday = String.valueOf(period.getWeeks());

                        }

                        // Same week-to-day folding as the between-dates listeners. Five weeks and
                        // one day become 36.
                        int pdaysweek = Integer.valueOf(pdaystoday) + (Integer.valueOf(pWeekstoday) * 7);

                        // All-zero fields mean the picked date is today. Otherwise, non-positive
                        // fields mean it is before today and positive ones mean it lies ahead.
                        if ("0".equals(pMonthtoday) && "0".equals(pdaystoday) && "0".equals(pyeartoday) && "0".equals(pWeekstoday)) {
                            sectionTitle.setText(getResources().getString(R.string.time_passed_title));
                        } else if (period.getDays() <= 0 && period.getWeeks() <= 0 && period.getMonths() <= 0 && period.getYears() <= 0) {
                            sectionTitle.setText(getResources().getString(R.string.time_passed));
                        } else {
                            sectionTitle.setText(getResources().getString(R.string.time_until));
                        }

                        resultYearsTextView.setText(pyeartoday);
                        resultMonthsTextViewToDate.setText(pMonthtoday);
                        resultDaysTextViewToDate.setText(String.valueOf(pdaysweek));


                    }
                });
    }

    /**
     * Shows only the today-based section. onCreate calls it after the layout lookups because it
     * needs all three containers.
     */
    public void defaultLayout() {

        betweenDates.setVisibility(View.GONE);
        daysAfter.setVisibility(View.GONE);
        toDate.setVisibility(View.VISIBLE);
    }

    /**
     * True during the two-second window after a first back press. It starts false, so the first
     * press never exits.
     */
    boolean pressedOnce;

    @Override
    public void onBackPressed() {
        // A second back press within two seconds exits
        if (!pressedOnce) {
            // The first press shows the back-press interstitial if it has loaded, then a toast
            // with the exit prompt.
            showInterstitialonBackPress();
            Toast.makeText(this, getResources().getString(R.string.PRE_TO_EXT), Toast.LENGTH_SHORT).show();
            pressedOnce = true;
            // The Handler is created on the UI thread, so the reset runs there too. A second press
            // at 1.5 s exits, while one at 2.5 s counts as a new first press.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pressedOnce = false;
                }
            }, 2000);
        } else {
            // Only the back-press interstitial is released before the activity handles back. The
            // other one is released in onDestroy.
            interstitialAdOnBackPress.destroy();
            // The default back handling finishes the activity, and onDestroy then runs.
            super.onBackPressed();
        }


    }

}
