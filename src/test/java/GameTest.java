import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.log.Logger;
import org.microemu.log.LoggerAppender;
import org.microemu.log.LoggingEvent;

// Starts the game once in MicroEmulator with no window; the tests then run its frames themselves
// and touch it as a player would.
public abstract class GameTest {
	static M midlet;
	static Main main;
	static Game game;
	static Image screen;
	static Graphics g;
	static List<Integer> startScreens = new ArrayList<Integer>();
	static final Vector<String> log = new Vector<String>();

	@BeforeClass
	public static void startGame() throws Exception {
		// Every test class shares this one started game; later classes reuse it.
		if (midlet != null)
			return;
		// assertStoreOpened looks for the store link in these emulator messages.
		Logger.addAppender(new LoggerAppender() {
			public void append(LoggingEvent event) {
				log.add(event.getMessage());
			}
		});
		// A 360 × 640 device runs MIDlet M. The system class loader lets the cast to M and the
		// static fields here refer to the game's own classes.
		Headless.main(new String[] { "--usesystemclassloader", "--resizableDevice", "360", "640", "M" });
		midlet = (M) MIDletBridge.getCurrentMIDlet();
		main = midlet.mMain;
		// The frame loop stops so that only frames(n) draws. The pause lets the thread finish its
		// last frame.
		main.stop();
		Thread.sleep(200);
		game = main.mGame;
		screen = Image.createImage(360, 640);
		g = screen.getGraphics();
		startScreens.add(M.GameScreen);
		// Records each screen from the start to the menu (1), within 400 frames.
		for (int i = 0; i < 400 && M.GameScreen != 1; i++) {
			frames(1);
			if (M.GameScreen != startScreens.get(startScreens.size() - 1))
				startScreens.add(M.GameScreen);
		}
	}

	// The phone was asked to open the store page.
	static void assertStoreOpened() throws InterruptedException {
		String url = "http://store.example/publisher/example-games";
		// Waits up to about a second (50 × 20 ms) for the link to be logged. Clearing the log
		// makes the next call need a new request.
		for (int i = 0; i < 50 && log.toString().indexOf(url) < 0; i++)
			Thread.sleep(20);
		assertTrue(log.toString(), log.toString().indexOf(url) >= 0);
		log.clear();
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++)
			main.paint(g);
	}

	static int pixel(int x, int y) {
		int rgb[] = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		// The alpha byte is dropped, so colours compare as 0xRRGGBB.
		return rgb[0] & 0xffffff;
	}

	static void tap(int x, int y) {
		main.pointerPressed(x, y);
		main.pointerReleased(x, y);
	}

	static final int BACK_X = 309, BACK_Y = 608;

	/**
	 * Sets the screen directly, without going through the menus.
	 */
	static void tapOn(int screen, int x, int y) {
		M.GameScreen = screen;
		tap(x, y);
	}

	// Opens arcade level n from the level page and runs the countdown.
	static void startLevel(int n) {
		main.GameMode = 1;
		// clearLevel is raised so level n is unlocked. The press alone opens the tile, at the same
		// spot keyPressed computes.
		main.clearLevel = Math.max(main.clearLevel, n);
		main.WorldofLevels = (n - 1) / 10;
		int i = (n - 1) % 10;
		M.GameScreen = 14;
		main.pointerPressed(game.XPos(i < 4 || i > 5 ? -0.75f : -0.25f) + 13 + (i < 4 ? i : i < 6 ? i % 2 : i - 6) * 78,
				game.YPos(i < 4 ? 0.5f : i < 6 ? 0 : -0.5f));
		countdown();
	}

	static void countdown() {
		for (int i = 0; i < 200 && M.GameScreen == 11; i++)
			frames(1);
		frames(25);// the swipe delay
	}

	/**
	 * Index 0 is unused. Screen y grows downward, so up is −1.
	 */
	static final int DX[] = { 0, 1, -1, 0, 0 }, DY[] = { 0, 0, 0, -1, 1 };

	// Swipes the bird of cell (i, j): 1 right, 2 left, 3 up, 4 down.
	static void swipe(int i, int j, int direction) {
		int x = main.cellX(j), y = main.cellY(i);
		main.pointerPressed(x, y);
		main.pointerReleased(x + 35 * DX[direction], y + 35 * DY[direction]);
	}

	// Runs frames until every bird on the screen is at rest and a new swipe is taken.
	static void settle() {
		for (int n = 0; n < 400 && M.GameScreen == 10; n++) {
			boolean rest = game.DelayCnt > 10 && !main.isBlast;
			for (int i = 0; i < main.totalBall; i++) {
				Ball b = main.mBall[i];
				// Birds that have flown off the screen may keep their speed and are not waited
				// for.
				if ((b.vx != 0 || b.vy != 0) && b.x >= 0 && b.x <= 360 && b.y >= 0 && b.y <= 640)
					rest = false;
			}
			if (rest)
				return;
			frames(1);
		}
	}

	// Plays the board on screen to one bird, then waits out the score tally.
	static void clearBoard() {
		for (int[] move : solve(main.level)) {
			swipe(move[0], move[1], move[2]);
			settle();
		}
		for (int n = 0; n < 400 && (M.GameScreen == 10 || M.GameScreen == 13); n++)
			frames(1);
	}

	// A legal move: a bird with another further along its row or column and an empty cell
	// between. The row or column from the bird on moves one cell back and its far end empties.
	static int[][] move(int level[][], int i, int j, int d) {
		int r = i + DY[d], c = j + DX[d], gap = 0;
		while (r >= 0 && r < 8 && c >= 0 && c < 7 && level[r][c] == 0) {
			r += DY[d];
			c += DX[d];
			gap++;
		}
		if (level[i][j] == 0 || gap == 0 || r < 0 || r >= 8 || c < 0 || c >= 7)
			return null;
		int next[][] = new int[8][];
		for (int k = 0; k < 8; k++)
			next[k] = level[k].clone();
		// Each cell from the bird to the edge takes the next one's value: row 1010100 swiped right
		// from column 0 becomes 0101000.
		for (r = i, c = j; r + DY[d] >= 0 && r + DY[d] < 8 && c + DX[d] >= 0 && c + DX[d] < 7; r += DY[d], c += DX[d])
			next[r][c] = next[r + DY[d]][c + DX[d]];
		next[r][c] = 0;
		return next;
	}

	/**
	 * Boards already shown to have no solution, keyed by their text form. The set is shared by
	 * every solve call.
	 */
	static Set<String> deadEnds = new HashSet<String>();

	// The moves that clear a board to one bird, or null.
	static List<int[]> solve(int level[][]) {
		if (deadEnds.contains(Arrays.deepToString(level)))
			return null;
		int birds = 0;
		for (int row[] : level)
			for (int v : row)
				birds += v != 0 ? 1 : 0;
		// A board with no birds never reaches 1, finds no move and gives null.
		if (birds == 1)
			return new ArrayList<int[]>();
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 7; j++)
				for (int d = 1; d <= 4; d++) {
					int next[][] = move(level, i, j, d);
					List<int[]> rest = next == null ? null : solve(next);
					if (rest != null) {
						rest.add(0, new int[] { i, j, d });
						return rest;
					}
				}
		deadEnds.add(Arrays.deepToString(level));
		return null;
	}
}
