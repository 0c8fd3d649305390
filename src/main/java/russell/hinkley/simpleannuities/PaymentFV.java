/*
 * Works out the level payment that grows to the future value typed in the first field, using
 * FVAnnuity's parsed regularPayment, i and n, and leaves that payment, its label and the interest
 * earned in Results's static fields.
 */
package russell.hinkley.simpleannuities;

import android.os.Bundle;

/**
 * Screen that computes the regular payment that builds up to a future value, on FVAnnuity's
 * form; its first field holds the future value.
 */
public class PaymentFV extends FVAnnuity {

	public PaymentFV() {
		layout = R.layout.activity_paymentfv;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the hint changes: calculate still reads this field as regularPayment, which here
		// holds the target future value.
		etRegularPayment.setHint("Future Value");
	}

	@Override
	void calculate() {
		// Payment = FV i/((1+i)^n - 1). Interest is the future value minus the sum of payments.
		double payment = i == 0 ? regularPayment / n
				: regularPayment * i / (Math.pow((1 + i), n) - 1);
		Results.fFVorPVDouble = Double.toString(payment);
		Results.fFVorPVString = "Regular Payment: ";
		// With 16387.93 and 120 monthly periods at 0.5%, the payment is 100 and the interest is
		// 16387.93 - 12000 = 4387.93; a zero rate gives no interest.
		Results.fTotalInterest = Double.toString(regularPayment - n * payment);
	}
}
