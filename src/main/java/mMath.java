// The arc tangent that CLDC 1.1's Math lacks, from what it has.
public class mMath {
	static double atan(double x) {
		// atan is odd, and above 1 it equals π/2 − atan(1/x).
		if (x < 0)
			return -atan(-x);
		if (x > 1)
			return Math.PI / 2 - atan(1 / x);
		// Halve the angle twice, atan(x) = 2 atan(x / (1 + sqrt(1 + x*x))), so that x <= tan(pi/16)
		// and the series x - x^3/3 + x^5/5 - ... converges fast.
		x = x / (1 + Math.sqrt(1 + x * x));
		x = x / (1 + Math.sqrt(1 + x * x));
		double sum = 0, term = x;
		for (int n = 1; n < 24; n += 2) {
			sum += term / n;
			term *= -x * x;
		}
		// Two halvings quarter the angle, hence the factor 4. atan(1) reduces to x ≈ 0.199, and 4
		// × 0.196 ≈ π/4.
		return 4 * sum;
	}
}
