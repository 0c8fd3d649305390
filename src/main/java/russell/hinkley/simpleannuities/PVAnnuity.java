/*
 * Computes the present value of level payments from FVAnnuity's parsed fields regularPayment, i
 * and n, and leaves the figure, its label and the interest in Results's static fields for the
 * results screen.
 */
package russell.hinkley.simpleannuities;

/**
 * Screen that computes the present value of an ordinary annuity, on FVAnnuity's form.
 */
public class PVAnnuity extends FVAnnuity {

	public PVAnnuity() {
		layout = R.layout.activity_pvannuity;
	}

	@Override
	void calculate() {
		// PV = P(1 - (1+i)^-n)/i. Interest is the sum of payments minus the present value.
		double presentValue = i == 0 ? regularPayment * n
				: regularPayment * (1 - Math.pow((1 + i), -n)) / i;
		Results.fFVorPVDouble = Double.toString(presentValue);
		Results.fFVorPVString = "Present Value: ";
		// For 100 a month at 6% over 10 years (n = 120), this gives 12000 - 9007.35 = 2992.65.
		Results.fTotalInterest = Double.toString(n * regularPayment - presentValue);
	}
}
