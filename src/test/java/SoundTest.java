/*
 * This test checks that a strike with sound on makes a new Player for the hit, and that pausing
 * brings an event to that player's listener. With sound off, a strike leaves mPlayer[0] as the
 * same object.
 */
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

import org.junit.Test;

public class SoundTest extends GameTest {
	@Test
	public void strikesPlayTheHitWhileSoundIsOnAndPauseStopsIt() {
		M.isSoundOn = true;
		startLevel(4);
		Player before = main.mPlayer[0];
		swipe(4, 0, 1);
		while (main.BlastCounter == 0)
			frames(1);
		Player hit = main.mPlayer[0];
		assertNotSame(before, hit);
		final boolean stopped[] = { false };
		hit.addPlayerListener(new PlayerListener() {
			public void playerUpdate(Player player, String event, Object data) {
				stopped[0] = true;
			}
		});
		tap(39, 608);// pause
		assertTrue(stopped[0]);

		tap(180, 372);// sound off
		tap(180, 306);// resume
		tap(320, 608);// replay
		frames(25);
		swipe(4, 0, 1);
		frames(60);
		// With sound off, SoundPlay returns before making a player.
		assertSame(hit, main.mPlayer[0]);
		M.isSoundOn = true;
	}
}
