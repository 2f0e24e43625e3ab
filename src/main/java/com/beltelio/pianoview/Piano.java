package com.beltelio.pianoview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A keyboard of keyCount keys starting at C, numbered left to right from 0 with the black keys
 * between the white ones. A touch that goes down on a key is reported to the listener.
 */
public class Piano extends View {

    public interface PianoKeyListener {
        void keyPressed(int id, int touchState);
    }

    /** Which positions of an octave are black keys. */
    private static final boolean[] BLACK = {false, true, false, true, false, false, true, false, true, false, true, false};
    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private static final int[] RELEASED = {};

    private final Drawable blackKey;
    private final Drawable whiteKey;
    private final int keyCount;
    private int whiteCount;
    /**
     * -1 means no key is held. drawKey compares every key against this, so -1 matches none.
     */
    private int pressedKey = -1;
    private PianoKeyListener listener;

    public Piano(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PianoView);
        blackKey = a.getDrawable(R.styleable.PianoView_blackKeyDrawable);
        whiteKey = a.getDrawable(R.styleable.PianoView_whiteKeyDrawable);
        keyCount = a.getInt(R.styleable.PianoView_keyCount, 0);
        a.recycle();
        // Counted once, since keyCount never changes. With keyCount 0 the count stays 0, but then
        // no loop ever calls bounds, so its division by whiteCount is never reached.
        for (int key = 0; key < keyCount; key++) {
            if (!isBlack(key)) whiteCount++;
        }
    }

    public void setPianoKeyListener(PianoKeyListener listener) {
        this.listener = listener;
    }

    private static boolean isBlack(int key) {
        return BLACK[key % 12];
    }

    /**
     * A white key fills its own slot less a pixel that shows the gap; a black key straddles the
     * line between the white keys on either side, over the upper three fifths.
     */
    private Rect bounds(int key) {
        int whitesBefore = 0;
        for (int k = 0; k < key; k++) {
            if (!isBlack(k)) whitesBefore++;
        }
        // With a 800 px view and 8 white keys, width is 100. Black key 1 has one white before it,
        // so it spans 70 to 130 px and the top 60% of the height.
        float width = (float) getWidth() / whiteCount;
        if (isBlack(key)) {
            return new Rect(Math.round((whitesBefore - 0.3f) * width), 0,
                    Math.round((whitesBefore + 0.3f) * width), getHeight() * 3 / 5);
        }
        return new Rect(Math.round(whitesBefore * width), 0, Math.round((whitesBefore + 1) * width) - 1, getHeight());
    }

    /** The key under the point, a black key winning where it lies over a white one; -1 for none. */
    private int keyAt(int x, int y) {
        int found = -1;
        for (int key = 0; key < keyCount; key++) {
            // A white key found later never displaces a black one already found. Black key 1 keeps
            // a point at 110 px over white key 2.
            if (bounds(key).contains(x, y) && (found < 0 || isBlack(key))) found = key;
        }
        return found;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // White keys are drawn first so the black keys paint over their upper part.
        for (int key = 0; key < keyCount; key++) {
            if (!isBlack(key)) drawKey(canvas, whiteKey, key);
        }
        for (int key = 0; key < keyCount; key++) {
            if (isBlack(key)) drawKey(canvas, blackKey, key);
        }
    }

    private void drawKey(Canvas canvas, Drawable drawable, int key) {
        drawable.setState(key == pressedKey ? PRESSED : RELEASED);
        drawable.setBounds(bounds(key));
        drawable.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            pressedKey = keyAt((int) event.getX(), (int) event.getY());
            // Only a down on a key is reported, and touchState is then always ACTION_DOWN.
            if (pressedKey >= 0) listener.keyPressed(pressedKey, action);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressedKey = -1;
        }
        invalidate();
        // Claiming the down keeps the later UP and CANCEL events coming to this view, which clear
        // pressedKey.
        return true;
    }
}
