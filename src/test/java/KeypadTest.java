/*
 * These tests use key codes instead of touch. They select a cell and swipe a bird with the keypad
 * until level 1 is cleared, and they open only unlocked tiles from the level page.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class KeypadTest extends GameTest {
	static void key(int action) {
		main.keyPressed(main.getKeyCode(action));
	}

	@Test
	public void keypadSelectsSwipesAndClearsALevel() {
		// The first DOWN selects (0, 0). Three more DOWNs and a RIGHT reach row 3, column 1, which
		// is the first bird.
		startLevel(1);// row 3: 0100010
		key(Canvas.DOWN);
		assertEquals(0, main.posi + main.posj);
		key(Canvas.DOWN);
		key(Canvas.DOWN);
		key(Canvas.DOWN);
		key(Canvas.RIGHT);
		assertFalse(main.Istouch);
		assertEquals(0, main.MoveBall);
		main.keyPressed(Canvas.KEY_NUM6);
		for (int i = 0; i < 200 && M.GameScreen != 12; i++)
			frames(1);
		assertEquals(12, M.GameScreen);
	}

	@Test
	public void keypadOpensTheSelectedLevel() {
		main.clearLevel = 2;
		main.WorldofLevels = 0;
		game.SelCnt = 0;
		M.GameScreen = 14;
		key(Canvas.RIGHT);
		key(Canvas.RIGHT);
		key(Canvas.FIRE);// level 3, locked
		assertEquals(14, M.GameScreen);
		key(Canvas.LEFT);
		key(Canvas.FIRE);
		assertEquals(11, M.GameScreen);
		assertEquals(2, main.mLevel);
	}
}
