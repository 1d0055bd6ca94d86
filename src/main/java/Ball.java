// A bird (mBall) or a grid ball (tBall): its centre, its speed in pixels a frame and its state.
public class Ball {
	/**
	 * At rest a ball sits on Main.cellX(j), cellY(i) with zero speed.
	 */
	float x, y, vx, vy;
	int mRotate;
	boolean isCheck;// hidden: the burst bird of a chain
}
