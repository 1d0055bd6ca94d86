import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// The burst of the last bird struck in a chain: five feathers fly out from mWingx/mWingy and shrink.
public class WingAni {
	Main mGR;
	float scale = 0;
	float vx[] = new float[5], vy[] = new float[5];

	WingAni(Main m) {
		mGR = m;
	}

	// Starts the five feathers, each in its own direction.
	void setRotation() {
		// The five feathers fly 72° apart at 3 pixels a frame.
		scale = 1;
		for (int i = 0; i < 5; i++) {
			double a = i * 2 * Math.PI / 5;
			vx[i] = (float) (3 * Math.cos(a));
			vy[i] = (float) (3 * Math.sin(a));
		}
	}

	// One step smaller; Game calls it once a bird a frame.
	void BirdScaling() {
		if (scale > 0)
			scale -= 0.006f;
	}

	void draw(Graphics g) {
		// Starting at scale 1 and shrinking 0.006 a step, feathers show for about 158 steps.
		if (scale <= 0.05f)
			return;
		Image feather = Main.rescaleImage(mGR.mImg_Feather, scale, scale);
		for (int i = 0; i < 5; i++) {
			// Feathers move only while drawn, one step a paint.
			mGR.mWingx[i] += vx[i];
			mGR.mWingy[i] += vy[i];
			g.drawImage(feather, (int) mGR.mWingx[i], (int) mGR.mWingy[i], Graphics.VCENTER | Graphics.HCENTER);
		}
	}
}
