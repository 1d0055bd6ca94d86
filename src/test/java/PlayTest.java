/*
 * These tests play levels through touches and frames on the emulated screen. They cover the level
 * page with locked tiles and paging, the countdown, chains that slide and burst, blocked swipes,
 * pause and replay, the result screens, the timeout and time mode. The last test runs
 * GameTest.solve over every layout.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest extends GameTest {
	/**
	 * These are the colours read at a tile's point to tell an open tile from a locked one.
	 */
	static final int OPEN = 0x30b030, LOCKED = 0x404040;

	@Test
	public void levelPagePagesStartsOpenLevelsAndGoesBack() {
		main.clearLevel = 1;
		main.WorldofLevels = 0;
		M.GameScreen = 14;
		frames(1);
		assertEquals(OPEN, pixel(54, 160));
		assertEquals(LOCKED, pixel(132, 160));
		tap(324, 320);
		tap(324, 320);
		// The third tap is ignored at the last page, so the page stays at 2; two taps left then go
		// back to 0.
		tap(324, 320);
		assertEquals(2, main.WorldofLevels);
		frames(1);
		assertEquals(LOCKED, pixel(54, 160));
		tap(36, 320);
		tap(36, 320);
		assertEquals(0, main.WorldofLevels);

		tap(136, 160);// level 2, locked
		assertEquals(14, M.GameScreen);
		tap(58, 160);
		assertEquals(11, M.GameScreen);
		assertEquals(1, main.mLevel);
		String count = "";
		// count adds each new value once, so "3210" shows that every step of the countdown
		// appeared in order.
		for (int i = 0; i < 100 && M.GameScreen == 11; i++) {
			if (!count.endsWith("" + main.timecount))
				count += main.timecount;
			frames(1);
		}
		assertEquals("3210", count);
		assertEquals(10, M.GameScreen);

		tapOn(14, BACK_X, BACK_Y);
		assertEquals(6, M.GameScreen);
	}

	@Test
	public void aChainSlidesStopsShortAndTheLastBirdBursts() {
		startLevel(4);// row 4: 1010100
		swipe(4, 0, 1);
		frames(1);
		// 1010100 becomes 0101000: each bird from the swiped one on moves back one cell, and the
		// far end empties.
		assertArrayEquals(new int[] { 0, 1, 0, 1, 0, 0, 0 }, main.level[4]);
		boolean feathers = false, cloud = false;
		for (int i = 0; i < 100; i++) {
			frames(1);
			feathers |= main.mWingAni.scale > 0;
			cloud |= main.isBlast;
		}
		assertTrue(feathers && cloud);
		assertEquals(main.cellX(1), main.mBall[0].x, 0);
		assertEquals(main.cellX(3), main.mBall[1].x, 0);
		// The first two birds stop on cells 1 and 3, while the third is hidden and flies off past
		// the right edge.
		assertTrue(main.mBall[2].isCheck && main.mBall[2].x > 360);
		assertEquals(10, M.GameScreen);
	}

	@Test
	public void aBlockedSwipeSendsOnlyTheGridBall() {
		startLevel(3);// row 2: 0110010
		int row[] = main.level[2].clone();
		// A gap of zero means no move, so the row stays the same and only the grid ball travels at
		// MoveBird.
		swipe(2, 1, 1);// a bird in the very next cell
		frames(1);
		assertArrayEquals(row, main.level[2]);
		assertEquals(M.MoveBird, main.tBall[2][1].vx, 0);
		assertEquals(0, main.mBall[0].vx, 0);
		settle();
		swipe(2, 5, 1);// no bird ahead
		frames(1);
		assertArrayEquals(row, main.level[2]);
		assertEquals(M.MoveBird, main.tBall[2][5].vx, 0);
		assertEquals(main.cellX(5), main.mBall[2].x, 0);
	}

	@Test
	public void aStraightSwipeDownOrUpShiftsTheColumn() {
		startLevel(2);// column 3: rows 1 and 6
		swipe(1, 3, 4);
		frames(1);
		assertEquals(1, main.level[5][3]);
		assertEquals(0, main.level[1][3] + main.level[6][3]);
		startLevel(2);
		swipe(6, 3, 3);
		frames(1);
		assertEquals(1, main.level[2][3]);
		assertEquals(0, main.level[1][3] + main.level[6][3]);
	}

	@Test
	public void pauseAndReplay() {
		M.isSoundOn = true;
		startLevel(4);
		tap(39, 608);
		assertEquals(4, M.GameScreen);
		tap(180, 372);
		assertFalse(M.isSoundOn);
		tap(180, 306);
		assertEquals(10, M.GameScreen);
		M.isSoundOn = true;

		swipe(4, 0, 1);
		frames(1);
		tap(320, 608);
		assertEquals(10, M.GameScreen);
		assertEquals(1, main.level[4][0]);
		assertEquals(main.cellX(0), main.mBall[0].x, 0);

		tap(39, 608);
		tap(180, 240);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void aClearedLevelScoresAndOffersNextRetryMenu() throws Exception {
		startLevel(1);// row 3: 0100010
		swipe(3, 1, 1);
		while (M.GameScreen == 10)
			frames(1);
		assertEquals(13, M.GameScreen);
		// For example, ccount = 100 gives 10 × (360 − 96) = 2640.
		assertEquals(10 * (360 - (main.ccount - 4)), game.TotalScore);// the tally has run one frame
		frames(100);
		assertEquals(12, M.GameScreen);
		assertEquals(game.TotalScore, main.mScore);

		tap(180, 604);// next
		assertEquals(2, main.mLevel);
		assertEquals(10, M.GameScreen);
		clearBoard();
		tap(316, 604);// retry
		assertEquals(2, main.mLevel);
		assertEquals(2, main.totalBall);
		clearBoard();
		tap(43, 604);// menu
		assertEquals(1, M.GameScreen);

		// Level 30 is the last, so clearing it shows screen 15 instead of the result screen 12.
		startLevel(30);
		clearBoard();
		assertEquals(15, M.GameScreen);
		tap(180, 512);
		assertStoreOpened();
		tap(180, 384);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void timeOutAfterSixtySeconds() {
		startLevel(1);
		int calmed = 0;// each angry bird animation ends, not just the first
		// 60 s at 24 frames a second is 1440 frames. startLevel has already run 25 of them, and
		// one is left so that the timeout falls on the next frame.
		for (int i = 0; i < 1440 - 25 - 1; i++) {
			boolean angry = game.isAngryAni;
			frames(1);
			calmed += angry && !game.isAngryAni ? 1 : 0;
		}
		assertTrue(calmed >= 4);
		assertEquals(10, M.GameScreen);
		frames(1);
		assertEquals(2, M.GameScreen);
		tap(316, 604);// retry
		assertEquals(10, M.GameScreen);
		assertEquals(0, main.ccount);
		assertEquals(60, game.DigiCnt);
		tapOn(2, 43, 604);// menu
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void timeModeRunsTheStagesInOrder() {
		tapOn(6, 180, 400);
		assertEquals(11, M.GameScreen);
		countdown();
		assertEquals(1, main.mTLevel);
		assertEquals(1, main.tcount);
		clearBoard();
		assertEquals(12, M.GameScreen);
		tap(180, 604);// next
		assertEquals(2, main.mTLevel);
		assertEquals(60, game.DigiCnt);
		// The second stage loads layout index 1.
		assertArrayEquals(main.mLevels[1], main.level);
	}

	@Test
	public void everyLayoutCanBeCleared() {
		// solve uses the same rule as move, so every layout must be clearable down to one bird.
		for (int n = 0; n < 30; n++)
			assertNotNull("level " + (n + 1), solve(main.mLevels[n]));
	}
}
