/*
 * Collects a regular payment, a yearly rate in percent and a term in years, and computes the
 * future value of those payments for the chosen compounding period. The radio group only records a
 * period index. When Calculate is pressed, onClick parses the fields, derives the per-period rate
 * i and the period count n from that index, and calls calculate. It then fills Results' static
 * strings and starts that screen, so the strings must be written before the start.
 */
package russell.hinkley.simpleannuities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class FVAnnuity extends Activity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {
	RadioGroup radioGroup;
	RadioButton rAnnually, rSemiAnnually, rQuarterly, rMonthly, rWeekly,
			rDaily;
	EditText etRegularPayment, etInterestRate, etNumberYears;
	Button bCalculate;
	private String SregularPayment, SinterestRate, SfutureValue, SnumberYears;
	double regularPayment = 0, interestRate = 0, futureValue = 0,
			numberYears = 0;
	/**
	 * Index of the chosen period, from 0 for annual to 5 for daily. It is set only by
	 * onCheckedChanged and stays 0 (annual) until a button is checked.
	 */
	private int paymentPeriod = 0;
	/**
	 * Static intent that MainMenu uses to open this screen.
	 */
	static Intent fvannuityIntent = new Intent(
			"com.example.simpleannuities.FVANNUITY");
	/**
	 * Per-period rate as a fraction and number of periods; onClick sets them and calculate reads
	 * them.
	 */
	double i, n, r;
	/** The layout shown; the other calculators on this form set their own. */
	int layout = R.layout.activity_fvannuity;
	RelativeLayout rlFVAnnuity; AdView adFVAnnuity;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		initVars();
		// A missing ad container or a failed ad load is caught and only logged, so the listeners
		// below are still attached.
		try{
		rlFVAnnuity = (RelativeLayout) findViewById(R.id.adFVAnnuity);
		adFVAnnuity = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); 
		rlFVAnnuity.addView(adFVAnnuity); 
		adFVAnnuity.loadAd(new AdRequest());
		}catch(Exception e){
			System.out.println("failed to load adFVAnnuity");
		}
		bCalculate.setOnClickListener(this);
		radioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main_menu, menu);
		return true;
	}

	private void initVars() {
		etRegularPayment = (EditText) findViewById(R.id.etfvRP);
		etInterestRate = (EditText) findViewById(R.id.etfvIR);
		etNumberYears = (EditText) findViewById(R.id.etfvNumYears);
		rAnnually = (RadioButton) findViewById(R.id.rfvAnnually);
		rSemiAnnually = (RadioButton) findViewById(R.id.rfvSemiAnnually);
		rQuarterly = (RadioButton) findViewById(R.id.rfvQuarterly);
		rMonthly = (RadioButton) findViewById(R.id.rfvMonthly);
		rWeekly = (RadioButton) findViewById(R.id.rfvWeekly);
		rDaily = (RadioButton) findViewById(R.id.rfvDaily);
		radioGroup = (RadioGroup) findViewById(R.id.rgfvRadioGroup);
		bCalculate = (Button) findViewById(R.id.bfvCalculate);

	}

	/**
	 * Parses all three fields in order. An empty or non-numeric entry throws, which is caught and
	 * gives false. Any fields parsed before the failure keep their new values.
	 */
	private boolean readyTrue() {
		boolean ready = false;
		try {
		SregularPayment = etRegularPayment.getText().toString();
		regularPayment = Double.parseDouble(SregularPayment);
		SinterestRate = etInterestRate.getText().toString();
		interestRate = Double.parseDouble(SinterestRate);
		SnumberYears = etNumberYears.getText().toString();
		numberYears = Double.parseDouble(SnumberYears);
		ready = true;
		}catch(Exception e)		{
			System.out.println("THIS PART FUCKED UP!");
		}
		return ready;
	}
	public void onClick(View v) {
		// On bad input nothing happens and no result screen opens.
		if (readyTrue() == true) {
			// Switch for calculation and result depending on payment period.
			switch (paymentPeriod) {
			// Each case divides the yearly percent by the periods per year and multiplies the
			// years by that count. For example, 6% monthly over 10 years gives i = 0.005 and n =
			// 120.
			case 0: // annual
				i = interestRate * 0.01;
				n = numberYears;
				Results.fPayPeriod = "Annually";
				break;
			case 1: // semi-annual
				i = (interestRate / 2) * 0.01;
				n = numberYears * 2;
				Results.fPayPeriod = "Semi-Annually";
				break;
			case 2: // quarterly
				i = (interestRate / 4) * 0.01;
				n = numberYears * 4;
				Results.fPayPeriod = "Quarterly";
				break;
			case 3: // monthly
				i = (interestRate / 12) * 0.01;
				n = numberYears * 12;
				Results.fPayPeriod = "Monthly";
				break;
			case 4: // weekly
				i = (interestRate / 52) * 0.01;
				n = numberYears * 52;

				Results.fPayPeriod = "Weekly";
				break;
			case 5: // daily
				i = (interestRate / 365) * 0.01;
				n = numberYears * 365;
				Results.fPayPeriod = "Daily";
				break;
			default: // annual
				i = interestRate * 0.01;
				n = numberYears;
				Results.fPayPeriod = "Annually (Error)";
				break;

			}

			// calculate must run before startActivity, because Results copies these static strings
			// only in its onCreate.
			calculate();
			Results.fNumYears = Double.toString(numberYears);
			Results.fNumPayments = Double.toString(n);
			Results.fInterestRate = Double.toString(interestRate) + "%";
			startActivity(Results.resultsIntent);

		}
	}

	/**
	 * Sets the figure, its label and the total interest for Results from i and n; each calculator
	 * on this form overrides it.
	 */
	void calculate() {
		// FV = P((1+i)^n - 1)/i. With P = 100, i = 0.005 and n = 120 this is about 16387.93. A
		// zero rate makes i zero, where FV is just P n.
		futureValue = i == 0 ? regularPayment * n
				: regularPayment * (Math.pow((1 + i), n) - 1) / i;
		Results.fFVorPVDouble = Double.toString(futureValue);
		Results.fFVorPVString = "Future Value: ";
		// Total interest is the figure minus all payments made; for P = 100 and n = 120, 16387.93
		// - 12000 gives about 4387.93.
		Results.fTotalInterest = Double.toString(futureValue
				- (n * regularPayment));
	}

	/**
	 * Maps each radio id to the index that onClick switches on; any other id leaves the index
	 * unchanged.
	 */
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.rfvAnnually:
			paymentPeriod = 0;
			break;
		case R.id.rfvSemiAnnually:
			paymentPeriod = 1;
			break;
		case R.id.rfvQuarterly:
			paymentPeriod = 2;
			break;
		case R.id.rfvMonthly:
			paymentPeriod = 3;
			break;
		case R.id.rfvWeekly:
			paymentPeriod = 4;
			break;
		case R.id.rfvDaily:
			paymentPeriod = 5;
			break;
		}
	}

} // End Whole Class
