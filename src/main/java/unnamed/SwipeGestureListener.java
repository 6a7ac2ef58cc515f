/*
 * Turns fling gestures into swipe direction events for a SwipeController; every other callback
 * only consumes its event.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {

	public SwipeController controller;

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true from onDown lets GestureDetector go on to report the rest of the gesture,
		// including the fling.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		SwipeController swipeController = this.controller;
		SwipeDispatcher dispatcher = swipeController.dispatcher;
		// A locked controller swallows flings; orientation 1 uses horizontal velocity, 2 uses
		// vertical, and any other value ignores the fling. The chosen axis must be strictly faster
		// than the other, and positive velocity maps to index 1, otherwise 2, e.g. velocityX -900
		// and velocityY 200 on orientation 1 give index 2.
		if (swipeController.locked) {
			return true;
		}
		int direction = swipeController.orientation;
		if (direction != 1) {
			if (direction != 2
				|| Math.abs(velocityY) <= Math.abs(velocityX)) {
				return true;
			}
			SwipeDirections swipeDirection = SwipeDirections.fromIndex(velocityY > 0.0f ? 1 : 2);
			dispatcher.dispatch(swipeDirection);
			return true;
		}
		if (Math.abs(velocityX) <= Math.abs(velocityY)) {
			return true;
		}
		SwipeDirections swipeDirection = SwipeDirections.fromIndex(velocityX > 0.0f ? 1 : 2);
		dispatcher.dispatch(swipeDirection);
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}
}
