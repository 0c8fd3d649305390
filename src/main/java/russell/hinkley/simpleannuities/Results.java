/*
 * Displays the last calculation. A calculator writes the public static strings before starting
 * this screen, and onCreate copies them into the text views once. Because the strings are static,
 * they keep their values across instances of this activity until the next calculation overwrites
 * them. The menu button goes back to MainMenu by starting it.
 */
package russell.hinkley.simpleannuities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Results extends Activity {

	RelativeLayout rlResults; AdView adResults;
	TextView tvInterestRate, tvNumPayments, tvNumYears, tvFVorPVString,
			tvFVorPVDouble, tvTotalInterest, tvPayPeriod;
	Button bMenuButton;
	public static Intent resultsIntent = new Intent(
			"com.example.simpleannuities.RESULTS");
	/**
	 * A calculator such as FVAnnuity's onClick fills these just before starting this screen; they
	 * stay null until the first calculation.
	 */
	public static String fInterestRate, fNumPayments, fNumYears, fFVorPVString,
			fFVorPVDouble, fTotalInterest, fPayPeriod;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_results);

		initVars();
		// The ad setup is kept apart from the text copy below, so an ad failure cannot stop the
		// results from showing.
		try{
		rlResults = (RelativeLayout) findViewById(R.id.adResults);
		adResults = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); 
		rlResults.addView(adResults); 
		adResults.loadAd(new AdRequest());
		}catch(Exception e){
			System.out.println("failed to load adMainMenu");
		}
		// If a view lookup returned null, the exception stops the copy at that point and the
		// remaining views keep their layout text.
		try {
			tvInterestRate.setText(fInterestRate);
			tvNumPayments.setText(fNumPayments);
			tvNumYears.setText(fNumYears);
			tvFVorPVDouble.setText(fFVorPVDouble);
			tvFVorPVString.setText(fFVorPVString);
			tvTotalInterest.setText(fTotalInterest);
			tvPayPeriod.setText(fPayPeriod);
		} catch (Exception e) {
			System.out.println("THE OTHER ONE FUCKED UP!");
		}

	}

	public void initVars() {
		tvInterestRate = (TextView) findViewById(R.id.tvrIR);
		tvNumPayments = (TextView) findViewById(R.id.tvrNP);
		tvNumYears = (TextView) findViewById(R.id.tvrNumofYears);
		tvFVorPVString = (TextView) findViewById(R.id.tvrFVorPVString);
		tvFVorPVDouble = (TextView) findViewById(R.id.tvrFVorPVDouble);
		tvTotalInterest = (TextView) findViewById(R.id.tvrTotalInterest);
		tvPayPeriod = (TextView) findViewById(R.id.tvrPayPeriodString);
		bMenuButton = (Button) findViewById(R.id.brMenuButton);

		// Opens MainMenu with its shared static intent; this screen is not finished first.
		bMenuButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				startActivity(MainMenu.mainmenuIntent);

			}
		});
	}

}
