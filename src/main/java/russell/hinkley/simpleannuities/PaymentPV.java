/*
 * Works out the level payment that pays off the present value typed in the first field, using
 * FVAnnuity's parsed regularPayment, i and n, and leaves that payment, its label and the interest
 * paid in Results's static fields.
 */
package russell.hinkley.simpleannuities;

import android.os.Bundle;

/**
 * Screen that computes the regular payment that pays off a present value, on FVAnnuity's form;
 * its first field holds the present value.
 */
public class PaymentPV extends FVAnnuity {

	public PaymentPV() {
		layout = R.layout.activity_paymentpv;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the hint changes: calculate reads this field as regularPayment, which here holds
		// the amount to be paid off.
		etRegularPayment.setHint("Present Value");
	}

	@Override
	void calculate() {
		// Payment = PV i/(1 - (1+i)^-n). Interest is the sum of payments minus the present value.
		double payment = i == 0 ? regularPayment / n
				: regularPayment * i / (1 - Math.pow((1 + i), -n));
		Results.fFVorPVDouble = Double.toString(payment);
		Results.fFVorPVString = "Regular Payment: ";
		// With 9007.35 over 120 monthly periods at 0.5%, the payment is 100 and the interest is
		// 12000 - 9007.35 = 2992.65.
		Results.fTotalInterest = Double.toString(n * payment - regularPayment);
	}
}
