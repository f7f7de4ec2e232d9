/*
 * Turns horizontal flings on a view into onSwipeRight or onSwipeLeft calls. onTouch passes every
 * event to a GestureDetector built in the constructor, and its inner listener measures each fling.
 * Subclasses override the two swipe methods; the base versions throw a NullPointerException.
 */
package app.auth;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener  implements View.OnTouchListener {

        public final GestureDetector gestureDetector;
        public final class  SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true here makes the detector keep tracking the gesture; without it
                // onFling would never be called.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // The larger axis decides the direction: a move with diffX 120 and diffY 130
                    // counts as vertical and is ignored.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        // Distance and speed must both exceed 100. A 150 px move at 80 px/s is
                        // dropped, and so is a 90 px move at any speed.
                        if (Math.abs(diffX) <= 100 || Math.abs(velocityX) <= 100)
                            return false;
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    } else {
                        // vertical swipes are not handled
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // A handled swipe also returns false, so the up event that ends it is reported as
                // not consumed.
                return false;
            }
        }
        // subclasses are expected to override the swipe callbacks
        public void onSwipeRight() {
            throw null;
        }
        public void onSwipeLeft() {
            throw null;
        }

    public SwipeTouchListener() {
        gestureDetector = new GestureDetector(new SwipeGestureListener());
    }
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }

}
