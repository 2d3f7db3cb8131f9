/*
 * Tests FXAlertDialog under Robolectric. A helper builds a dialog around one clickable span, and
 * both the span and the listener write into one shared buffer. One test drives the isAgree true
 * dialog and then the false one, and checks the combined record at the end.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.TextView;
import com.qmzm99.m3387.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Because both dialogs share this buffer, the final assertion checks the order of every
     * callback.
     */
    private final StringBuilder told = new StringBuilder();

    private FXAlertDialog show(boolean isAgree) {
        SpannableString ss = new SpannableString("协议");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                told.append("link");
            }
        }, 0, 2, 0);
        FXAlertDialog dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), ss, isAgree);
        dialog.setListener(told::append);
        dialog.show();
        // Runs the looper's queued work so the shown views exist before findViewById.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void linkOpensBackIsIgnoredButtonsReportAndClose() {
        FXAlertDialog consent = show(true);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down then up at (1,1) lands on the span's text, which appends "link".
            consent.findViewById(R.id.fx_tv_new_rule).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        consent.onBackPressed();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.fx_btn_realname_next).performClick();
        FXAlertDialog again = show(false);
        TextView tip = again.findViewById(R.id.fx_id_real_tip), ok = again.findViewById(R.id.fx_btn_realname_ok);
        assertEquals("温馨提示我再想想", "" + tip.getText() + ok.getText());
        ok.performClick();
        assertFalse(consent.isShowing() || again.isShowing());
        // Expected "linkfalsetrue": the span, then the next button reporting false, then ok
        // reporting true.
        assertEquals("link" + false + true, told.toString());
    }
}
