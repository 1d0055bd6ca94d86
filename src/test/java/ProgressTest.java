/*
 * Each test first resets the record it checks, then clears a level on screen. It reads the result
 * three ways: from the running Main, from the record store through DataBase, and from a second
 * Main built on the same MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// Progress is kept in the phone's record store; a new Main reads it as the game does at start.
public class ProgressTest extends GameTest {
	@Test
	public void clearingLevelOneOpensLevelTwoAcrossARestart() throws Exception {
		main.mDb.Updat_Level("1");
		main.clearLevel = 1;
		startLevel(1);
		clearBoard();
		assertEquals(2, main.clearLevel);
		assertEquals(2, main.mDb.READ_LEVEL());

		Main restarted = new Main(midlet);
		assertEquals(2, restarted.clearLevel);
		M.GameScreen = 14;
		restarted.pointerPressed(136, 160);// level 2
		assertEquals(11, M.GameScreen);
		assertEquals(2, restarted.mLevel);
	}

	@Test
	public void aBetterScoreIsANewRecordAndIsKept() throws Exception {
		main.mDb.Updat_Score(0, 0);
		main.mHscore[0] = 0;
		main.isNew = false;
		startLevel(1);
		clearBoard();
		int best = game.TotalScore;
		assertTrue(main.isNew);
		assertEquals(best, main.mHscore[0]);
		assertEquals(best, new Main(midlet).mHscore[0]);

		// Setting the kept best above any score the replay can reach makes the replay worse, so
		// isNew stays false and the stored record keeps the first score.
		main.mHscore[0] = best + 1000;
		tap(316, 604);// retry
		frames(25);
		clearBoard();
		assertFalse(main.isNew);
		assertEquals(best, main.mDb.READ_SCORE(0));
	}

	@Test
	public void theBestTimeModeStageIsKept() throws Exception {
		main.mDb.Updat_TLevel("0");
		tapOn(6, 180, 400);
		countdown();
		clearBoard();
		assertEquals(1, main.mDb.READ_TLEVEL());
		assertEquals(1, new Main(midlet).mDb.READ_TLEVEL());
	}
}
