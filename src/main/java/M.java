import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

// The MIDlet the phone starts. It holds the state that every screen reads.
public class M extends MIDlet {
	static int GameScreen = 0;
	static boolean isSoundOn = true;
	static int MoveBird = 6;// a bird's speed in pixels a frame
	Main mMain;

	protected void startApp() throws MIDletStateChangeException {
		// startApp runs again after each pause, so Main is made only once. A failed load refuses
		// the start.
		if (mMain == null) {
			try {
				mMain = new Main(this);
			} catch (Exception e) {
				throw new MIDletStateChangeException(e.toString());
			}
		}
		Display.getDisplay(this).setCurrent(mMain);
		mMain.start();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		// Clearing Main's thread ends the frame loop after its current frame.
		if (mMain != null)
			mMain.stop();
	}
}
