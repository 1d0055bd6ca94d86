/*
 * Main loads every image and the 30 level layouts when it is built, reads saved progress through
 * DataBase, and then passes drawing and input on to Game. A thread repaints about 24 times a
 * second for as long as mThread still names it, so stop ends the loop by clearing that field.
 * Touches go straight to Game.TouchEvent. Keys are turned into the same press and release calls,
 * aimed at the point of a grid cell or a level tile, so Game gets both kinds of input alike.
 * gameReset copies the chosen layout into level, mBall and tBall before each play.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

// The canvas: it holds the images and the play state, and runs the frame loop.
public class Main extends Canvas implements Runnable {
	M mMidlet;
	Game mGame;
	DataBase mDb;
	Random mRand = new Random();
	Thread mThread;
	int mMaxX, mMaxY;
	boolean Istouch;

	// ============Images============
	Image mTex_Logo, mTex_Logo1, mImg_LevelBG, mImg_MButton, mImg_PauseB, mImg_Button, mImg_Cross;
	Image mImg_Box, mImg_PlayBorad, mImg_Feather, helicopter, mImg_HelPText, mTexAbtUsTxt, version;
	Image mImg_Congr, mImg_BigBu, mImg_Failed, mImg_LevelD, mImg_Mode, mImg_NewHighScore;
	Image mImg_Score, mImg_playedtime, mImg_HighS, mImg_Achi, mImg_Level, mImg_ALevel;
	Image img_panelB, img_PanelS, img_Time;
	Image mImg_Bg[], mImg_Cloud[], mImg_Count[], heli_blades[], mImg_Bird[], mImg_line[];
	Image mImg_BirdBack[][] = new Image[3][4], mImg_Circle[][] = new Image[3][4];
	Image mTex_Font[], mTex_FontWhite[], img_selector[], img_nestSel[];
	Image mImg_Play[], mImg_MoreGame[], mImg_Option[], mImg_Exit[], mImg_SoundOn[], mImg_AbtUs[], mImg_Help[];
	Image mImg_Arcade[], mImg_TimeZone[], mImg_Menu1[], mImg_Menu2[], mImg_Resume[], mImg_Pause[];
	Image mImg_Replay[], mImg_Next[], mImg_Back[], mImg_LArrow[], mImg_RArrow[], mImg_levellock[];

	// ============Menus and progress============
	int mMenuSel, GameMode, WorldofLevels, mLevel = 1, mTLevel = 1, clearLevel = 1;
	/**
	 * mHscore holds one best score per level, at index level − 1, read from the record store in
	 * the constructor.
	 */
	int mScore, MaxSocre = 10, mHscore[] = new int[30];
	boolean isNew;
	int adCount;

	// ============Board============
	int row = 8, col = 7, DiffX = 30, DiffY = 140;
	/**
	 * mLevels holds the 30 layouts, indexed [level − 1][row][col]; level is the live copy that
	 * play changes.
	 */
	int level[][] = new int[row][col], mLevels[][][] = new int[30][row][col];
	/**
	 * mBall holds one Ball per bird, packed in reading order by gameReset, with totalBall in use;
	 * tBall holds one grid ball per cell.
	 */
	Ball mBall[] = new Ball[row * col], tBall[][] = new Ball[row][col];
	/**
	 * posi and posj are −1 until the first arrow key selects a cell.
	 */
	int totalBall, posi = -1, posj = -1, MoveBall = -1, tempMoveBall = -1, direction, ChangeDire;
	boolean isChangeR, isChangeL, isChangeU, isChangeD, isBlast, isAngle;
	int BlastLimit, BlastCounter, BlastX = -1, BlastY;
	int StartX, StartY, changeX, changeY;
	/**
	 * WingAni.draw moves these points on in place each frame.
	 */
	float mWingx[] = new float[5], mWingy[] = new float[5];
	WingAni mWingAni = new WingAni(this);

	// ============Clock and scenery============
	int ccount, ccount1, tcount, tcount1, timecount, bgcount;
	int heli_X, heli_Y, heli_cnt;

	/**
	 * There is one player per entry of mSound, and SoundPlay replaces it on every play.
	 */
	Player mPlayer[] = new Player[1];
	String mSound[] = { "/hit.wav" };

	/**
	 * A missing image throws IOException, which startApp turns into a MIDletStateChangeException.
	 */
	Main(M midlet) throws IOException {
		mMidlet = midlet;
		// Full screen is set before the size is read, so mMaxX and mMaxY cover the whole display;
		// sizeChanged keeps them current later.
		setFullScreenMode(true);
		mMaxX = getWidth();
		mMaxY = getHeight();
		Istouch = hasPointerEvents();
		mTex_Logo = load("logo");
		mTex_Logo1 = load("logo1");
		mImg_LevelBG = load("levelbg");
		mImg_MButton = load("mbutton");
		mImg_PauseB = load("pauseb");
		mImg_Button = load("button");
		mImg_Cross = load("cross");
		mImg_Box = load("box");
		mImg_PlayBorad = load("playborad");
		mImg_Feather = load("feather");
		helicopter = load("helicopter");
		mImg_HelPText = load("helptext");
		mTexAbtUsTxt = load("abtustxt");
		version = load("version");
		mImg_Congr = load("congr");
		mImg_BigBu = load("bigbu");
		mImg_Failed = load("failed");
		mImg_LevelD = load("leveld");
		mImg_Mode = load("mode");
		mImg_NewHighScore = load("newhighscore");
		mImg_Score = load("score");
		mImg_playedtime = load("playedtime");
		mImg_HighS = load("highs");
		mImg_Achi = load("achi");
		mImg_Level = load("level");
		mImg_ALevel = load("alevel");
		img_panelB = load("panelb");
		img_PanelS = load("panels");
		img_Time = load("time");
		mImg_Bg = load("bg", 4);
		mImg_Cloud = load("cloud", 4);
		mImg_Count = load("count", 4);
		heli_blades = load("blades", 3);
		mImg_Bird = load("bird", 3);
		mImg_line = load("line", 4);
		// The file number is i * 4 + j, so birdback5 goes to [1][1].
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 4; j++) {
				mImg_BirdBack[i][j] = load("birdback" + (i * 4 + j));
				mImg_Circle[i][j] = load("circle" + (i * 4 + j));
			}
		mTex_Font = load("font", 10);
		mTex_FontWhite = load("fontwhite", 10);
		img_selector = load("selector", 1);
		img_nestSel = load("nestsel", 1);
		mImg_Play = load("play", 2);
		mImg_MoreGame = load("moregame", 2);
		mImg_Option = load("option", 2);
		mImg_Exit = load("exit", 2);
		mImg_SoundOn = load("soundon", 2);
		mImg_AbtUs = load("abtus", 2);
		mImg_Help = load("help", 2);
		mImg_Arcade = load("arcade", 2);
		mImg_TimeZone = load("timezone", 2);
		mImg_Menu1 = load("menu1", 2);
		mImg_Menu2 = load("menu2", 2);
		mImg_Resume = load("resume", 2);
		mImg_Pause = load("pause", 2);
		mImg_Replay = load("replay", 2);
		mImg_Next = load("next", 2);
		mImg_Back = load("back", 2);
		mImg_LArrow = load("larrow", 2);
		mImg_RArrow = load("rarrow", 2);
		mImg_levellock = load("levellock", 2);

		// The 30 layouts: 8 rows of 7 digits each, non-zero where a bird sits.
		InputStream in = getClass().getResourceAsStream("/levels.txt");
		// Characters other than digits, such as line breaks, are skipped and n counts only digits.
		// For example, the digit with n = 60 goes to layout 60 / 56 = 1, row 60 / 7 % 8 = 0,
		// column 60 % 7 = 4.
		for (int n = 0, c; (c = in.read()) != -1;)
			if (c >= '0' && c <= '9') {
				mLevels[n / (row * col)][n / col % row][n % col] = c - '0';
				n++;
			}
		in.close();
		for (int i = 0; i < row * col; i++)
			mBall[i] = new Ball();
		for (int i = 0; i < row; i++)
			for (int j = 0; j < col; j++)
				tBall[i][j] = new Ball();

		mDb = new DataBase();
		// READ_LEVEL gives 1 when nothing is stored yet, so level 1 is open on the first run.
		clearLevel = mDb.READ_LEVEL();
		for (int i = 0; i < 30; i++)
			mHscore[i] = mDb.READ_SCORE(i);
		// This needs a screen wider than 170 pixels, because nextInt rejects a bound of zero or
		// less.
		heli_X = mRand.nextInt(mMaxX - 170);
		heli_Y = mMaxY + 10;
		mGame = new Game(this);
	}

	static Image load(String name) throws IOException {
		return Image.createImage("/" + name + ".png");
	}

	/**
	 * For example, load("bg", 4) loads bg0.png to bg3.png.
	 */
	static Image[] load(String name, int n) throws IOException {
		Image img[] = new Image[n];
		for (int i = 0; i < n; i++)
			img[i] = load(name + i);
		return img;
	}

	// CLDC has no scaling: each pixel of the new image samples the nearest pixel of the old.
	static Image rescaleImage(Image image, float sx, float sy) {
		int w = image.getWidth(), h = image.getHeight();
		// Math.max keeps each side at least one pixel, because createRGBImage takes no empty
		// image. For example, w = 40 and sx = 0.5 give nw = 20.
		int nw = Math.max(1, (int) (w * sx)), nh = Math.max(1, (int) (h * sy));
		int src[] = new int[w * h], dst[] = new int[nw * nh];
		image.getRGB(src, 0, w, 0, 0, w, h);
		for (int y = 0; y < nh; y++)
			for (int x = 0; x < nw; x++)
				dst[y * nw + x] = src[(y * h / nh) * w + x * w / nw];
		// true keeps the alpha channel, so transparent pixels stay transparent.
		return Image.createRGBImage(dst, nw, nh, true);
	}

	// ============Frame loop============
	void start() {
		// A second start while the loop runs makes no second thread; after stop, start begins a
		// new one.
		if (mThread == null) {
			mThread = new Thread(this);
			mThread.start();
		}
	}

	void stop() {
		mThread = null;
	}

	public void run() {
		// The loop ends once stop or a new start has replaced the field.
		while (mThread == Thread.currentThread()) {
			long t = System.currentTimeMillis();
			repaint();
			// serviceRepaints waits for paint to finish, so the timing below includes the drawing.
			serviceRepaints();
			// A frame may take 1000 / 24 = 41 ms. A frame that took 30 ms sleeps for 11 ms, and
			// one that took longer than 41 ms lets the next frame start at once.
			long wait = 1000 / 24 - (System.currentTimeMillis() - t);
			if (wait > 0)
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e) {
				}
		}
	}

	protected void paint(Graphics g) {
		mGame.draw(g);
		// The feathers are drawn over the game only on screen 10.
		if (M.GameScreen == 10)
			mWingAni.draw(g);
	}

	protected void sizeChanged(int w, int h) {
		mMaxX = w;
		mMaxY = h;
	}

	protected void pointerPressed(int x, int y) {
		Istouch = true;
		// TouchEvent takes 0 for a press and 2 for a release.
		mGame.TouchEvent(0, x, y);
	}

	protected void pointerReleased(int x, int y) {
		Istouch = true;
		mGame.TouchEvent(2, x, y);
	}

	// In play the arrows move the grid selector and 2, 4, 6, 8 swipe the bird under it; on the
	// level page the arrows move the tile selector and fire opens the tile.
	protected void keyPressed(int keyCode) {
		Istouch = false;
		int action = getGameAction(keyCode);
		if (M.GameScreen == 10) {
			// The step is the cell pitch that cellX and cellY use, so the release lands one cell
			// away in the key's direction.
			int step = mImg_Box.getWidth() - 15;
			int dx = keyCode == KEY_NUM4 ? -step : keyCode == KEY_NUM6 ? step : 0;
			int dy = keyCode == KEY_NUM2 ? -step : keyCode == KEY_NUM8 ? step : 0;
			if (dx != 0 || dy != 0) {
				// With no cell selected a digit key does nothing. Either way the method returns,
				// so the arrow handling below does not also run.
				if (posi >= 0) {
					int x = cellX(posj), y = cellY(posi);
					mGame.TouchEvent(0, x, y);
					mGame.TouchEvent(2, x + dx, y + dy);
				}
				return;
			}
			// The first arrow key only selects the top-left cell; later arrow keys move the
			// selection and are clamped to the board, so DOWN on row 7 stays on row 7.
			if (posi < 0) {
				posi = posj = 0;
			} else {
				posi = Math.min(row - 1, Math.max(0, posi + (action == DOWN ? 1 : action == UP ? -1 : 0)));
				posj = Math.min(col - 1, Math.max(0, posj + (action == RIGHT ? 1 : action == LEFT ? -1 : 0)));
			}
			mGame.check();
		}
		if (M.GameScreen == 14) {
			int i = mGame.SelCnt;
			if (action == FIRE) {
				// There are ten tiles. Tiles 0–3 sit on the upper row from XPos(−0.75), tiles 4–5
				// on the middle row from XPos(−0.25), and tiles 6–9 on the lower row, each 78 px
				// apart. For example, i = 5 gives XPos(−0.25) + 13 + 78 at YPos(0).
				int x = mGame.XPos(i < 4 || i > 5 ? -0.75f : -0.25f) + 13 + (i < 4 ? i : i < 6 ? i % 2 : i - 6) * 78;
				int y = mGame.YPos(i < 4 ? 0.5f : i < 6 ? 0 : -0.5f);
				mGame.TouchEvent(0, x, y);
				// A press and a release at the same point make a tap.
				mGame.TouchEvent(2, x, y);
			}
			if (action == LEFT || action == UP)
				mGame.SelCnt = Math.max(0, i - 1);
			if (action == RIGHT || action == DOWN)
				mGame.SelCnt = Math.min(9, i + 1);
		}
	}

	// ============Board============
	int cellX(int j) {
		// Cells overlap by 15 px. For example, with a 50 px box, column 2 lies 70 px right of the
		// board's first cell.
		return mGame.XPos(-1) + DiffX + j * (mImg_Box.getWidth() - 15);
	}

	int cellY(int i) {
		return mGame.YPos(+1) + DiffY + i * (mImg_Box.getHeight() - 15);
	}

	// Puts the current level on the board, every bird and grid ball at rest on its cell.
	void gameReset() {
		// Time mode (2) plays mTLevel, and other modes play mLevel; both start at 1.
		int layout[][] = mLevels[(GameMode == 2 ? mTLevel : mLevel) - 1];
		totalBall = 0;
		for (int i = 0; i < row; i++)
			for (int j = 0; j < col; j++) {
				level[i][j] = layout[i][j];
				if (level[i][j] != 0) {
					// Entries of mBall from totalBall on keep the values from an earlier level.
					Ball b = mBall[totalBall++];
					b.x = cellX(j);
					b.y = cellY(i);
					b.vx = b.vy = 0;
					b.mRotate = 0;
					b.isCheck = false;
				}
			}
		rectReset();
		// −1 marks that no cell, bird or burst is current.
		posi = posj = MoveBall = tempMoveBall = BlastX = -1;
		direction = BlastLimit = BlastCounter = mScore = 0;
		isChangeR = isChangeL = isChangeU = isChangeD = isBlast = false;
		// The countdown starts at 3.
		timecount = 3;
		bgcount++;
		// Only arcade mode restarts the clocks and the count of 60 here; in time mode they carry
		// on from stage to stage.
		if (GameMode == 1) {
			ccount = ccount1 = tcount = tcount1 = 0;
			mGame.DigiCnt = 60;
		}
	}

	void ResetAnimation(int i, int j) {
		tBall[i][j].x = cellX(j);
		tBall[i][j].y = cellY(i);
	}

	void rectReset() {
		for (int i = 0; i < row; i++)
			for (int j = 0; j < col; j++) {
				// Speeds are cleared before each ball is put back on its cell.
				tBall[i][j].vx = tBall[i][j].vy = 0;
				ResetAnimation(i, j);
			}
	}

	// ============Ad, store and sound============
	// Stand-in for the ad network, which is not part of this code: a plain screen for about two
	// seconds. The ad at start (16) goes on to the splash; the ad at exit (17) ends the MIDlet.
	void GameAD(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, mMaxX, mMaxY);
		g.setColor(0x000000);
		g.drawString("Ad", mMaxX / 2, mMaxY / 2, Graphics.HCENTER | Graphics.BASELINE);
		if (++adCount >= 48) {
			// The count is cleared so that a later ad starts from zero.
			adCount = 0;
			if (M.GameScreen == 16) {
				M.GameScreen = 18;
			} else {
				// destroyApp stops the frame loop, and notifyDestroyed then ends the MIDlet.
				mMidlet.destroyApp(true);
				mMidlet.notifyDestroyed();
			}
		}
	}

	void moregames(String url) {
		try {
			// When the phone cannot handle the URL, the exception is dropped and the game stays on
			// its screen.
			mMidlet.platformRequest(url);
		} catch (ConnectionNotFoundException e) {
		}
	}

	void SoundPlay(int n) {
		if (!M.isSoundOn)
			return;
		// A new player for each play: the phone may close a player once its sound has ended.
		try {
			// Here n indexes both mSound and mPlayer. A sound that cannot be played is skipped and
			// play goes on.
			mPlayer[n] = Manager.createPlayer(getClass().getResourceAsStream(mSound[n]), "audio/x-wav");
			mPlayer[n].start();
		} catch (Exception e) {
		}
	}

	void SoundStop(int n) {
		try {
			// There is no player to stop before the first sound has played.
			if (mPlayer[n] != null)
				mPlayer[n].stop();
		} catch (Exception e) {
		}
	}
}
