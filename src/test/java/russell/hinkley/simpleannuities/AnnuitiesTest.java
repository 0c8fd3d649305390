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
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AnnuitiesTest {

	/** Starts the activity that the manifest gives for the intent, as the system would. */
	private static Activity start(Intent intent) throws Exception {
		String name = Robolectric.setupActivity(Activity.class).getPackageManager()
				.resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/** Starts the screen that the activity's last startActivity asked for. */
	private static Activity next(Activity from) throws Exception {
		return start(shadowOf(from).getNextStartedActivity());
	}

	private static Activity mainMenu() throws Exception {
		return start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("russell.hinkley.simpleannuities"));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Opens a calculator from its main menu button and fills its three fields. */
	static Activity calculator(int button, String first, String rate, String years)
			throws Exception {
		Activity menu = mainMenu();
		menu.findViewById(button).performClick();
		Activity calculator = next(menu);
		((EditText) calculator.findViewById(R.id.etfvRP)).setText(first);
		((EditText) calculator.findViewById(R.id.etfvIR)).setText(rate);
		((EditText) calculator.findViewById(R.id.etfvNumYears)).setText(years);
		return calculator;
	}

	static Activity calculate(Activity calculator, int period) throws Exception {
		calculator.findViewById(period).performClick();
		calculator.findViewById(R.id.bfvCalculate).performClick();
		return next(calculator);
	}

	@Test
	public void launcherStartsMainMenuWithFourLabelledButtonsAndBanner() throws Exception {
		Activity menu = mainMenu();
		assertTrue(menu instanceof MainMenu);
		for (int id : new int[] { R.id.bFVSA, R.id.bPVSA, R.id.bPAYFV, R.id.bPAYPV }) {
			assertTrue(((Button) menu.findViewById(id)).getText().length() > 0);
		}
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
		assertEquals("120.0", text(results, R.id.tvrNP));
		assertEquals("10.0", text(results, R.id.tvrNumofYears));
		assertEquals("Future Value: ", text(results, R.id.tvrFVorPVString));
		assertTrue(text(results, R.id.tvrFVorPVDouble).startsWith("16387.93468"));
		assertTrue(text(results, R.id.tvrTotalInterest).startsWith("4387.93468"));
		assertEquals("Monthly", text(results, R.id.tvrPayPeriodString));
		results.findViewById(R.id.brMenuButton).performClick();
		assertTrue(next(results) instanceof MainMenu);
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
		Activity calculator = calculator(R.id.bFVSA, "100", "", "10");
		calculator.findViewById(R.id.bfvCalculate).performClick();
		assertNull(shadowOf(calculator).getNextStartedActivity());
	}

	@Test
	public void optionsMenuInflatesOnMainMenuAndFVAnnuity() throws Exception {
		Activity menu = mainMenu();
		menu.findViewById(R.id.bFVSA).performClick();
		for (Activity activity : new Activity[] { menu, next(menu) }) {
			RoboMenu options = new RoboMenu(activity);
			activity.onCreateOptionsMenu(options);
			assertEquals("Settings", options.findItem(R.id.menu_settings).getTitle());
		}
	}
}
