/*
 * Draws and handles touches for every screen of a grid puzzle in which swiped birds slide along
 * rows and columns and knock each other off the board. The current screen is the integer
 * M.GameScreen. draw() sends each frame to one Draw method for that screen, and TouchEvent() sends
 * each touch to the matching Handle method. Handlers change M.GameScreen and fields on mGR, and
 * the next draw reads them back. On screen 10, DrawGamePlay runs gameLogic each frame: it resolves
 * a swipe against mGR.level, moves the birds, and switches to screen 2 or 13 when time runs out or
 * the board is cleared.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class Game {
	/**
	 * Shared state for every method here: images, the level grid, the ball arrays, timers, scores
	 * and the persistence object mDb are all read and written through this reference.
	 */
	Main mGR;
	/**
	 * Counter counts frames on screen 0 and also in DrawNewLevelMenu, where every fourth frame
	 * advances Counter2 to cycle the level selector frames. DelayCnt rises every second gameLogic
	 * frame; HandleGame accepts a swipe only when it is above 10 and then resets it to 0.
	 */
	int Counter, DelayCnt, Counter2 = 0;
	
	/**
	 * Only stores the shared state; every screen later draws from images already held by mGR.
	 */
	Game(Main m) throws IOException {
		mGR = m;
	}

	/**
	 * Number of frames the splash logo has been shown; it is never reset, so the splash plays
	 * once.
	 */
	int splashCount = 0;
	
	/**
	 * Screen 18: draws mTex_Logo centred for 50 calls, then switches to the main menu (screen 1).
	 */
	void drawsplash(Graphics gl) {
		if (splashCount < 50) {	
			gl.drawImage(mGR.mTex_Logo, XPos(0), YPos(0),Graphics.VCENTER | Graphics.HCENTER);
			splashCount++;
		}
		else
		{
			M.GameScreen = 1 ;
		}
	}

	// Draw Call from main
	public void draw(Graphics gl) {

		// Screens 2, 4, 10, 11, 12 and 13 all go through DrawGamePlay, which draws the board and
		// then overlays whatever the state needs (pause panel, countdown, result banner). A value
		// with no case draws nothing.
		switch (M.GameScreen) {
		case 0:
			// The first logo stays up for 50 frames and then hands over to screen 16, which
			// mGR.GameAD draws. Counter keeps counting afterwards because DrawNewLevelMenu reuses
			// it.
			if (Counter < 50)
				gl.drawImage(mGR.mTex_Logo1, XPos(0), YPos(0),Graphics.VCENTER | Graphics.HCENTER);
			else
				M.GameScreen = 16;

			Counter++;
			break;

		case 1:
			DrawMenu(gl);
			break;

		case 6:
			DrawNewGameManu(gl);
			break;

		case 14:
			DrawNewLevelMenu(gl);
			break;

		case 2:
		case 4:
		case 10:
		case 11:
		case 12:
		case 13:
			DrawGamePlay(gl);
			break;

		case 5:
			DrawHelpOrAbt(gl);
			break;

		case 9:
			DrawOption(gl);
			break;

		// Screen 17 is reached from the menu's last button, and screen 16 from the first logo; mGR
		// draws both.
		case 16:
		case 17:
			mGR.GameAD(gl);
			break;
		case 18:
			drawsplash(gl);
			break;
		case 8:
			DrawAbtUs(gl);
			break;

		case 15:
			DrawGameWin(gl);
			break;
		}
	}

	/**
	 * Every handler acts only on event 0, which sets the highlight in mMenuSel, and event 2, which
	 * performs the action; other event codes fall through. Screens with no case here (0, 11, 13,
	 * 16, 17, 18) ignore touches. The method always returns true.
	 */
	public boolean TouchEvent(int event, int x, int y) {
		
		switch (M.GameScreen) {
		case 1:
			HandleMenu(event, x, y);
			break;

		case 6:
			HandleNewGameManu(event, x, y);
			break;

		case 14:
			HandleLevelMenu(event, x, y);
			break;

			case 10:
				HandleGame(event, x, y);
				break;
				
			case 2:
				HandleGameOver(event, x, y);
				break;
				
			case 12:
				HandleLevelComplete(event, x, y);
				break;
				
				// Help (5) and about (8) both have only a back button at the same spot, so one
				// handler serves both.
				case 5:
			case 8:
				HandleHelpOrCredit(event, x, y);
				break;
				
			case 9:
				HandleOption(event, x, y);
				break;
				
			case 4:
				HandlePause(event, x, y);
				break;
				
			case 15:
				HandleGameWin(event, x, y);
				break;
				
			}
		return true;
		}

	/**
	 * TotalScore is fixed in gameLogic when the board is cleared, then used by the tally on screen
	 * 13. countdownFrame times the pre-game countdown digits, and angryTick times the ABMCount
	 * toggle.
	 */
	int count = 0, TotalScore = 0, countdownFrame = 0, angryTick = 0;
	int timecounter = 0;// Use for every object animation
	int soundcounter = 0;
	int cloudcount = 0;
	int tempCircle = 0;
	int tempColor = 0;
	int cloudDraws = 0;
	int ImageType = 0;
	int angryFrame = 0;
	boolean isAngryAni = false;
	int angrycounter = 0;
	/**
	 * Index of the ball picked for the periodic special animation; -1 while none is running.
	 */
	int birdNo = -1;

	/**
	 * Runs once per frame only on screen 10. The steps run in a fixed order: animation counters
	 * and timers first, then the swipe is resolved against the grid, then the moving cell markers
	 * and birds are advanced, and last the clear check. A swipe set by HandleGame is therefore
	 * acted on the next frame.
	 */
	void gameLogic() {

		// =================Animation objects==============
		// Animation Counter
		mGR.tcount1++;
		timecounter++;
		// DelayCnt rises every 2 frames, so the HandleGame gate of DelayCnt > 10 needs at least 22
		// frames between accepted swipes.
		if(timecounter%2==0)// Swipe delay
		DelayCnt++;
		
		// Each counter steps at its own frame period, so each sprite cycles at its own speed; for
		// example BWCount1 steps every 4 frames and picks the selector frame in DrawGamePlay.
		if(timecounter%11==0)
		BMCount++;
		if(timecounter%20==0)
		BNCount++;
		if(timecounter%13==0)
		BTCoun++;
		if(timecounter%4==0)
		BWCount++;
		if(timecounter%13==0)
		BMCount1++;
		if(timecounter%15==0)
		BNCount1++;
		if(timecounter%11==0)
		BTCoun1++;
		if(timecounter%4==0)
		BWCount1++;
		if(timecounter%18==0)
		BMCount2++;
		if(timecounter%30==0)
		BNCount2++;
		if(timecounter%17==0)
		BTCoun2++;
		if(timecounter%6==0)
		BWCount2++;
		
		//Angry Bird animation
		angrycounter++;
		// Every 250 frames a ball is picked at random from mRand modulo totalBall, and the special
		// animation turns on.
		if(angrycounter%250==0)
		{
			isAngryAni=true;
			birdNo = (mGR.mRand.nextInt())%mGR.totalBall;
		}
		if(isAngryAni)
		{
			angryFrame++;
			angryTick++;
			// Every 26 animation frames ABMCount flips between 4 and 5, depending on whether
			// ABWCount has reached 5.
			if(angryTick%26==0)
			{
				if(ABWCount==5)
				{
					ABMCount=4;
				}
				else
					ABMCount=5;
				
			}
			
				
			// The AB counters step every 12, 20 and 36 animation frames, so within the 150-frame
			// run they advance about 12, 7 and 4 times.
			if(angryFrame%12==0)
				ABWCount++;
			if(angryFrame%20==0)
				ABTCoun++;
			if(angryFrame%36==0)
				ABNCount++;
			// The animation runs 150 frames; angryFrame starts again from 0 for the next trigger.
			if(angryFrame==150)
			{
				angryFrame=0;
				birdNo=-1;
				isAngryAni=false;
			}
				
		}
		// ccount is the play clock: it rises once per 4 frames, and at 360 (1440 frames) the level
		// is lost.
		mGR.ccount1++;
		if (mGR.ccount1 % 4 == 0) {
			mGR.ccount1 = 0;
			mGR.ccount++;
		}
		// Every 24 frames tcount rises and DigiCnt falls. Starting from 60, DigiCnt reaches 0
		// after 60 × 24 = 1440 frames, the same moment ccount reaches 360, as long as both were
		// reset together.
		if (mGR.tcount1 % 24 == 0) {
			mGR.tcount++;
			DigiCnt--;
			mGR.tcount1 = 0;
		}
		// Time is up, so the game-over screen (2) takes over; DrawGamePlay draws the failed banner
		// there.
		if (mGR.ccount >= 360) {
			M.GameScreen = 2;
		}

		// sound Part
		soundcounter++;
		if (soundcounter > 0 && soundcounter <= 1 && soundcounter > 100 && soundcounter <= 101
				&& soundcounter > 200 && soundcounter <= 201 && soundcounter > 200) {
			soundcounter = 0;
		}
		// ===========Virtual box Part=====================
		count++;

		// posi and posj are both -1 until a press lands on a grid cell, so the swipe and row-shift
		// steps are skipped when nothing is selected.
		if (mGR.posi >= 0 && mGR.posj >= 0) {
			switch (mGR.direction) {

			// Scans row posi rightwards for the first occupied neighbour. If it lies past at least
			// one empty cell (i != posj), the shift is armed with isChangeR and direction is
			// cleared. If the neighbour is adjacent, or nothing is occupied to the right,
			// direction stays 1 and the hand-off below runs instead. Example: posj 1, cells 2 and
			// 3 empty, cell 4 occupied; the loop stops at i = 3 and arms the shift. Cases 2 to 4
			// mirror this for left, up and down.
			case 1: // Right
				for (int i = mGR.posj; i < mGR.col; i++) {
					if (i < mGR.col - 1) {
						if (mGR.level[mGR.posi][i + 1] != 0) {
							if (i != mGR.posj) {
								mGR.isChangeR = true;
								mGR.mBall[mGR.MoveBall].mRotate=ImageType;
								mGR.direction=0;
							}
							break;
						}
					}
				}
				break;
			case 2:// Left
				for (int i = mGR.posj; i >= 0; i--) {
					if (i > 0) {
						if (mGR.level[mGR.posi][i - 1] != 0) {
							if (i != mGR.posj) {
								mGR.mBall[mGR.MoveBall].mRotate=ImageType;
								mGR.isChangeL = true;
								mGR.direction=0;
							}
							break;
						}
					}

				}
				break;
			case 3:// UP
				for (int i = mGR.posi; i >= 0; i--) {
					if (i > 0) {
						if (mGR.level[i - 1][mGR.posj] != 0) {
							if (i != mGR.posi) {
								mGR.mBall[mGR.MoveBall].mRotate=ImageType;
								mGR.isChangeU = true;
								mGR.direction=0;
							}
							
							break;
						}
					}

				}
				break;

			case 4:// Down
				for (int i = mGR.posi; i < mGR.row; i++) {
					if (i < mGR.row - 1) {
						if (mGR.level[i + 1][mGR.posj] != 0) {
							if (i != mGR.posi) {
								mGR.mBall[mGR.MoveBall].mRotate=ImageType;
								mGR.isChangeD = true;
								mGR.direction=0;
							}
							break;
						}
					}

				}
				break;
			}

			// When the scan armed no shift, the swiped bird is stopped and its velocity passes to
			// the cell marker tBall at the selected cell; direction is cleared so this runs once.
			if (mGR.direction == 1 || mGR.direction == 2) {
				if(mGR.MoveBall!=-1)
				{
				mGR.tBall[mGR.posi][mGR.posj].vx = mGR.mBall[mGR.MoveBall].vx;
				mGR.mBall[mGR.MoveBall].vx = 0;
				mGR.direction = 0;
				}
			}
			if (mGR.direction == 3 || mGR.direction == 4) {
				if(mGR.MoveBall!=-1)
				{
				mGR.tBall[mGR.posi][mGR.posj].vy = mGR.mBall[mGR.MoveBall].vy;
				mGR.mBall[mGR.MoveBall].vy = 0;
				mGR.direction = 0;
				}
			}
			// The chain is complete when the collision count reaches one less than the number of
			// occupied cells counted by the shift. Both counters reset, and isBlast makes
			// DrawGamePlay play the cloud at BlastX/BlastY.
			if (mGR.BlastLimit - 1 == mGR.BlastCounter && mGR.BlastLimit != 0) {
				mGR.BlastLimit = 0;
				mGR.BlastCounter = 0;
				mGR.isBlast = true;
			}

			// Walks from posj to the right edge. Each occupied cell adds 1 to BlastLimit and
			// becomes the blast position, and each cell takes its right neighbour's value, with
			// the last column emptied. Because each cell is counted before it is overwritten, the
			// original contents are counted. Example: row [A,0,0,B,C] with posj 0 becomes
			// [0,0,B,C,0], and BlastLimit gains 3.
			if (mGR.isChangeR) {

				for (int i = mGR.posj; i < mGR.col; i++) {
					if (mGR.level[mGR.posi][i] != 0) {
						mGR.BlastX = mGR.posi;
						mGR.BlastY = i;
						mGR.BlastLimit += 1;
					}
					if (i == mGR.col - 1) {

						mGR.level[mGR.posi][i] = 0;
					} else
						mGR.level[mGR.posi][i] = mGR.level[mGR.posi][i + 1];

				}
				mGR.isChangeR = false;

			}
			// Mirror of the right shift: each cell takes its left neighbour's value down to column
			// 0, which is emptied.
			if (mGR.isChangeL) {

				for (int i = mGR.posj; i >= 0; i--) {
					if (mGR.level[mGR.posi][i] != 0) {
						mGR.BlastX = mGR.posi;
						mGR.BlastY = i;
						mGR.BlastLimit += 1;
					}
					if (i == 0) {
						mGR.level[mGR.posi][i] = 0;
					} else
						mGR.level[mGR.posi][i] = mGR.level[mGR.posi][i-1];

				}
				mGR.isChangeL = false;

			}

			// Vertical version: rows from posi downwards take the value of the row below, and the
			// bottom row is emptied.
			if (mGR.isChangeD) {

				for (int i = mGR.posi; i < mGR.row; i++) {
					if (mGR.level[i][mGR.posj] != 0) {
						mGR.BlastX = i;
						mGR.BlastY = mGR.posj;
						mGR.BlastLimit += 1;
					}
					if (i == mGR.row - 1) {

						mGR.level[i][mGR.posj] = 0;
					} else
						mGR.level[i][mGR.posj] = mGR.level[i + 1][mGR.posj];

				}
				mGR.isChangeD = false;

			}
			// Rows from posi upwards take the value of the row above, and the top row is emptied.
			if (mGR.isChangeU) {
				for (int i = mGR.posi; i >= 0; i--) {
					if (mGR.level[i][mGR.posj] != 0) {
						mGR.BlastX = i;
						mGR.BlastY = mGR.posj;
						mGR.BlastLimit += 1;
					}
					if (i == 0) {

						mGR.level[i][mGR.posj] = 0;
					} else
						mGR.level[i][mGR.posj] = mGR.level[i - 1][mGR.posj];

				}

				mGR.isChangeU = false;

			}

		}
		//=======Virtual Ball Part===============
		for (int i = 0; i < mGR.row; i++) {
			// Moves each cell marker by its velocity. Once it passes any screen edge (0 to mMaxX,
			// 0 to mMaxY), it is stopped and mGR.ResetAnimation restores that cell.
			for (int j = 0; j < mGR.col; j++) {
				mGR.tBall[i][j].x = mGR.tBall[i][j].x + mGR.tBall[i][j].vx;
				mGR.tBall[i][j].y = mGR.tBall[i][j].y + mGR.tBall[i][j].vy;
				if (mGR.tBall[i][j].x > XPos(+1)
						|| mGR.tBall[i][j].x < XPos(-1)
						|| mGR.tBall[i][j].y < YPos(+1)
						|| mGR.tBall[i][j].y > YPos(-1)) {
					mGR.tBall[i][j].vx = 0;
					mGR.tBall[i][j].vy = 0;
					mGR.ResetAnimation(i, j);
				}
			}
		}
		// Moves every bird by its velocity, then tests every ordered pair for contact. Each
		// contact is caught from one of the two orderings by one of the four checks below.
		for (int i = 0; i < mGR.totalBall; i++) {
			mGR.mBall[i].x = mGR.mBall[i].x + mGR.mBall[i].vx;
			mGR.mBall[i].y = mGR.mBall[i].y + mGR.mBall[i].vy;

			for (int j = 0; j < mGR.totalBall; j++) {
				// Ball j's centre counts as touching ball i when it lies within half a box minus
				// 10 pixels of i's centre on each axis, widened by 5.
				if (CircRectsOverlap(
						mGR.mBall[i].x,
						mGR.mBall[i].y,
						(mGR.mImg_Box.getWidth() / 2) - 10,
						(mGR.mImg_Box.getHeight() / 2) - 10,
						mGR.mBall[j].x,
						mGR.mBall[j].y,5.0f)) {
					if(i!=j)
					{
					
						// Ball i moving right hits j: j takes the velocity and i stops one cell
						// step (box width minus 15) to the left of j, as in a cradle. Each
						// hand-off adds 1 to BlastCounter and plays sound 0.
						if (mGR.mBall[i].vx == M.MoveBird) {
							mGR.BlastCounter += 1;
							mGR.SoundPlay(0);
							mGR.mBall[j].vx = mGR.mBall[i].vx;
							mGR.mBall[i].vx = 0;
							mGR.mBall[i].x = mGR.mBall[j].x
									- (mGR.mImg_Box.getWidth() - 15);
							mGR.tempMoveBall = j;
							// The last hand-off of the chain: tempColor keeps the ball index for
							// the cloud colour, the five wing particles start at the struck ball,
							// and isCheck hides that ball from drawing.
							if (mGR.BlastLimit - 1 == mGR.BlastCounter && mGR.BlastLimit != 0) {
								tempColor = mGR.tempMoveBall;
								mGR.tempMoveBall = -1;
								for (int ii = 0; ii < 5; ii++) {
									mGR.mWingx[ii] = mGR.mBall[j].x;
									mGR.mWingy[ii] = mGR.mBall[j].y;
								}
								mGR.mWingAni.setRotation();
								mGR.mBall[j].isCheck = true;

							}
						} else if (mGR.mBall[j].vx == -M.MoveBird) {
							// Ball j moving left hits i: i takes the velocity and j stops one cell
							// step to the right of i.
							mGR.BlastCounter += 1;
							mGR.SoundPlay(0);
							mGR.mBall[i].vx = mGR.mBall[j].vx;
							mGR.mBall[j].vx = 0;
							mGR.mBall[j].x = mGR.mBall[i].x
									+ (mGR.mImg_Box.getWidth() - 15);
							mGR.tempMoveBall = i;
							if (mGR.BlastLimit - 1 == mGR.BlastCounter && mGR.BlastLimit != 0) {
								tempColor = mGR.tempMoveBall;
								mGR.tempMoveBall = -1;
								for (int ii = 0; ii < 5; ii++) {
									mGR.mWingx[ii] = mGR.mBall[i].x;
									mGR.mWingy[ii] = mGR.mBall[i].y;
								}
								mGR.mWingAni.setRotation();
								mGR.mBall[i].isCheck = true;
							}
						} else if (mGR.mBall[i].vy == M.MoveBird) {
							// Ball i moving down (positive y is down the screen) hits j: j takes
							// the velocity and i stops one row step above j.
							mGR.BlastCounter += 1;
							mGR.SoundPlay(0);
							mGR.mBall[j].vy = mGR.mBall[i].vy;
							mGR.mBall[i].vy = 0;
							mGR.mBall[i].y = mGR.mBall[j].y
									- (mGR.mImg_Box.getHeight() -15);
							mGR.tempMoveBall = j;
							if (mGR.BlastLimit - 1 == mGR.BlastCounter && mGR.BlastLimit != 0) {
								tempColor = mGR.tempMoveBall;
								mGR.tempMoveBall = -1;
								for (int ii = 0; ii < 5; ii++) {
									mGR.mWingx[ii] = mGR.mBall[j].x;
									mGR.mWingy[ii] = mGR.mBall[j].y;
								}
								mGR.mWingAni.setRotation();
								mGR.mBall[j].isCheck = true;

							}
						} else if (mGR.mBall[j].vy == -M.MoveBird) {
							mGR.BlastCounter += 1;
							mGR.SoundPlay(0);
							mGR.mBall[i].vy = mGR.mBall[j].vy;
							mGR.mBall[j].vy = 0;
							mGR.mBall[j].y = mGR.mBall[i].y
									+ (mGR.mImg_Box.getHeight() - 15);
							mGR.tempMoveBall = i;
							if (mGR.BlastLimit - 1 == mGR.BlastCounter && mGR.BlastLimit != 0) {
								tempColor = mGR.tempMoveBall;
								mGR.tempMoveBall = -1;
								for (int ii = 0; ii < 5; ii++) {
									mGR.mWingx[ii] = mGR.mBall[i].x;
									mGR.mWingy[ii] = mGR.mBall[i].y;
								}
								mGR.mWingAni.setRotation();
								mGR.mBall[i].isCheck = true;

							}
						} 
						
						// mGR.rectReset runs after every contact between two distinct balls,
						// whether or not a hand-off happened.
						mGR.rectReset();
					}
				}
			}
		}
		// Total boll count out of screen
		int k = 0;
		// Counts the birds whose centre is outside the screen rectangle.
		for (int i = 0; i < mGR.totalBall; i++) {
			if (mGR.mBall[i].x > XPos(+1) || mGR.mBall[i].x < XPos(-1)
					|| mGR.mBall[i].y < YPos(+1) || mGR.mBall[i].y > YPos(-1)) {
				k++;
			}
		}
		// The board is cleared when all birds but one have left. Example: with 5 birds, k = 4 ends
		// the level.
		if (mGR.totalBall - 1 == k) {
			if (mGR.GameMode == 1){
				// In mode 1 the score rewards time left: MaxSocre times the unused ccount ticks.
				// Finishing at ccount 100 gives 260 × MaxSocre.
				TotalScore = mGR.MaxSocre * (360 - mGR.ccount);
			}else{
			TotalScore = 0;
			}
			if (mGR.GameMode == 1) 
			{
				// Unlocks the next level when it is beyond the stored one: clearLevel is raised
				// and the new level is written through mDb as a string.
				if(mGR.mLevel+1>mGR.mDb.READ_LEVEL())
				{
					mGR.clearLevel=mGR.mLevel+1;
					mGR.mDb.Updat_Level(((mGR.mLevel + 1)+""));
				}
			}
			// mHscore is indexed from 0 while mLevel starts at 1. A new best sets isNew, which
			// DrawScore shows, and is written through mDb.
			if (mGR.GameMode == 1 && TotalScore > mGR.mHscore[mGR.mLevel - 1]) {
				
				mGR.mHscore[mGR.mLevel - 1] = TotalScore;
				mGR.isNew = true;

				mGR.mDb.Updat_Score(mGR.mHscore[mGR.mLevel - 1], mGR.mLevel - 1);
			}
			
			else if (mGR.GameMode == 2 && mGR.mTLevel+1 > mGR.mDb.READ_TLEVEL()) 
			{
				mGR.isNew = true;
				mGR.mDb.Updat_TLevel(mGR.mTLevel+"");
			}
			// Screen 13 stops gameLogic, since it runs only on 10, and starts the score tally in
			// DrawGamePlay.
			M.GameScreen = 13;
			
		}
	}

	/**
	 * Frame indices for the bird animations, each advanced by gameLogic at its own period.
	 */
	int BMCount = 2;
	int BNCount = 0;
	int BTCoun = 0;
	int BWCount = 0;
	int BMCount1 = 2;
	int BNCount1 = 0;
	int BTCoun1 = 0;
	int BWCount1 = 0;

	int BMCount2 = 2;
	int BNCount2 = 0;
	int BTCoun2 = 0;
	int BWCount2 = 0;

	/**
	 * Frame indices used only while the special animation for birdNo is running.
	 */
	int ABMCount = 2;//Anger Bird
	int ABNCount = 0;//Anger Bird
	int ABTCoun = 0;//Anger Bird
	int ABWCount = 0;//Anger Bird
	
	int serRo = 0;
	int ScalCnt = 0 ;
	/**
	 * Timer digits shown in the panel: starts at 60 and falls once per 24 play frames. Handlers
	 * set it back to 60 on each restart.
	 */
	int DigiCnt = 60 ;

	/**
	 * Shared drawing for every in-level screen. The board is always drawn, but gameLogic runs only
	 * on screen 10, so pause, countdown and result screens show a frozen board. Overlays follow in
	 * order: markers, selector, birds, cloud, helicopter, then state-specific panels.
	 */
	void DrawGamePlay(Graphics gl) {
		mGR.heli_cnt++;
		if(M.GameScreen == 10)
			gameLogic();

		// bgcount picks one of four backgrounds.
		gl.drawImage(mGR.mImg_Bg[mGR.bgcount%4], 0, 0, 0);
		for (int i = 0; i < mGR.row; i++) {
			for (int j = 0; j < mGR.col; j++) {
				if (mGR.level[i][j] != 0) {
					// Only occupied cells whose marker is in flight are drawn, as a coloured
					// circle plus a trail line.
					if(mGR.tBall[i][j].vx != 0 || mGR.tBall[i][j].vy != 0)
					{
				
						// The flying marker takes its colour from the ball that started the swipe,
						// kept in tempCircle across frames. Clearing tempMoveBall also stops the
						// bird loop below from drawing any bird with the back image while a marker
						// is in flight.
						if(mGR.tempMoveBall!=-1)
						{
							tempCircle=mGR.tempMoveBall;
						}
						
						//=============For rotation impletation ==========================
						mGR.tempMoveBall = -1;
						gl.drawImage(mGR.mImg_Circle[tempCircle%3][mGR.ChangeDire],
								(int) mGR.tBall[i][j].x,
								(int) mGR.tBall[i][j].y,
								Graphics.VCENTER | Graphics.HCENTER
								);
						
						// ChangeDire picks where the trail line sits, 20 pixels from the centre: 0
						// on the left, 1 on the right, 2 above, 3 below.
						switch (mGR.ChangeDire) {
						
						case 0:
							gl.drawImage(mGR.mImg_line[mGR.ChangeDire],
									(int) mGR.tBall[i][j].x-20,
									(int) mGR.tBall[i][j].y+2,
									Graphics.VCENTER | Graphics.HCENTER);
							
							break;
						case 1:
							
							gl.drawImage(mGR.mImg_line[mGR.ChangeDire],
									(int) mGR.tBall[i][j].x+20,
									(int) mGR.tBall[i][j].y,
									Graphics.VCENTER | Graphics.HCENTER);
							break;
						case 2:
						
							gl.drawImage(mGR.mImg_line[mGR.ChangeDire],
									(int) mGR.tBall[i][j].x,
									(int) mGR.tBall[i][j].y-20,
									Graphics.VCENTER | Graphics.HCENTER);
							
							
							break;
						case 3:
							
							gl.drawImage(mGR.mImg_line[mGR.ChangeDire],
									(int) mGR.tBall[i][j].x,
									(int) mGR.tBall[i][j].y+20,
									Graphics.VCENTER | Graphics.HCENTER
									);
							
							break;
						
						}
						//=================Rotation Implimentation=========================
					}	
				}
			}
		}
	

		// Cell centre on screen: each cell step is the box size minus 15, so boxes overlap by 15
		// pixels. With a 60-pixel box and posj 2, x = DiffX + 90.
		int x = XPos(-1) + mGR.DiffX + mGR.posj
				* (mGR.mImg_Box.getWidth() - 15);
		int y = YPos(+1) + mGR.DiffY + mGR.posi
				* (mGR.mImg_Box.getHeight() - 15);

		// The selector pulses on the chosen cell when no touch is active, and it is hidden while
		// the selected bird is moving.
		if(!mGR.Istouch)
		{
		if (mGR.MoveBall!=-1) 
		{
			if(mGR.mBall[mGR.MoveBall].vx==0 && mGR.mBall[mGR.MoveBall].vy==0)
			{			
				gl.drawImage(mGR.img_selector[BWCount1%mGR.img_selector.length], x, y,Graphics.VCENTER | Graphics.HCENTER);
			}
		}
		else
		{
			gl.drawImage(mGR.img_selector[BWCount1%mGR.img_selector.length], x, y,Graphics.VCENTER | Graphics.HCENTER);
		}
		}
		
		// Birds with isCheck set were removed by a completed chain and are not drawn.
		for (int i = 0; i < mGR.totalBall; i++) {
			if(!mGR.mBall[i].isCheck)
			{
				// The bird that started the current swipe is drawn with its back image and a trail
				// line in the swipe direction.
				if(i==mGR.tempMoveBall)
				{
					gl.drawImage(mGR.mImg_BirdBack[i%3][mGR.ChangeDire], 
							(int) mGR.mBall[i].x, (int) mGR.mBall[i].y,
							Graphics.VCENTER | Graphics.HCENTER);
					
					switch (mGR.ChangeDire) {
					
					case 0:
						gl.drawImage(mGR.mImg_line[mGR.ChangeDire], 
								(int) mGR.mBall[i].x-20, (int) mGR.mBall[i].y,
								Graphics.VCENTER | Graphics.HCENTER);
						break;
					case 1:
						gl.drawImage(mGR.mImg_line[mGR.ChangeDire], 
								(int) mGR.mBall[i].x+20, (int) mGR.mBall[i].y,
								Graphics.VCENTER | Graphics.HCENTER);
						break;
					case 2:
						gl.drawImage(mGR.mImg_line[mGR.ChangeDire], 
								(int) mGR.mBall[i].x, (int) mGR.mBall[i].y-20,
								Graphics.VCENTER | Graphics.HCENTER);

						break;
					case 3:
						gl.drawImage(mGR.mImg_line[mGR.ChangeDire], 
								(int) mGR.mBall[i].x, (int) mGR.mBall[i].y+20,
								Graphics.VCENTER | Graphics.HCENTER);
						break;
					
					}
					
				}
			}
			
		// Each other bird is drawn with image i % 3, whether or not it is birdNo; only the scaling
		// call differs.
		if (!mGR.mBall[i].isCheck&&i!=mGR.tempMoveBall) {
					
				if (i!=birdNo) {
					if(M.GameScreen==10)
					{
						// On screen 10, mWingAni.BirdScaling runs once per bird drawn this way,
						// every frame.
						mGR.mWingAni.BirdScaling();
					}
				switch (i%3) 
				{
				case 0:
					gl.drawImage(mGR.mImg_Bird[0], (int) mGR.mBall[i].x,
							(int) mGR.mBall[i].y, Graphics.VCENTER
									| Graphics.HCENTER);
					break;
				case 1:
					gl.drawImage(mGR.mImg_Bird[1], (int) mGR.mBall[i].x,
							(int) mGR.mBall[i].y, Graphics.VCENTER
									| Graphics.HCENTER);
					break;
					case 2:
					gl.drawImage(mGR.mImg_Bird[2], (int) mGR.mBall[i].x,
						(int) mGR.mBall[i].y, Graphics.VCENTER
								| Graphics.HCENTER);
					break;
				default:
					break;
				}
				} 
				else {
					switch (i%3) 
					{
					case 0:
						gl.drawImage(mGR.mImg_Bird[0], (int) mGR.mBall[i].x,
								(int) mGR.mBall[i].y, Graphics.VCENTER
										| Graphics.HCENTER);
						break;
					case 1:
						gl.drawImage(mGR.mImg_Bird[1], (int) mGR.mBall[i].x,
								(int) mGR.mBall[i].y, Graphics.VCENTER
										| Graphics.HCENTER);
						break;
						case 2:
						gl.drawImage(mGR.mImg_Bird[2], (int) mGR.mBall[i].x,
							(int) mGR.mBall[i].y, Graphics.VCENTER
									| Graphics.HCENTER);
						break;
					default:
						break;
					}
				}
			}
		}
		
		if(M.GameScreen == 10)
		{
		// Cloud frames 0 to 3 are each shown for 4 frames at the last counted blast cell, so after
		// 16 frames isBlast clears and the counters reset.
		if (mGR.BlastX != -1 && mGR.isBlast) {

			gl.drawImage(mGR.mImg_Cloud[cloudcount],
					XPos(-1) + mGR.DiffX + mGR.BlastY
							* (mGR.mImg_Box.getWidth() - 15),
					YPos(+1) + mGR.DiffY + mGR.BlastX
							* (mGR.mImg_Box.getHeight() - 15),
					Graphics.VCENTER | Graphics.HCENTER);
			cloudDraws++;
			if (cloudDraws % 4 == 0)
				cloudcount++;
			if (cloudcount == 4) {
				mGR.isBlast = false;
				cloudDraws = 0;
				cloudcount = 0;
			}
		}
		}
		
		if(M.GameScreen == 10)
		{
			// ==================Heli Shot====================
			
			gl.drawImage(mGR.helicopter, mGR.heli_X, mGR.heli_Y, 0);
		
			gl.drawImage(mGR.heli_blades[mGR.heli_cnt%3],mGR.heli_X ,mGR.heli_Y, 0);
			
			
			// The helicopter rises 1 pixel per frame until its top is above -75, then respawns
			// below the bottom edge at a random x from 0 up to mMaxX - 170.
			if(mGR.heli_Y > -75 )
			{
				mGR.heli_Y-- ;
			}
			else 
			{
				mGR.heli_X = mGR.mRand.nextInt(mGR.mMaxX - 170);
				mGR.heli_Y = mGR.mMaxY + 10;
			}
			
		}
		if (M.GameScreen == 4) {
				drawPause(gl);
		}
		// Mode 1 tally: the score rises by 400 per frame up to TotalScore while the clock runs out
		// at 4 ticks per frame. The result screen waits for both to finish.
		if (M.GameScreen == 13 && mGR.GameMode == 1) {
			
			mGR.mScore+=400;
			if(mGR.mScore >= TotalScore)
			{
				mGR.mScore = TotalScore ;
			}
			// DigiCnt falls by 4 per frame in its own units, which are six times coarser than
			// ccount, so it reaches 0 first and is held there.
			mGR.ccount+=4;
			DigiCnt -= 4 ;	
			if(DigiCnt <= 0)
				DigiCnt=0 ;
			
			if(mGR.ccount >=360 && mGR.mScore >= TotalScore)
			{
				// Level 30 is the last, so it leads to the win screen (15) instead of level
				// complete (12).
				if(mGR.mLevel != 30)
					M.GameScreen = 12 ;
				else
				{
					M.GameScreen = 15;
					mGR.mMenuSel = 1 ;
				}
			}
			
		}
		// Mode 2 has no score to tally; only the clock is run out.
		if (M.GameScreen == 13 && mGR.GameMode == 2) {

			mGR.ccount+=4;
			DigiCnt -= 4 ;	
			if(DigiCnt <= 0)
				DigiCnt=0 ;
			
			if(mGR.ccount >=360 )
			{
				if(mGR.mTLevel != 30)
					M.GameScreen = 12 ;
				else
				{
					mGR.mMenuSel = 1 ;
					M.GameScreen = 15;
				}
			}
			
		}
		
		// The side panel appears during play, the tally, the results and the countdown, but not on
		// the pause screen.
		if (M.GameScreen == 10 || M.GameScreen == 13
				|| M.GameScreen == 12||M.GameScreen == 2
				||M.GameScreen == 11) 
		{
			DrawScore(gl);
		}
		if (M.GameScreen == 2) {
			gl.drawImage(mGR.mImg_BigBu, XPos(0), YPos(0), Graphics.VCENTER|Graphics.HCENTER);
			
		gl.drawImage(mGR.mImg_Failed, XPos(0), YPos(0),Graphics.VCENTER | Graphics.HCENTER);

		}
		if (M.GameScreen == 12) {
			gl.drawImage(mGR.mImg_BigBu, XPos(0), YPos(0)-10, Graphics.VCENTER|Graphics.HCENTER);
		gl.drawImage(mGR.mImg_LevelD, XPos(0), YPos(0),Graphics.VCENTER | Graphics.HCENTER);

		}
		// ============Count Donw Part================================
		if (M.GameScreen == 11) {
			// When timecount reaches 0, the final countdown image is drawn once and play (10)
			// starts.
			if(mGR.timecount<=0)
			{
			gl.drawImage(mGR.mImg_Count[3], 
					XPos(0), YPos(0),
					Graphics.VCENTER | Graphics.HCENTER
					);
				M.GameScreen = 10;
			}
		countdownFrame++;
		// Each countdown digit lasts 20 frames.
		if (countdownFrame % 20 == 0) {
			mGR.timecount--;
			countdownFrame = 0;
		}
		if(mGR.timecount!=0)
		{
		// Countdown digits shrink as countdownFrame climbs: scale is 50/60 ≈ 0.83 at frame 0 and
		// 31/60 ≈ 0.52 at frame 19. countdownFrame wraps every 20 frames with the digit change.
		float scale=(50-countdownFrame)/60.0f;
		gl.drawImage(Main.rescaleImage(mGR.mImg_Count[mGR.timecount-1],scale,scale),
				XPos(0), YPos(0),
				Graphics.VCENTER | Graphics.HCENTER);
		}
		}
	}

	/**
	 * Which of the 10 level slots carries the selector on the level menu; reset to 0 by the back
	 * button.
	 */
	int SelCnt = 0 ;
	/**
	 * Draws the right-hand panel and the bottom buttons. Mode 1 shows score, best score and level
	 * number. Mode 2 shows elapsed tcount, the stored best level and the current level. mMenuSel
	 * adds the pressed button state.
	 */
	void DrawScore(Graphics gl) {

		// Right Panel
		gl.drawImage(mGR.mImg_PlayBorad, XPos(1)-mGR.mImg_PlayBorad.getWidth()/2, YPos(0), Graphics.VCENTER | Graphics.HCENTER);

		// Pause
		gl.drawImage(mGR.mImg_Button, XPos(-0.78f),	YPos(-0.89f), Graphics.VCENTER | Graphics.HCENTER);
		// The left button is pause during play and a menu button on the other screens.
		if (M.GameScreen == 10) {
			gl.drawImage(mGR.mImg_Pause[0], XPos(-0.78f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
		} else {
			gl.drawImage(mGR.mImg_Menu2[0], XPos(-0.78f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			
		}

		// Replay
		gl.drawImage(mGR.mImg_Button, XPos(0.78f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
		if (mGR.GameMode == 1) 
		{

			gl.drawImage(mGR.mImg_Replay[0], XPos(0.78f),YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
		} 
		else 
		{
			if(M.GameScreen == 2 || M.GameScreen == 12)
			{
				gl.drawImage(mGR.mImg_Replay[0], XPos(0.78f),YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			}
			else
			{
				gl.drawImage(mGR.mImg_Replay[0], XPos(0.78f),YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			}
		}

		// Score panel

		for (int i = 0; i < 3; i++) {
			// The three label rows are spaced three panel-strip heights apart, starting at
			// YPos(0.73).
			switch (i) {
			case 0:
				if (mGR.GameMode == 1) 
				{
					gl.drawImage(mGR.mImg_Score,
							XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+10,
							YPos(0.73f) + i * (mGR.img_PanelS.getHeight() * 3),Graphics.VCENTER | Graphics.HCENTER);
				} 
				else 
				{
					gl.drawImage(mGR.mImg_playedtime,
							XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+10,
							YPos(0.73f) + i * (mGR.img_PanelS.getHeight() * 3),Graphics.VCENTER | Graphics.HCENTER);
				}
				break;
			case 1:

				if (mGR.isNew) {

					gl.drawImage(mGR.mImg_NewHighScore,
							XPos(1) - mGR.mImg_PlayBorad.getWidth()/2-35,
							YPos(0.73f) + i * (mGR.img_PanelS.getHeight() * 3),Graphics.VCENTER | Graphics.HCENTER);

				}
				if (mGR.GameMode == 1) {
				gl.drawImage(mGR.mImg_HighS,
						XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+13,
						YPos(0.73f) + i * (mGR.img_PanelS.getHeight() * 3),Graphics.VCENTER | Graphics.HCENTER);
				}
				else
				{
					gl.drawImage(mGR.mImg_Achi,
							XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+13,
							YPos(0.73f) + i * (mGR.img_PanelS.getHeight() * 3),Graphics.VCENTER | Graphics.HCENTER);
				}
				
				break;
			case 2:
				gl.drawImage(mGR.mImg_Level,
						XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+13,
						YPos(0.73f) + i * (mGR.img_PanelS.getHeight() * 3),Graphics.VCENTER | Graphics.HCENTER);
				
				break;
			}
		}
		
		for (int i = 0; i < 3; i++) 
		{
			gl.drawImage(mGR.img_panelB,
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+10,
					YPos(0.69f) + i * (mGR.img_PanelS.getHeight() * 3),Graphics.VCENTER | Graphics.HCENTER);
			
		}
		// Level complete swaps the timer for a Next button, highlighted when mMenuSel is 4.
		if (M.GameScreen == 12) {
			gl.drawImage(mGR.mImg_Button, XPos(0.0f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			gl.drawImage(mGR.mImg_Next[0], XPos(0.0f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			if (mGR.mMenuSel == 4)
				gl.drawImage(mGR.mImg_Next[1], XPos(0.0f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
		}
		else
		{
			gl.drawImage(mGR.img_Time,
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+10,
					YPos(-0.55f),
					Graphics.VCENTER | Graphics.HCENTER);
			Drawnumber(gl,DigiCnt,XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+5,YPos(-0.7f));
		}

		if(mGR.GameMode == 1)
		{
		String str = mGR.mHscore[mGR.mLevel - 1] + "";
		// dx is half the digit string's width, so subtracting it roughly centres the number.
		// Example: 4 digits at 12 pixels each shift 24 pixels left.
		int dx = (str.length() * mGR.mTex_Font[0].getWidth() / 2);
		
		String str1 = mGR.mScore  + "";
		int dx1 = (str1.length() * mGR.mTex_Font[0].getWidth() / 2);
		
		Drawnumber(gl, mGR.mScore,
				XPos(1) - mGR.mImg_PlayBorad.getWidth()/2
						+ 12-dx1,
				YPos(0.65f));
	
		// After a new record, the best-score row shows the current mScore, which is the new best.
		if (!mGR.isNew)
		{
			Drawnumber(gl, mGR.mHscore[mGR.mLevel - 1],
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2
							+ 16 - dx,
					YPos(0.65f) + mGR.img_PanelS.getHeight() * 3);
		}
		else
		{
			Drawnumber(gl, mGR.mScore,
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2
							+ 12 - dx,
					YPos(0.65f) + mGR.img_PanelS.getHeight() * 3);
		}
		
		Drawnumber(
				gl, mGR.mLevel,
				XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+10,
				YPos(0.65f) + 2* (mGR.img_PanelS.getHeight() * 3));
		}
		else
		{
			
			// Mode 2 shows tcount, the ticks elapsed at 24 frames each, centred the same way.
			String str = mGR.tcount  + "";
			int dx = (str.length() * mGR.mTex_Font[0].getWidth() / 2);
			Drawnumber(gl, mGR.tcount,
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2
							+ 12-dx,
							YPos(0.65f));
			
			gl.drawImage(mGR.mImg_ALevel, 
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+25, 
					YPos(0.65f) + mGR.img_PanelS.getHeight() * 3,Graphics.VCENTER | Graphics.HCENTER);
			Drawnumber(gl, mGR.mDb.READ_TLEVEL(),
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2-10,
					YPos(0.65f) + mGR.img_PanelS.getHeight() * 3);
			
			Drawnumber(
					gl, mGR.mTLevel,
					XPos(1) - mGR.mImg_PlayBorad.getWidth()/2+13,
					YPos(0.65f) + 2* (mGR.img_PanelS.getHeight() * 3));
		}


		// Drawn last so the pressed image covers the normal one.
		switch (mGR.mMenuSel) {
		case 1:
			if (M.GameScreen == 10) {
				gl.drawImage(mGR.mImg_Pause[1], XPos(-0.78f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			} else {
				gl.drawImage(mGR.mImg_Menu2[1], XPos(-0.78f), YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			}
			
			break;
		case 2:
			if (M.GameScreen == 2
					|| M.GameScreen == 12) 
			{
				gl.drawImage(mGR.mImg_Replay[1], XPos(0.78f),YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			}
			else if( M.GameScreen == 10
					&& mGR.GameMode == 1)
			{
				gl.drawImage(mGR.mImg_Replay[1], XPos(0.78f),YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			}
			else 
			{
				gl.drawImage(mGR.mImg_Replay[1],XPos(0.78f),YPos(-0.9f),Graphics.VCENTER | Graphics.HCENTER);
			}
			break;
			}

	}
	/**
	 * Pause panel: three stacked buttons (menu, resume, sound), each the button height plus 10
	 * pixels below the last. A cross marks sound off.
	 */
	void drawPause(Graphics gl) {
		gl.drawImage(mGR.mImg_LevelBG, XPos(0), YPos(0),Graphics.VCENTER | Graphics.HCENTER);
		for (int i = 0; i < 3; i++) {
			gl.drawImage(mGR.mImg_PauseB,XPos(0), YPos(0.25f) + (i * (mGR.mImg_PauseB.getHeight() + 10)),Graphics.VCENTER | Graphics.HCENTER);

			switch (i) {
			case 0:
				gl.drawImage(mGR.mImg_Menu1[0],
						XPos(0), YPos(0.25f) + (i * (mGR.mImg_PauseB.getHeight() + 10)),
						Graphics.VCENTER | Graphics.HCENTER);
				break;
			case 1:
				gl.drawImage(mGR.mImg_Resume[0],XPos(0), YPos(0.25f) + (i * (mGR.mImg_PauseB.getHeight() + 10)),
						Graphics.VCENTER | Graphics.HCENTER);
				break;
			case 2:
				gl.drawImage(mGR.mImg_SoundOn[0],
						XPos(0), YPos(0.25f) + (i * (mGR.mImg_PauseB.getHeight() + 10)),
						Graphics.VCENTER | Graphics.HCENTER);
				if (!M.isSoundOn) {
					gl.drawImage(mGR.mImg_Cross,
							XPos(0), YPos(0.25f) + (i * (mGR.mImg_PauseB.getHeight() + 10)),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				break;
			}
		}
		
		// Highlight row mMenuSel - 1 uses the same spacing as the buttons.
		switch (mGR.mMenuSel) {
		case 1:
			gl.drawImage(mGR.mImg_Menu1[1], XPos(0),YPos(0.25f) + ((mGR.mMenuSel-1) * (mGR.mImg_PauseB.getHeight() + 10)),Graphics.VCENTER | Graphics.HCENTER);

			break;
		case 2:
			gl.drawImage(mGR.mImg_Resume[1], XPos(0), YPos(0.25f) + ((mGR.mMenuSel-1) * (mGR.mImg_PauseB.getHeight() + 10)),Graphics.VCENTER | Graphics.HCENTER);

			break;
		case 3:
			gl.drawImage(mGR.mImg_SoundOn[1],XPos(0), YPos(0.25f) + ((mGR.mMenuSel-1) * (mGR.mImg_PauseB.getHeight() + 10)),Graphics.VCENTER | Graphics.HCENTER);

			break;
		}
	}

	/**
	 * Game-screen touch. A press checks the pause and replay buttons, then picks a cell and a
	 * stationary bird under the finger. A release runs those buttons and turns the
	 * press-to-release drag into a swipe direction and velocity for the selected bird, which
	 * gameLogic then resolves.
	 */
	boolean HandleGame(int event, int x, int y) {

		// StartX/StartY are overwritten on every event, so on release they hold the release point,
		// while changeX/changeY still hold the press point.
		mGR.StartX = x;
		mGR.StartY = y;

		// The touch grid is offset from the drawn cell centres by -17 on x and +20 on y.
		int tempx = XPos(-1) + mGR.DiffX - 17;
		int tempy = YPos(+1) + mGR.DiffY + 20;
		if (event == 0) {

			mGR.mMenuSel = 0;
			if (CircRectsOverlap(XPos(-0.78f), YPos(-0.9f),
					mGR.mImg_Button.getWidth(), mGR.mImg_Button.getHeight() / 2,
					x, y,8.0f)) {
				mGR.mMenuSel = 1;
				// Pressing pause stops sound 0 at once.
				mGR.SoundStop(0);
			}
			if (CircRectsOverlap(XPos(0.78f), YPos(-0.9f),
					mGR.mImg_Button.getWidth(), mGR.mImg_Button.getHeight() / 2,
					x, y,8.0f)) {
				mGR.mMenuSel = 2;
			}
		}
		// On release over the pause button the screen becomes pause (4); replay restarts the level
		// in place, resetting DigiCnt only in mode 1.
		if (event == 2) {

			if (CircRectsOverlap(XPos(-0.78f), YPos(-0.9f),
					mGR.mImg_Button.getWidth(), mGR.mImg_Button.getHeight() / 2,
					x, y,8.0f)) 
			{
				M.GameScreen = 4;
						
			}
			if (CircRectsOverlap(XPos(0.78f), YPos(-0.9f),
					mGR.mImg_Button.getWidth(), mGR.mImg_Button.getHeight() / 2,
					x, y,8.0f)) 
			{
				mGR.gameReset();
				if(mGR.GameMode == 1)
				DigiCnt = 60;
				M.GameScreen = 10 ;

			}
			mGR.mMenuSel = 0;

		}
		// A press clears the previous selection, then finds the row and column under the finger.
		if (event == 0) {
			
			mGR.changeX = x;

			mGR.changeY = y;
			mGR.tempMoveBall=-1;
			mGR.posj = mGR.posi = mGR.MoveBall = -1;

			mGR.isAngle=false;
			for (int i = 0; i < mGR.row; i++) {
				for (int j = 0; j < mGR.col; j++) {
					// Column j covers a full box width starting at its step offset. Bands overlap
					// by 15 pixels, and the later column wins in the overlap because the loop
					// keeps the last match.
					if (mGR.StartX > tempx + j
							* (mGR.mImg_Box.getWidth() - 15)
							&& mGR.StartX < tempx + j
									* (mGR.mImg_Box.getWidth() - 15)
									+ (mGR.mImg_Box.getWidth())) {
						mGR.posj = j;

					}
					if (mGR.StartY < tempy + i
							* (mGR.mImg_Box.getHeight() - 15)
							&& mGR.StartY > tempy + i
									* (mGR.mImg_Box.getHeight() - 15)
									- (mGR.mImg_Box.getHeight())) {
						mGR.posi = i;

					}
				}
			}

			// A bird is selected only if it and the cell marker are both stationary, the cell is
			// occupied, and no blast is playing.
			if (mGR.posj != -1 && mGR.posi != -1)
				for (int i = 0; i < mGR.totalBall; i++)

					if (CircRectsOverlap(mGR.mBall[i].x, mGR.mBall[i].y,
							(mGR.mImg_Box.getWidth() / 2) - 10,
							(mGR.mImg_Box.getHeight() / 2) - 10, mGR.StartX,
							mGR.StartY,5.0f))
					{
						if (mGR.mBall[i].vx == 0
								&& mGR.mBall[i].vy == 0) {
							if (mGR.level[mGR.posi][mGR.posj] != 0) {
								if (mGR.tBall[mGR.posi][mGR.posj].vx == 0
										&& mGR.tBall[mGR.posi][mGR.posj].vy == 0) {
									if (!mGR.isBlast) {
										
										mGR.MoveBall = i;
									}
								}
							}
						}
				}
		}
		//=================Touch Rotate==========================
			if (event == 2) {
			// newX and newY are press minus release: a negative newX means the finger moved right,
			// and a negative newY means it moved down.
			float newX = mGR.changeX - mGR.StartX;
			float newY =  mGR.changeY - mGR.StartY;
			
			// The angle is measured in degrees from straight down toward +x and mapped into 0 to
			// 360. Right is 90, up is 180, left is 270, down is 0.
			double angle = GetAngle(mGR.StartY - mGR.changeY,mGR.StartX - mGR.changeX);
			angle = Math.toDegrees(angle);
			if (angle<0) {
				angle = 360+ angle;
			}
			// No bird selected, or under 11 DelayCnt steps since the last swipe, and the release
			// does nothing.
			if(mGR.MoveBall >= 0 && DelayCnt>10)
			{

			// Right swipe: direction 1, and the bird gets +MoveBird on x.
			if (newX < 0 && angle > 45
					&& angle < 135) 
			{

				mGR.isAngle = true;
				mGR.ChangeDire = 0 ;
				mGR.direction = 1 ;
				ImageType = 0;
				mGR.mBall[mGR.MoveBall].vx = M.MoveBird;

				
			} 
			else if (angle > 225 && angle < 315) 
			{

				// Left swipe: direction 2, and the bird gets -MoveBird on x.
				mGR.isAngle = true;
				mGR.ChangeDire = 1 ;
				mGR.direction = 2 ;
				ImageType = 1;
				mGR.mBall[mGR.MoveBall].vx = -M.MoveBird;
				

			}
			// Exact 329 degrees falls in no band, and neither do 30-45 or 315-329.
			if (newY < 0 && ((angle > 329 && angle < 360) || (angle > -1 && angle < 30))) 
			{

				mGR.isAngle = true;		
				mGR.ChangeDire = 2 ;
				mGR.direction = 4 ;
				mGR.mBall[mGR.MoveBall].vy = M.MoveBird;
				ImageType = 2;

			} 
			else if (angle > 135 && angle < 225) 
			{

				mGR.isAngle = true;	
				mGR.ChangeDire = 3 ;
				mGR.direction = 3 ;
				mGR.mBall[mGR.MoveBall].vy = -M.MoveBird;
				ImageType = 3;
			}
			// DelayCnt resets after every gated release, even a diagonal one that matched no band.
			DelayCnt=0;
			
			}
				// A matched swipe marks the selected bird as the mover, which DrawGamePlay draws
				// with its back image.
				if(mGR.isAngle)
				{
				mGR.tempMoveBall = mGR.MoveBall;
				}
		} 
		return true;

	}
	/**
	 * Same selection rule as the press in HandleGame, tested at the highlighted cell centre
	 * instead of a touch point.
	 */
	void check(){
		
		int x = XPos(-1) + mGR.DiffX + mGR.posj
				* (mGR.mImg_Box.getWidth() - 15);
		int y = YPos(+1) + mGR.DiffY + mGR.posi
				* (mGR.mImg_Box.getHeight() - 15);
		
		if (mGR.posj != -1 && mGR.posi != -1)
			for (int i = 0; i < mGR.totalBall; i++)
			{
				if (CircRectsOverlap(mGR.mBall[i].x,mGR.mBall[i].y,
						(mGR.mImg_Box.getWidth() / 2) - 10,(mGR.mImg_Box.getHeight() / 2) - 10,
						x,y,5.0f))
				{
					if (mGR.mBall[i].vx == 0
							&& mGR.mBall[i].vy == 0) {
						if (mGR.level[mGR.posi][mGR.posj] != 0)
							if (mGR.tBall[mGR.posi][mGR.posj].vx == 0
									&& mGR.tBall[mGR.posi][mGR.posj].vy == 0)
								if (!mGR.isBlast) 									
									mGR.MoveBall = i;
					}
			}
		}
	}
	/**
	 * The press highlights the row it lands on. On release, the action is chosen by that
	 * press-time mMenuSel, and the release only has to land on some row. Menu (1) also resets
	 * DigiCnt; resume returns to 10; sound toggles M.isSoundOn.
	 */
	boolean HandlePause(int event, int x, int y) {
		if (event == 0) {
			mGR.mMenuSel = 0;
			for (int i = 0; i < 3; i++) 
			{
				if (CircRectsOverlap(XPos(0), YPos(0.25f)+ i *(mGR.mImg_PauseB.getHeight() + 10), 
						mGR.mImg_PauseB.getWidth()/2, mGR.mImg_PauseB.getHeight()/2,x, y,5.0f)) 
				{
					mGR.mMenuSel = i + 1;
				}
			}
		}
		if (event == 2) 
		{
			for (int i = 0; i < 3; i++) {
				if (CircRectsOverlap(XPos(0), YPos(0.25f)+ i *(mGR.mImg_PauseB.getHeight() + 10), mGR.mImg_PauseB.getWidth()/2, mGR.mImg_PauseB.getHeight()/2,
						x, y,5.0f)) 
				{
					switch (mGR.mMenuSel) 
					{
					case 1:
						M.GameScreen = 1;
						DigiCnt = 60;
						break;
					case 2:
						M.GameScreen = 10;
						break;
					case 3:
						M.isSoundOn = !M.isSoundOn;
						break;
					}
				}
			}
			mGR.mMenuSel = 0;
		}
		return true;
	}
	// =========================Menu Part=================================
	void DrawMenu(Graphics gl) {

		gl.drawImage(mGR.mImg_LevelBG, 0, 0, 0);
		// Four buttons, each the button height plus 40 pixels below the last, starting at
		// YPos(0.4); both branches draw the same frame.
		for (int i = 0; i < 4; i++) {
			if(i==1 ||i==3 || i==5)
			{	
				gl.drawImage(mGR.mImg_MButton,
						XPos(0), YPos(0.4f)+ (i * (mGR.mImg_MButton.getHeight() + 40)),
						Graphics.VCENTER | Graphics.HCENTER);
			
			}
			else{
				gl.drawImage(mGR.mImg_MButton,
						XPos(0), YPos(0.4f)+ (i * (mGR.mImg_MButton.getHeight() + 40)),
						Graphics.VCENTER | Graphics.HCENTER);
			}
			switch (i) {
			case 0:
				gl.drawImage(mGR.mImg_Play[0], 
						XPos(0), YPos(0.4f)+ (i * (mGR.mImg_MButton.getHeight() + 40)),
						Graphics.VCENTER | Graphics.HCENTER);
				break;
			case 1:
				gl.drawImage(mGR.mImg_MoreGame[0],
						XPos(0), YPos(0.4f)+ (i * (mGR.mImg_MButton.getHeight() + 40)),
						Graphics.VCENTER | Graphics.HCENTER);
				break;
			case 2:
				gl.drawImage(mGR.mImg_Option[0], 
						XPos(0), YPos(0.4f)+ (i * (mGR.mImg_MButton.getHeight() + 40)),
						Graphics.VCENTER | Graphics.HCENTER);
			
				break;
			case 3:
				gl.drawImage(mGR.mImg_Exit[0],
						XPos(0), YPos(0.4f)+ (i * (mGR.mImg_MButton.getHeight() + 40)),
						Graphics.VCENTER | Graphics.HCENTER);
				break;
			}
		}
		// Selection mMenuSel n highlights the button at row n - 1.
		switch (mGR.mMenuSel) {
		case 1:
			gl.drawImage(mGR.mImg_Play[1],
					XPos(0), YPos(0.4f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() + 40)),
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 2:
			gl.drawImage(mGR.mImg_MoreGame[1],
					XPos(0), YPos(0.4f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() + 40)),
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 3:
			gl.drawImage(mGR.mImg_Option[1],
					XPos(0), YPos(0.4f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() + 40)),
					Graphics.VCENTER | Graphics.HCENTER);

			break;
		case 4:
			gl.drawImage(mGR.mImg_Exit[1],
					XPos(0), YPos(0.4f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() + 40)),
							Graphics.VCENTER | Graphics.HCENTER);

			break;
		}

		
	

	}
	/**
	 * Unlike pause, the release acts on the button under the release point itself: play goes to
	 * mode select (6), the second button calls mGR.moregames, options go to 9, and the last button
	 * goes to 17.
	 */
	boolean HandleMenu(int event, int x, int y) {

		if (event == 0) {
			mGR.mMenuSel = 0;
			for (int i = 0; i < 4; i++) {
				if (CircRectsOverlap(XPos(0), YPos(0.4f)+ i * (mGR.mImg_MButton.getHeight() + 40), mGR.mImg_MButton.getWidth()/2,
						mGR.mImg_MButton.getHeight()/2, x, y, 5.0f)) {
					mGR.mMenuSel = i + 1;
				}
			}
		}
		if (event == 2) {
			for (int i = 0; i < 4; i++) {
				if (CircRectsOverlap(XPos(0), YPos(0.4f)+ i * (mGR.mImg_MButton.getHeight() + 40), mGR.mImg_MButton.getWidth()/2,
						mGR.mImg_MButton.getHeight()/2, x, y, 5.0f)) 
				{
					switch (i) {
					case 0:
						M.GameScreen = 6;
						break;
					case 1:
						mGR.moregames("http://store.example/publisher/example-games");
						break;
					case 2:
						M.GameScreen = 9;
						break;
					case 3:
						M.GameScreen = 17;
						break;
					}
				}
			}
			mGR.mMenuSel = 0;
		}
		return true;
	}
	/**
	 * Options: sound (with a cross when off), about and help, plus a back button highlighted as
	 * selection 4.
	 */
	void DrawOption(Graphics gl) {

		gl.drawImage(mGR.mImg_LevelBG, 0, 0, 0);
		for (int i = 0; i < 3; i++) {

			gl.drawImage(mGR.mImg_MButton, 
					XPos(0), YPos(0.25f)+ (i * (mGR.mImg_MButton.getHeight() + 35)),
					Graphics.VCENTER | Graphics.HCENTER);

			switch (i) {
			case 0:
				gl.drawImage(mGR.mImg_SoundOn[0], 
						XPos(0), YPos(0.25f)+ (i * (mGR.mImg_MButton.getHeight() + 35)),
						Graphics.VCENTER | Graphics.HCENTER);
				if (!M.isSoundOn) {
					gl.drawImage(mGR.mImg_Cross,
							XPos(0), YPos(0.25f)+ (i * (mGR.mImg_MButton.getHeight() + 35)),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				break;
			case 1:
				gl.drawImage(mGR.mImg_AbtUs[0], 
						XPos(0), YPos(0.25f)+ (i * (mGR.mImg_MButton.getHeight() + 35)),
					Graphics.VCENTER | Graphics.HCENTER);
				break;
			case 2:
				gl.drawImage(mGR.mImg_Help[0],
						XPos(0), YPos(0.25f)+ (i * (mGR.mImg_MButton.getHeight() + 35)),
						Graphics.VCENTER | Graphics.HCENTER);
			
				break;
			
			}
		}

		switch (mGR.mMenuSel) {
		case 1:
			gl.drawImage(mGR.mImg_SoundOn[1],
					XPos(0), YPos(0.25f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() + 35)),
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 2:
			gl.drawImage(mGR.mImg_AbtUs[1],
					XPos(0), YPos(0.25f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() + 35)),
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 3:
			gl.drawImage(mGR.mImg_Help[1],
					XPos(0), YPos(0.25f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() + 35)),
					Graphics.VCENTER | Graphics.HCENTER);

			break;
			
		}
		gl.drawImage(mGR.mImg_Button, 
				XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);
		gl.drawImage(mGR.mImg_Menu2[0], 
				XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);
		
		if (mGR.mMenuSel == 4) {
			gl.drawImage(mGR.mImg_Menu2[1],
					XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
							| Graphics.HCENTER);
		}

	}
	/**
	 * Press sets mMenuSel from the row or the back button. Release on any row acts on that
	 * selection: 1 toggles sound, 2 opens about (8), and any other value opens help (5). Back
	 * returns to the menu.
	 */
	boolean HandleOption(int event, int x, int y) {

		if (event == 0) {
			for (int i = 0; i < 3; i++) {
				if (CircRectsOverlap(XPos(0),YPos(0.25f)+ i * (mGR.mImg_PauseB.getHeight() + 35), mGR.mImg_PauseB.getWidth()/2, 
						mGR.mImg_PauseB.getHeight()/2,x, y,5.0f)) {
					mGR.mMenuSel = i + 1;
				
				}
					
			}
			if(CircRectsOverlap(XPos(0.72f),YPos(-0.9f), 
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,x, y,5.0f)) 
			{
				mGR.mMenuSel = 4;
			}


		}
		if (event == 2) {
			for (int i = 0; i < 3; i++) {
				if (CircRectsOverlap(XPos(0),YPos(0.25f)+ i * (mGR.mImg_PauseB.getHeight() + 35), mGR.mImg_PauseB.getWidth()/2, 
						mGR.mImg_PauseB.getHeight()/2,x, y,5.0f)) 
				{
					if (mGR.mMenuSel==1) 
					{
						M.isSoundOn=!M.isSoundOn;
					} 
					else if (mGR.mMenuSel==2){
						M.GameScreen = 8;
						}
					else{
						M.GameScreen = 5;
						}
				
				}
				if(CircRectsOverlap(XPos(0.72f),YPos(-0.9f), 
						mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,x, y,5.0f)) 
				{
					M.GameScreen = 1;
				}
					
			}
			mGR.mMenuSel = 0;
		}
		return true;
	}
	/**
	 * Mode selection: two buttons two heights apart, plus back, highlighted as selection 3.
	 */
	void DrawNewGameManu(Graphics gl) {

		gl.drawImage(mGR.mImg_LevelBG, 0, 0, 0);
		gl.drawImage(mGR.mImg_Mode, 
				XPos(0), YPos(0.35f), 
				Graphics.VCENTER | Graphics.HCENTER);
		for (int i = 0; i < 2; i++) 
		{
			gl.drawImage(mGR.mImg_MButton, 
					XPos(0), YPos(0.1f)+ (i * (mGR.mImg_MButton.getHeight() * 2)),
					Graphics.VCENTER | Graphics.HCENTER);
			if(i==0)
			{
				gl.drawImage(mGR.mImg_Arcade[0],
					XPos(0), YPos(0.1f)+ (i * (mGR.mImg_MButton.getHeight() * 2)),
					Graphics.VCENTER | Graphics.HCENTER);
			}
			else{
				gl.drawImage(mGR.mImg_TimeZone[0], 
						XPos(0), YPos(0.1f)+ (i * (mGR.mImg_MButton.getHeight() * 2)),
						Graphics.VCENTER | Graphics.HCENTER);
			}
		}
		
		gl.drawImage(mGR.mImg_Button,
				XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);
		gl.drawImage(mGR.mImg_Menu2[0], 
				XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);
		switch (mGR.mMenuSel) {
		case 1:
			gl.drawImage(mGR.mImg_Arcade[1],
					XPos(0), YPos(0.1f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() * 2)),
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 2:
			gl.drawImage(mGR.mImg_TimeZone[1],
					XPos(0), YPos(0.1f)+ ((mGR.mMenuSel-1) * (mGR.mImg_MButton.getHeight() * 2)),
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 3:
			gl.drawImage(mGR.mImg_Menu2[1],
					XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
							| Graphics.HCENTER);
			break;
		}
	}
	/**
	 * Hit tests here use radius 1 and the full button height. Mode 1 goes to level select (14).
	 * Mode 2 starts a timed run at level 1 with all clocks reset, and goes through the countdown
	 * (11).
	 */
	boolean HandleNewGameManu(int event, int x, int y) {

		if (event == 0) {
			mGR.mMenuSel = 0;
			for (int i = 0; i <2; i++) {	
				if (CircRectsOverlap(XPos(0),YPos(0.1f)+ i *(mGR.mImg_MButton.getHeight() * 2), 
						mGR.mImg_MButton.getWidth()/2, mGR.mImg_MButton.getHeight(),x, y,1)) {
					mGR.mMenuSel = i + 1;
				}
			}
			if(CircRectsOverlap( XPos(0.72f),YPos(-0.9f), 
					 mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,x, y, 1)) 
			{
				mGR.mMenuSel = 3;
			}
		}
		if (event == 2) {
			for (int i = 0; i < 2; i++) {

				if (CircRectsOverlap( XPos(0),YPos(0.1f)+ i * (mGR.mImg_MButton.getHeight() * 2), 
							mGR.mImg_MButton.getWidth()/2, mGR.mImg_MButton.getHeight(), x, y, 1))
				{
						if (mGR.mMenuSel == 1) 
						{
							mGR.GameMode = 1;
							M.GameScreen = 14;
						} 
						else 
						{
							mGR.GameMode = 2;
							mGR.mTLevel = 1;
							mGR.gameReset();
							mGR.tcount1 = 0;
							mGR.tcount = 0;
							DigiCnt = 60;
							mGR.ccount = 0;
							mGR.ccount1 = 0;
							M.GameScreen = 11;
						}
					

				}
			
			}
			if( CircRectsOverlap( XPos(0.72f),YPos(-0.9f), 
					 mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,x, y,1)) 
			{
				M.GameScreen = 1;
			}
			mGR.mMenuSel = 0;

		}
		return true;
	}
	/**
	 * Level select page: 10 slots per page for WorldofLevels 0 to 2, so 30 levels. The layout is 4
	 * slots at the top, 2 in the middle and 4 at the bottom, 78 pixels apart, with each level
	 * number drawn below its slot.
	 */
	void DrawNewLevelMenu(Graphics gl) {
		
		int diff=78;
		// Counter2 advances every fourth frame to animate the selector.
		Counter++ ;
		if(Counter%4 == 0)
		Counter2++ ;
		
		gl.drawImage(mGR.mImg_LevelBG, 0, 0, 0);
		
		gl.drawImage(mGR.mImg_LArrow[0], 
				XPos(-0.8f), YPos(0), 
				Graphics.VCENTER | Graphics.HCENTER);
		
		gl.drawImage(mGR.mImg_RArrow[0], 
				XPos(0.8f), YPos(0), 
				Graphics.VCENTER | Graphics.HCENTER);
		
		
		for(int i=0 ; i< 10; i++)
		{
			// A slot is open when clearLevel is greater than its page index. Example: clearLevel
			// 12 on page 1 opens slots 0 and 1 (levels 11 and 12), while slot 2 (level 13) shows
			// the closed image.
			if(mGR.clearLevel>i+(mGR.WorldofLevels * 10))
			{
				if(i < 4 )
				{
					gl.drawImage(mGR.mImg_levellock[0],
							XPos(-0.7f)+((i%4) * (diff)), YPos(0.5f),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				// Slots 4 and 5 use i % 2 for their middle-row column, giving columns 0 and 1.
				if(i > 3 && i < 6 )
				{
					gl.drawImage(mGR.mImg_levellock[0], 
							XPos(-0.2f)+((i%2) * (diff)), YPos(0),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				if(i > 5 && i <10 )
				{
					int temp=i-6;
					gl.drawImage(mGR.mImg_levellock[0], 
							XPos(-0.7f)+((temp%4) * (diff)), YPos(-0.5f),
							Graphics.VCENTER | Graphics.HCENTER);
				}
			}
			else
			{
				if(i < 4 )
				{
					gl.drawImage(mGR.mImg_levellock[1],
							XPos(-0.7f)+((i%4) * (diff)), YPos(0.5f),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				if(i > 3 && i < 6 )
				{
					gl.drawImage(mGR.mImg_levellock[1], 
							XPos(-0.2f)+((i%2) * (diff)), YPos(0),
							Graphics.VCENTER | Graphics.HCENTER);
				}
				if(i > 5 && i <10 )
				{
					int temp=i-6;
					gl.drawImage(mGR.mImg_levellock[1], 
							XPos(-0.7f)+((temp%4) * (diff)), YPos(-0.5f),
							Graphics.VCENTER | Graphics.HCENTER);
				}
			}
				if(i <10 )
				{
					if(i < 4 )
					Drawnumber2(gl, (mGR.WorldofLevels*10)+(i+1),
							XPos(-0.7f)+((i%4) * (diff)), YPos(0.25f));
					
					if(i > 3 && i < 6 )
					Drawnumber2(gl, (mGR.WorldofLevels*10)+(i+1),
							XPos(-0.2f)+((i%2) * diff), YPos(-0.25f));
					
					if(i > 5 && i <10 )
					{
						int temp=i-6;
						Drawnumber2(gl, (mGR.WorldofLevels*10)+(i+1),
								XPos(-0.7f)+((temp%4) * (diff)), YPos(-0.75f));
					}
				}
				else
				{
					if(i < 4 )
					Drawnumber2(gl, (mGR.WorldofLevels*10)+(i+1),
							XPos(-0.7f)+((i%4) * (diff)), YPos(0.25f));
					
					if(i > 3 && i < 6 )
					Drawnumber2(gl, (mGR.WorldofLevels*10)+(i+1),
							XPos(-0.2f)+((i%2) * diff), YPos(-0.25f));
					
					if(i > 5 && i <10 )
					Drawnumber2(gl, (mGR.WorldofLevels*10)+(i+1),
							XPos(-0.7f)+((i-2) * (diff)), YPos(-0.75f));
					 
				}
		}

		// The selector follows SelCnt using the same row rules as the slots.
		if(!mGR.Istouch)
		{
			if(SelCnt < 4 )
			{
				gl.drawImage(mGR.img_nestSel[Counter2%mGR.img_nestSel.length],
						XPos(-0.7f)+((SelCnt%4) * (diff)), YPos(0.5f),
						Graphics.VCENTER | Graphics.HCENTER);
			}
			if(SelCnt > 3 && SelCnt < 6 )
			{
				gl.drawImage(mGR.img_nestSel[Counter2%mGR.img_nestSel.length], 
						XPos(-0.2f)+((SelCnt%2) * (diff)), YPos(0.0f),
						Graphics.VCENTER | Graphics.HCENTER);
			}
			if(SelCnt > 5 && SelCnt <10 )
			{
				int temp=SelCnt-6;
				gl.drawImage(mGR.img_nestSel[Counter2%mGR.img_nestSel.length], 
						XPos(-0.7f)+((temp%4) * (diff)), YPos(-0.5f),
						Graphics.VCENTER | Graphics.HCENTER);
			}
		}
		
		gl.drawImage(mGR.mImg_Button, 
				XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);
		
		gl.drawImage(mGR.mImg_Back[0], 
				XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);
		
		switch (mGR.mMenuSel) {
		case 1:
			gl.drawImage(mGR.mImg_LArrow[1],
					XPos(-0.8f), YPos(0.0f), 
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 2:
			gl.drawImage(mGR.mImg_RArrow[1],
					XPos(0.8f), YPos(0.0f), 
					Graphics.VCENTER | Graphics.HCENTER);
			break;
		case 3:
			gl.drawImage(mGR.mImg_Back[1],
					XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
							| Graphics.HCENTER);

			break;
		}
		
	}
	/**
	 * Tapping a slot starts the level on the press itself, going to the countdown (11) when the
	 * level is open. mLevel is set even for a closed slot. The page arrows and the back button act
	 * on release.
	 */
	boolean HandleLevelMenu(int event, int x, int y) {
		int diff=78;
		if(event == 0){
			mGR.mMenuSel = 0;
			if(CircRectsOverlap( XPos(-0.8f),YPos(0.0f), 
					 mGR.mImg_LArrow[0].getWidth()/2, mGR.mImg_LArrow[0].getHeight()/2,x, y, 5.0f))
			{
				mGR.mMenuSel = 1;
			}
			if(CircRectsOverlap( XPos(0.8f),YPos(0.0f), 
					 mGR.mImg_LArrow[0].getWidth()/2, mGR.mImg_LArrow[0].getHeight()/2,x, y, 5.0f))
			{
				mGR.mMenuSel = 2;
			}
			if(CircRectsOverlap( XPos(0.75f),YPos(-0.9f), 
					 mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,x, y, 5.0f))
			{
				mGR.mMenuSel = 3;
			}
			
			for(int i=0 ; i < 10 ; i++)
			{
				if(i < 4 )
				{
					if(CircRectsOverlap( XPos(-0.75f)+13+((i%4) * diff),YPos(0.5f), 
							mGR.mImg_levellock[0].getWidth()/2-20, mGR.mImg_levellock[0].getHeight()/2,x, y, 5.0f))
					{
						// Level number is page × 10 + slot + 1; slot 3 on page 2 is level 24.
						mGR.mLevel = (mGR.WorldofLevels * 10)+i+1;
						if(mGR.mLevel <= mGR.clearLevel)
						{
							mGR.gameReset();
							M.GameScreen = 11;
						}
						
					}
				}
				if(i > 3 && i < 6 )
				{
					if(CircRectsOverlap( XPos(-0.25f)+13+((i%2) * diff), YPos(0.0f), 
							mGR.mImg_levellock[0].getWidth()/2, mGR.mImg_levellock[0].getHeight()/2,x, y, 5.0f))
					{
						mGR.mLevel = (mGR.WorldofLevels * 10)+i+1;
						if(mGR.mLevel <= mGR.clearLevel)
						{
							mGR.gameReset();
							M.GameScreen = 11;
						}
					}
				}
				if(i > 5)
				{
					int temp=i-6;
					if(CircRectsOverlap( XPos(-0.75f)+13+((temp%4) * diff), YPos(-0.5f), 
							mGR.mImg_levellock[0].getWidth()/2, mGR.mImg_levellock[0].getHeight()/2,x, y, 5.0f))
					{
						mGR.mLevel = (mGR.WorldofLevels * 10)+i+1;
						if(mGR.mLevel <= mGR.clearLevel)
						{
							mGR.gameReset();
							M.GameScreen = 11;
						}
						
					}
				}
			}
		}
		// The left arrow never goes below page 0, and the right arrow never goes past page 2.
		if (event == 2) {
			
			if( CircRectsOverlap( XPos(-0.8f), YPos(0.0f),
					   mGR.mImg_LArrow[0].getWidth()/2, mGR.mImg_LArrow[0].getHeight()/2,x, y, 5.0f))
			{
				if(mGR.WorldofLevels != 0)
				{
					mGR.WorldofLevels--;	
				}
			}
			
			if( CircRectsOverlap( XPos(0.8f), YPos(0.0f),
					 mGR.mImg_LArrow[0].getWidth()/2, mGR.mImg_LArrow[0].getHeight()/2,x, y, 5.0f))
			{
				if(mGR.WorldofLevels != 2)
				{
					mGR.WorldofLevels++;	
				}
			}
			
			if( CircRectsOverlap( XPos(0.72f),YPos(-0.9f), 
					 mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,x, y, 5.0f))
			{
				// Back resets the page and the selector before returning to mode select.
				mGR.WorldofLevels=0;
				SelCnt=0;
				M.GameScreen = 6;
			}
			mGR.mMenuSel = 0;
			
		}
		return true;
	}
	/**
	 * Left button returns to the menu. The right button retries at once on screen 10, with all
	 * clocks reset and no countdown.
	 */
	boolean HandleGameOver(int event, int x, int y) {
		
		if (event == 0) {
			mGR.mMenuSel = 0;
			if (CircRectsOverlap(XPos(-0.76f), YPos(-0.89f),
					 mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,
					x, y, 5.0f)) 
			{
				mGR.mMenuSel = 1;
			}
			if (CircRectsOverlap(XPos(0.76f), YPos(-0.89f),
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2,
					x, y, 5.0f)) 
			{
				mGR.mMenuSel = 2;
			}
		} 
		if (event == 2) 
		{
			if (CircRectsOverlap(XPos(-0.76f), YPos(-0.89f),
					 mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2, x, y, 5.0f)) 
			{
				M.GameScreen = 1;
				DigiCnt = 60;
			}
			if (CircRectsOverlap(XPos(0.76f), YPos(-0.89f),
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight()/2, x, y, 5.0f)) 
	
			{
				mGR.tcount1 = 0;
				mGR.tcount = 0;
				DigiCnt = 60;
				mGR.ccount = 0;
				mGR.ccount1 = 0;
				mGR.gameReset();
				
				M.GameScreen = 10;
			}
			mGR.mMenuSel = 0;
		}
		return true;
	}
	/**
	 * Three buttons: Next (selection 4) in the centre, menu (1) on the left, replay (2) on the
	 * right.
	 */
	boolean HandleLevelComplete(int event, int x, int y) {
		if (event == 0) {
			mGR.mMenuSel = 0;

			if (CircRectsOverlap(XPos(0.0f), YPos(-0.89f),
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight(), x, y,5.0f)) 
			{
				mGR.mMenuSel = 4;
			}
			if (CircRectsOverlap(XPos(-0.76f), YPos(-0.89f),
					 mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight(), x, y,5.0f)) 
			{
				mGR.mMenuSel = 1;
			}
			if (CircRectsOverlap(XPos(0.76f), YPos(-0.89f),
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight(), x, y,5.0f)) 
			{
				mGR.mMenuSel = 2;
			}
		} 
		if (event == 2) 
		{

			if (CircRectsOverlap(XPos(0.0f), YPos(-0.89f),
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight(), x, y,5.0f)) 
			{
				
				// Next clears every clock, then advances the level counter of the current mode
				// before resetting the board.
				mGR.ccount =0;
				mGR.tcount = 0;
				mGR.tcount1 = 0;
				mGR.ccount1 = 0;
				DigiCnt = 60;
				if(mGR.GameMode == 1)
				mGR.mLevel ++ ;
				if(mGR.GameMode == 2)
				mGR.mTLevel ++ ;
				mGR.gameReset();
				M.GameScreen = 10;
			}
			if (CircRectsOverlap(XPos(-0.76f), YPos(-0.89f),
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight(), x, y,5.0f)) 
			{
				M.GameScreen = 1;
			}
			// Replay clears isNew and every clock, then restarts the same level.
			if (CircRectsOverlap(XPos(0.76f), YPos(-0.89f),
					mGR.mImg_Button.getWidth()/2, mGR.mImg_Button.getHeight(), x, y,5.0f)) 
			{
				mGR.isNew = false ;
				mGR.ccount =0;
				mGR.tcount = 0;
				mGR.tcount1 = 0;
				mGR.ccount1 = 0;
				DigiCnt = 60;
				mGR.gameReset();
				M.GameScreen = 10;
			}
			mGR.mMenuSel = 0;
		}
		return true;
	}
	/**
	 * Win screen after level 30: a congratulation image, a menu button and the button that calls
	 * moregames, with the label images drawn 0.02 above their button centres.
	 */
	void DrawGameWin(Graphics gl) 
	{
		gl.drawImage(mGR.mImg_LevelBG, XPos(0), YPos(0),Graphics.VCENTER | Graphics.HCENTER);
		
		gl.drawImage(mGR.mImg_Congr, 
				XPos(0), YPos(0.4f),Graphics.VCENTER | Graphics.HCENTER);
		
		gl.drawImage(mGR.mImg_MButton, XPos(0), YPos(-0.2f),Graphics.VCENTER | Graphics.HCENTER);
		gl.drawImage(mGR.mImg_MButton, XPos(0), YPos(-0.6f),Graphics.VCENTER | Graphics.HCENTER);
		
		gl.drawImage(mGR.mImg_Menu1[0],
				 XPos(0), YPos(-0.18f), Graphics.VCENTER
						| Graphics.HCENTER);
		
		gl.drawImage(mGR.mImg_MoreGame[0],
				XPos(0), YPos(-0.58f),
				Graphics.VCENTER | Graphics.HCENTER);
		
		if (mGR.mMenuSel == 1) {
			gl.drawImage(mGR.mImg_Menu1[1],
					 XPos(0), YPos(-0.18f), Graphics.VCENTER
							| Graphics.HCENTER);
		}
		if (mGR.mMenuSel == 2) {
			gl.drawImage(mGR.mImg_MoreGame[1],
					XPos(0), YPos(-0.58f),
					Graphics.VCENTER | Graphics.HCENTER);
		}

	}
	/**
	 * Press highlights; release on the first button returns to the menu, and on the second calls
	 * mGR.moregames.
	 */
	boolean HandleGameWin(int event, int x, int y) {

		if (event == 0) {
			mGR.mMenuSel = 0;

			if (CircRectsOverlap( XPos(0), YPos(-0.2f),
					mGR.mImg_MButton.getWidth()/2, mGR.mImg_MButton.getHeight()/2,x, y, 5.0f)) 
			{
				mGR.mMenuSel = 1;
			}
			if (CircRectsOverlap( XPos(0), YPos(-0.6f),
					mGR.mImg_MButton.getWidth()/2, mGR.mImg_MButton.getHeight()/2,x, y, 5.0f)) 
			{
				mGR.mMenuSel = 2;
			}

		} 
		if (event == 2) {
			if (CircRectsOverlap(XPos(0),YPos(-0.2f),
					mGR.mImg_MButton.getWidth()/2, mGR.mImg_MButton.getHeight()/2,x, y, 5.0f)) {
				M.GameScreen = 1;
				
			}

			if (CircRectsOverlap(XPos(0),YPos(-0.6f),
					mGR.mImg_MButton.getWidth()/2, mGR.mImg_MButton.getHeight()/2,x, y, 5.0f)) {
				mGR.moregames("http://store.example/publisher/example-games");

			}
			
			mGR.mMenuSel = 0;
		}
		return true;

	}
	// ========================Help Part=================================
	
	void DrawHelpOrAbt(Graphics gl) {
		
		// Help page: the help text image with one back button at XPos(0.72).
		gl.drawImage(mGR.mImg_LevelBG, 0, 0, 0);

			gl.drawImage(mGR.mImg_HelPText,
					XPos(0) , YPos(0),
					Graphics.VCENTER | Graphics.HCENTER);

		float x=0.72f;
		gl.drawImage(mGR.mImg_Button, XPos(x), YPos(-0.9f),
				Graphics.VCENTER | Graphics.HCENTER);

		gl.drawImage(mGR.mImg_Menu2[0], XPos(x), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);

		if (mGR.mMenuSel == 1) {
			gl.drawImage(mGR.mImg_Menu2[1], XPos(x), YPos(-0.9f),
					Graphics.VCENTER | Graphics.HCENTER);
		}
	}

	boolean HandleHelpOrCredit(int event, int x, int y) {
		
		float X=0.72f;
		if (event == 0) {

			mGR.mMenuSel = 0;
			if (CircRectsOverlap(  XPos(X) , YPos(-0.9f), mGR.mImg_Button.getWidth()/2, 
					mGR.mImg_Button.getHeight()/2,x, y, 5.0f)) 
			{
				mGR.mMenuSel = 1;
			}
		} 
		if (event == 2) {

			if (CircRectsOverlap( XPos(X), YPos(-0.9f), mGR.mImg_Button.getWidth()/2, 
					 mGR.mImg_Button.getHeight()/2,x, y, 5.0f)) 
			{
				// Help and about are both opened from options, so back returns to options (9).
				M.GameScreen = 9;
			}
			mGR.mMenuSel = 0;
		}
		return true;
	}
	/**
	 * About page: the about text, with the version image drawn 4 pixels lower.
	 */
	void DrawAbtUs(Graphics gl) {
		gl.drawImage(mGR.mImg_LevelBG, 0, 0, 0);
		gl.drawImage(mGR.mTexAbtUsTxt, XPos(0) , YPos(0)+20,
				Graphics.VCENTER | Graphics.HCENTER);
		
		gl.drawImage(mGR.version, XPos(0) , YPos(0)+24,
				Graphics.VCENTER | Graphics.HCENTER);

		gl.drawImage(mGR.mImg_Button, XPos(0.72f), YPos(-0.9f),
				Graphics.VCENTER | Graphics.HCENTER);

		gl.drawImage(mGR.mImg_Menu2[0], XPos(0.72f), YPos(-0.9f), Graphics.VCENTER
						| Graphics.HCENTER);

		if (mGR.mMenuSel == 1) {
			gl.drawImage(mGR.mImg_Menu2[1], XPos(0.72f), YPos(-0.9f),
					Graphics.VCENTER | Graphics.HCENTER);
		}

	
	}

	// ======================Collision Detection Function==========================
	boolean intersectCircleRect(int centerX, int centerY, int radius, int RectX, int RectY,
			int RectDX, int RectDY) {
		// The rectangle is given by its top-left corner and size. The test is per axis: the centre
		// must be within half the size plus radius of the rectangle centre on x and on y, so
		// corners count as hits.
		if (abs(centerX - (RectX + RectDX / 2)) <= RectDX / 2 + radius
				&& abs(centerY - (RectY + RectDY / 2)) <= RectDY / 2 + radius)
			return true;
		return false;
	}

	int abs(int x) {
		return (x > 0 ? x : -x);
	}

	/**
	 * Integer distance from the local sqrt compared with the summed radii; touching circles are
	 * not counted.
	 */
	boolean cirInrSect(int x1, int y1, int r1, int x2, int y2, int r2) {
		int d = sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
		if (d < r1 + r2)
			return true;
		else
			return false;
	}

	/**
	 * For x of 3 or more, a linear search gives the floor of the square root. Example: x = 10
	 * passes i = 2 and 3, then 16 > 10 at i = 4 returns 3.
	 */
	int sqrt(int x) {
		if (x < 3)
			return 1;
		else {
			for (int i = 2; i <= x / 2 + 1; i++) {
				if (x == i * i)
					return i;
				else if (x < i * i)
					return i - 1;
			}

			return x;
		}
	}
	
	// ======================Touch Collison Detection Function==========================
	boolean CircRectsOverlap(float CRX, float CRY, float CRDX, float CRDY,
			float centerX, float centerY, float radius) {

		// CRX/CRY is a centre and CRDX/CRDY are half extents. The point hits when it is within
		// extent plus radius on both axes. Example: button at x 240 with half width 40; a touch at
		// x 283 is 43 away, which is within 45, so it hits.
		if (Math.abs(centerX - (CRX)) <= CRDX + radius
				&& Math.abs(centerY - (CRY)) <= CRDY + radius)
			return true;
		return false;
	}
	
	// ============Return x,y Position============
	int XPos(float x)
	{
		// Maps -1 to 0 and +1 to mMaxX, with truncation. With mMaxX 240, XPos(0.78) = 213.
		return (int)((1+x)*(mGR.mMaxX)/2); 
	}
	int YPos(float y)
	{
		// The y axis is flipped: +1 is the top (0) and -1 is the bottom. With mMaxY 320,
		// YPos(-0.9) = 304.
		return (int)((1-y)*(mGR.mMaxY)/2); 
	}
	
	 /**
	  * With y zero, the result is ±π/2 by the sign of x. Otherwise atan(x/y) gives the angle from
	  * the +y axis, with π added when y is negative to cover the other half. Callers convert the
	  * result with Math.toDegrees.
	  */
	 double GetAngle(double y, double x)
     {
         if (y == 0)
         {
             return (x>=0 ? Math.PI/2d : -Math.PI/2d);// Angle -90 : 90
         }
         return (y > 0) ? mMath.atan(x / y) : mMath.atan(x / y) + Math.PI;
   }
	/**
	 * Angle in degrees from the start point to (x, y), built per quadrant: atan of the two offsets
	 * plus 0, 90, 180 or 270 by quadrant. A point on the start's x counts as left of it. The
	 * result stays 0 when the divisor offset b is zero. Example: 10 right and 10 below gives 45.
	 */
	double GetAngle2(double x, double y,double start_x, double start_y)
			  {
			      double p= 0;
			      double b= 0;
			      double angle = 0;
			      double qx = x > start_x ? 1 : 0;
			      double qy = y > start_y ? 1 : 0;
			      if(qx==1 && qy==1)
			      {
			          p = x - start_x;
			          b = start_y - y;

			          if (p < 0)
			          {
			              p = p * -1;
			          }
			          if (b < 0)
			          {
			              b = b * -1;
			          }

			          if(b!=0.0)
			          {
			          angle =  mMath.atan(p/b);
			           angle = Math.toDegrees(angle);
			          }


			      }
			     else if(qx==0 && qy==1)
			      {
			          p = start_y - y;
			           b = start_x - x;
			          if (p < 0)
			          {
			              p = p * -1;
			          }
			          if (b < 0)
			          {
			              b = b * -1;
			          }
			          if(b!=0.0)
			          {
			          angle =  mMath.atan(p/b);
			           angle = Math.toDegrees(angle)+180;
			          }
			      }
			      else if(qx==0 && qy==0)
			      {
			          b = y - start_y ;
			           p = start_x - x ;

			          if (p < 0)
			          {
			              p = p * -1;
			          }
			          if (b < 0)
			          {
			              b = b * -1;
			          }
			          if(b!=0.0)
			          {
			          angle =  mMath.atan(p/b);
			           angle =270+  Math.toDegrees(angle);
			          }
			      }
			      else if(qx==1 && qy==0)
			      {
			          b = x - start_x;
			           p = y - start_y;

			          if (p < 0)
			          {
			              p = p * -1;
			          }
			          if (b < 0)
			          {
			              b = b * -1;
			          }
			          if(b!=0.0)
			          {
			          angle =  mMath.atan(p/b);
			           angle =90+ Math.toDegrees(angle);
			          }
			      }
			      return angle;

			  }

	/**
	 * Inverse of XPos without truncation: 0 maps to -1 and mMaxX to +1.
	 */
	float screen2worldX(float a) {

		return -1 + a / (mGR.mMaxX) * 2;
	}
	/**
	 * Inverse of YPos: 0 maps to +1 and mMaxY to -1.
	 */
	float screen2worldY(float a) {
		return 1 - a / (mGR.mMaxY) * 2;
	}
	// ===========Rect to Rect Collision=======================
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady, float bx,
			float by, float bdx, float bdy) {
		// Rectangles are top-left corner plus size, and the comparisons are strict, so rectangles
		// that only share an edge do not intersect.
		if ((ax + adx > bx) && (ay + ady > by) && (bx + bdx > ax)
				&& (by + bdy > ay))
			return true;
		return false;
	}
	/**
	 * Circles overlap when the distance between centres is less than the summed radii; this uses
	 * floating-point sqrt, unlike cirInrSect.
	 */
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2,double r2) {
		float bVectMag;
		bVectMag = (float) Math.sqrt((cx1 - cx2) * (cx1 - cx2) + (cy1 - cy2) * (cy1 - cy2));
		if (bVectMag < r1 + r2)
			return true;
		else
			return false;

	}
	
	/**
	 * Draws the absolute value left to right starting at x. Each digit is centred and advances by
	 * the width of glyph 0.
	 */
	void Drawnumber(Graphics gl, int number, int x, int y) 
	{
		if (number < 0) {
			number = -number;
		}

		String strs = number + "";
		float dx = mGR.mTex_Font[0].getWidth();

		for (int i = 0; i < strs.length(); i++) {
			// Subtracting 48, the code of '0', turns a digit character into its glyph index. The
			// bounds check drops any other character, such as the '-' that remains for
			// Integer.MIN_VALUE, whose negation overflows.
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mGR.mTex_Font.length) {
				gl.drawImage(mGR.mTex_Font[k], (int) (x + i * dx), y,
						Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}
	
	/**
	 * Same layout as Drawnumber, but with the white glyphs; the level select page uses it for slot
	 * numbers.
	 */
	void Drawnumber2(Graphics gl, int number, int x, int y) {
		if (number < 0) {
			number = -number;
		}

		String strs = number + "";
		float dx = mGR.mTex_FontWhite[0].getWidth();

		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mGR.mTex_FontWhite.length) {
				gl.drawImage(mGR.mTex_FontWhite[k], (int) (x + i * dx), y,
						Graphics.VCENTER | Graphics.HCENTER);
			}
		}
	}
}
