/*
 * Drives the app through Robolectric as a user would: tests start the main menu from the launcher
 * intent, click a button, then start whichever activity the previous one queued with
 * startActivity, and read the figures off Results. The calculator helper fills the three shared
 * FVAnnuity fields, and calculate clicks a period radio button before Calculate, so the order is
 * menu, fields, period, Calculate, next. The expected numbers come from 100 a month at 6% for 10
 * years, and the payment tests feed those results back in to get 100.0.
 */
package russell.hinkley.simpleannuities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AnnuitiesTest {

	/** Starts the activity that the manifest gives for the intent, as the system would. */
	private static Activity start(Intent intent) throws Exception {
		// The class is resolved from the manifest instead of being named in code, so a launcher
		// filter or activity declaration that is missing or wrong fails the test. setup takes the
		// activity through create, start and resume.
		String name = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/** Starts the screen that the activity's last startActivity asked for. */
	private static Activity next(Activity from) throws Exception {
		// This takes the intent that the click queued, so it has to run after the click that
		// started the screen.
		return start(shadowOf(from).getNextStartedActivity());
	}

	private static Activity mainMenu() throws Exception {
		// setPackage keeps resolution on this app's launcher activity and leaves out any other
		// launcher.
		return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("russell.hinkley.simpleannuities"));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Opens a calculator from its main menu button and fills its three fields. */
	private static Activity calculator(int button, String first, String rate, String years)
			throws Exception {
		Activity menu = mainMenu();
		menu.findViewById(button).performClick();
		Activity calculator = next(menu);
		((EditText) calculator.findViewById(R.id.etfvRP)).setText(first);
		((EditText) calculator.findViewById(R.id.etfvIR)).setText(rate);
		((EditText) calculator.findViewById(R.id.etfvNumYears)).setText(years);
		return calculator;
	}

	private static Activity calculate(Activity calculator, int period) throws Exception {
		calculator.findViewById(period).performClick();
		calculator.findViewById(R.id.bfvCalculate).performClick();
		return next(calculator);
	}

	/** Checks the figure's label, the figure and the total interest that Results shows. */
	private static void assertFigures(Activity results, String label, String figure,
			String interest) {
		assertEquals(label, text(results, R.id.tvrFVorPVString));
		// A prefix match keeps the check off the last floating point digits that Double.toString
		// prints.
		assertTrue(text(results, R.id.tvrFVorPVDouble).startsWith(figure));
		assertTrue(text(results, R.id.tvrTotalInterest).startsWith(interest));
	}

	@Test
	public void launcherStartsMainMenuWithFourLabelledButtonsAndBanner() throws Exception {
		Activity menu = mainMenu();
		assertTrue(menu instanceof MainMenu);
		for (int id : new int[] { R.id.bFVSA, R.id.bPVSA, R.id.bPAYFV, R.id.bPAYPV }) {
			assertTrue(((Button) menu.findViewById(id)).getText().length() > 0);
		}
		// The banner container must hold the AdView as its first child; under the ad stub it shows
		// nothing.
		assertTrue(((ViewGroup) menu.findViewById(R.id.adMainMenu)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void futureValueButtonOpensFVAnnuity() throws Exception {
		Activity menu = mainMenu();
		menu.findViewById(R.id.bFVSA).performClick();
		assertTrue(next(menu) instanceof FVAnnuity);
	}

	@Test
	public void monthlyFutureValueShowsOnResultsWhoseMenuButtonReturns() throws Exception {
		Activity results = calculate(calculator(R.id.bFVSA, "100", "6", "10"), R.id.rfvMonthly);
		assertTrue(results instanceof Results);
		assertEquals("6.0%", text(results, R.id.tvrIR));
		// 10 years at 12 payments a year gives 120 periods.
		assertEquals("120.0", text(results, R.id.tvrNP));
		assertEquals("10.0", text(results, R.id.tvrNumofYears));
		// 100 * (1.005^120 - 1) / 0.005 = 16387.93, and the interest is that sum less 120 * 100 =
		// 12000.
		assertFigures(results, "Future Value: ", "16387.93468", "4387.93468");
		assertEquals("Monthly", text(results, R.id.tvrPayPeriodString));
		results.findViewById(R.id.brMenuButton).performClick();
		assertTrue(next(results) instanceof MainMenu);
	}

	@Test
	public void presentValueCalculatorShowsOnResults() throws Exception {
		Activity results = calculate(calculator(R.id.bPVSA, "100", "6", "10"), R.id.rfvMonthly);
		assertFigures(results, "Present Value: ", "9007.34533", "2992.65466");
	}

	/** Opens a payment calculator, checks its first field's label and the payment of 100.0. */
	private static void assertMonthlyPayment(int button, String hint, String first,
			String interest) throws Exception {
		Activity calculator = calculator(button, first, "6", "10");
		assertEquals(hint, ((EditText) calculator.findViewById(R.id.etfvRP)).getHint());
		Activity results = calculate(calculator, R.id.rfvMonthly);
		// An exact match means the full-precision figure fed back in round-trips to exactly 100.0,
		// so changing the input digits can break this test.
		assertEquals("100.0", text(results, R.id.tvrFVorPVDouble));
		assertFigures(results, "Regular Payment: ", "100.0", interest);
	}

	@Test
	public void paymentForFutureValueCalculatorShowsOnResults() throws Exception {
		// The first field gets the full-precision future value from the monthly test, so the
		// payment comes back as 100.
		assertMonthlyPayment(R.id.bPAYFV, "Future Value", "16387.9346806458", "4387.93468");
	}

	@Test
	public void paymentForPresentValueCalculatorShowsOnResults() throws Exception {
		assertMonthlyPayment(R.id.bPAYPV, "Present Value", "9007.345332716726", "2992.65466");
	}

	@Test
	public void untouchedPeriodRunsAnnualMath() throws Exception {
		Activity calculator = calculator(R.id.bFVSA, "100", "6", "10");
		calculator.findViewById(R.id.bfvCalculate).performClick();
		Activity results = next(calculator);
		assertTrue(text(results, R.id.tvrFVorPVDouble).startsWith("1318.07"));
		assertEquals("Annually", text(results, R.id.tvrPayPeriodString));
	}

	@Test
	public void emptyFieldStartsNothing() throws Exception {
		// The rate field is blank.
		Activity calculator = calculator(R.id.bFVSA, "100", "", "10");
		calculator.findViewById(R.id.bfvCalculate).performClick();
		// A blank field must stop Calculate before any intent is queued, so nothing is pending
		// here.
		assertNull(shadowOf(calculator).getNextStartedActivity());
	}

	@Test
	public void optionsMenuInflatesOnMainMenuAndFVAnnuity() throws Exception {
		Activity menu = mainMenu();
		menu.findViewById(R.id.bFVSA).performClick();
		for (Activity activity : new Activity[] { menu, next(menu) }) {
			// RoboMenu lets onCreateOptionsMenu inflate into it without an action bar, and the
			// Settings item must then be found by id.
			RoboMenu options = new RoboMenu(activity);
			activity.onCreateOptionsMenu(options);
			assertEquals("Settings", options.findItem(R.id.menu_settings).getTitle());
		}
	}
}
