/*
 * Shows the main menu: four buttons, one per calculator, above a banner ad. Each click starts
 * another activity through an intent action string. The future-value button uses the static intent
 * held by FVAnnuity, and the other buttons use intents built in initButtons.
 */
package russell.hinkley.simpleannuities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainMenu extends Activity implements View.OnClickListener {

	Button bFVSA, bPVSA, bPAYFV, bPAYPV;
	public static Intent mainmenuIntent = new Intent(
			"com.example.simpleannuities.MAINMENU");
	Intent fvsaIntent, pvsaIntent, payfvIntent, paypvIntent;
	RelativeLayout rlMainMenu; AdView adMainMenu;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_menu);
		initButtons();
		// A failed ad setup is caught and logged, so the menu stays usable without the banner.
		try{
		rlMainMenu = (RelativeLayout) findViewById(R.id.adMainMenu);
		adMainMenu = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); 
		rlMainMenu.addView(adMainMenu); 
		adMainMenu.loadAd(new AdRequest());
		}catch(Exception e){
			System.out.println("failed to load adMainMenu");
		}
	}

	/**
	 * Must run after setContentView because it looks up the buttons in the inflated layout. It
	 * also builds the action intents that onClick starts.
	 */
	private void initButtons() {
		bFVSA = (Button) findViewById(R.id.bFVSA);
		bPVSA = (Button) findViewById(R.id.bPVSA);
		bPAYFV = (Button) findViewById(R.id.bPAYFV);
		bPAYPV = (Button) findViewById(R.id.bPAYPV);
		bFVSA.setOnClickListener(this);
		bPVSA.setOnClickListener(this);
		bPAYFV.setOnClickListener(this);
		bPAYPV.setOnClickListener(this);
		fvsaIntent = new Intent("com.example.simpleannuities.FVANNUITY");
		pvsaIntent = new Intent("com.example.simpleannuities.PVANNUITY");
		payfvIntent = new Intent(
				"com.example.simpleannuities.PAYMENTFV");
		paypvIntent = new Intent(
				"com.example.simpleannuities.PAYMENTPV");

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main_menu, menu);
		return true;
	}

	public void onClick(View v) {

		// Dispatches on the clicked view's id; a click on any other view starts nothing.
		switch (v.getId()) {
		case R.id.bFVSA:
			startActivity(FVAnnuity.fvannuityIntent);
			break;
		case R.id.bPVSA:
			startActivity(pvsaIntent);
			break;
		case R.id.bPAYFV:
			startActivity(payfvIntent);
			break;

		case R.id.bPAYPV:
			startActivity(paypvIntent);
			break;

		}
	}

} // End Whole Class
