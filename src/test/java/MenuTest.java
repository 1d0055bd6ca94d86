/*
 * These tests check the start sequence and the menu, options and mode screens by tapping fixed
 * points of the 360 by 640 test screen. Most taps first set M.GameScreen directly, so they do not
 * depend on the screen an earlier test left behind.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends GameTest {
	@Test
	public void startShowsLogoAdSplashThenMenu() {
		assertEquals(Arrays.asList(0, 16, 18, 1), startScreens);
	}

	@Test
	public void mainMenuButtons() throws Exception {
		tapOn(1, 180, 192);
		assertEquals(6, M.GameScreen);
		tapOn(1, 180, 384);
		assertEquals(9, M.GameScreen);

		// The store tap must leave the menu on screen while the phone is asked to open the page.
		tapOn(1, 180, 288);
		assertStoreOpened();
		assertEquals(1, M.GameScreen);

		tapOn(1, 180, 480);
		assertEquals(17, M.GameScreen);
		frames(50);
		assertNotEquals(midlet, MIDletBridge.getCurrentMIDlet());
		// Exit destroys the MIDlet, so the screen is set back for the tests that follow on the
		// same Main.
		M.GameScreen = 1;
	}

	@Test
	public void optionsSoundAboutHelpBack() {
		M.isSoundOn = true;
		// The same point toggles the sound, and the drawn cross follows the flag.
		tapOn(9, 180, 240);
		assertFalse(M.isSoundOn);
		frames(1);
		assertEquals(0xff0000, pixel(180, 240));// the cross
		tap(180, 240);
		assertTrue(M.isSoundOn);
		frames(1);
		assertNotEquals(0xff0000, pixel(180, 240));

		tap(180, 331);
		assertEquals(8, M.GameScreen);
		tap(BACK_X, BACK_Y);
		assertEquals(9, M.GameScreen);
		tap(180, 422);
		assertEquals(5, M.GameScreen);
		tap(BACK_X, BACK_Y);
		assertEquals(9, M.GameScreen);
		tap(BACK_X, BACK_Y);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void modeSelectArcadeAndBack() {
		tapOn(6, 180, 288);
		assertEquals(14, M.GameScreen);
		M.GameScreen = 6;
		// Only pressing, and not releasing, shows the pressed button for one frame; the release
		// then acts.
		main.pointerPressed(BACK_X, BACK_Y);
		frames(1);
		assertEquals(0xffe000, pixel(BACK_X, BACK_Y));// pressed back over the button
		main.pointerReleased(BACK_X, BACK_Y);
		assertEquals(1, M.GameScreen);
	}
}
