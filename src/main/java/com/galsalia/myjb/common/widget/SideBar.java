/*
 * Draws 27 index labels in equal rows and maps a touch's y position to a row. The field choose is
 * shared by both paths: onTouchEvent sets it and calls invalidate(), and onDraw highlights that
 * row in blue bold. The listener and the text dialog are both optional; each is null-checked
 * before use.
 */
package com.galsalia.myjb.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index A-Z and #. Touching or sliding over it reports each new letter and shows
 * it in the bound TextView until the finger lifts.
 */
public class SideBar extends View {

    /**
     * 27 entries. Both the row height in onDraw and the touch index in onTouchEvent divide by this
     * length, which keeps drawing and touch aligned.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the touched letter, -1 when not touched.
     */
    private int choose = -1;
    /**
     * Reused for every letter; onDraw resets it after each one so the chosen letter's bold and
     * colour do not carry over.
     */
    private Paint paint = new Paint();
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Example: a 540 px tall bar gives 540 / 27 = 20 px per row, so row 0 has its baseline at
        // y = 20 and row 26 at y = 540.
        float singleHeight = (float) height / LETTERS.length;
        // The text size is fixed at 12sp whatever the row height.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());

        for (int i = 0; i < LETTERS.length; i++) {
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Centred horizontally, one row per letter with the baseline at the row's bottom.
            float xPos = width / 2f - paint.measureText(LETTERS[i]) / 2;
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], xPos, yPos, paint);
            paint.reset();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Example: y = 250 on a 540 px bar gives 250 / 540 * 27 = 12.5, which truncates to 12, the
        // letter M.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset to -1 so that touching the same letter again is reported again, and redraw
                // so no letter stays highlighted.
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.GONE);
                }
                break;
            default:
                // Only a change of letter is reported; positions above or below the bar are ignored.
                if (c != choose && c >= 0 && c < LETTERS.length) {
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[c]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[c]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    // Stored before invalidate() so the redraw highlights the new letter and
                    // further moves within the same row are not reported again.
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Returning true for every action keeps the move and up events coming to this view after
        // the down.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
