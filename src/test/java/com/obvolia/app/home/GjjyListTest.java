/*
 * Drives the suggestion list opened from a home tile against the test server. One test swipes a
 * row open to reach its delete button and checks the suggestion leaves both the server store and
 * the adapter; the other opens a suggestion and posts a comment. RxJava's computation scheduler is
 * replaced by a TestScheduler around each test, so time-based Rx work runs only when the test
 * calls triggerActions. The static open helper logs in, taps a tile and returns the screen it
 * started, and other test classes reuse it.
 */
package com.obvolia.app.home;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.app.AppHost;
import com.obvolia.app.ServerTest;
import com.obvolia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GjjyListTest extends ServerTest {
    /**
     * Shared by both tests. The handler installed in useClock returns this same instance for every
     * computation scheduler request, so delayed or periodic Rx work queues here until
     * triggerActions is called.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetClock() {
        // Passing null restores the default computation scheduler, so later tests do not inherit
        // this frozen clock.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /**
     * Logs in, taps the tile with the given view id on the main screen and returns the activity
     * that tap started. It idles for 1000 first so the first load can settle. The letters,
     * evaluations and inquiry tests open their lists through it too.
     */
    public static Activity open(int tile) throws Exception {
        Activity main = AppHost.loginToMain();
        AppHost.click(main, tile);
        Activity list = AppHost.next(main);
        AppHost.idle(1000);
        return list;
    }

    /**
     * Builds a right-to-left drag at half the row's height. It sends a down 10 px from the right
     * edge, then moves stepping 30 px left from width minus 40 while x stays positive, then an up
     * at x 5. For a 300 px row that is a down at 290, moves at 260, 230 … 20, and an up at 5.
     */
    private static void swipeLeft(View row) {
        // Every event reuses this one down time, which ties them together as a single gesture.
        long t = SystemClock.uptimeMillis();
        int y = row.getHeight() / 2;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int x = row.getWidth() - 40; x > 0; x -= 30) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 5, y, 0));
    }

    @Test
    public void swipesARowOpenAndDeletesTheSuggestion() throws Exception {
        Activity list = open(R.id.tvJianyi);
        RecyclerView rv = list.findViewById(R.id.rvPerson);
        View row = AppHost.row(rv, "建议缩短保养周期提醒");
        assertTrue(AppHost.texts(rv).contains("已参与"));
        swipeLeft(row);
        // The swipe must leave the row scrolled open by exactly the width of its delete panel, not
        // part way open and not closed.
        assertTrue(row.getScrollX() > 0 && row.getScrollX() == row.findViewById(R.id.dete_ll).getWidth());
        row.findViewById(R.id.dete_ll).performClick();
        AppHost.idle(1000);
        assertEquals("删除成功", AppHost.toast());
        // Suggestion 802 must be gone from the server's suggestions table, and only one item may
        // remain in the adapter.
        assertNull(server.row("suggestions", 802));
        assertEquals(1, rv.getAdapter().getItemCount());
        assertFalse(AppHost.texts(rv).contains("改进内容：建议缩短保养周期提醒"));
    }

    @Test
    public void readsASuggestionAndComments() throws Exception {
        Activity list = open(R.id.tvJianyi);
        AppHost.row(list.findViewById(R.id.rvPerson), "防护罩").findViewById(R.id.line).performClick();
        Activity detail = AppHost.next(list);
        // Fires whatever was queued on the test clock once the detail page has started, and only
        // then idles the main looper. Without this, those actions would stay pending and the texts
        // below would be missing.
        clock.triggerActions();
        AppHost.idle(0);
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("建议在操作面板增加防护罩"));
        assertTrue(AppHost.texts(detail.findViewById(R.id.rvPerson)).contains("已反馈研发部门"));
        // An empty comment is refused with a toast. The later count of 2 comments on suggestion
        // 801 shows that only the second send was stored.
        AppHost.click(detail, R.id.fs_plnr_tv);
        assertEquals("请输入评论内容", AppHost.toast());
        ((EditText) detail.findViewById(R.id.plnr_et)).setText("下批次改进");
        AppHost.click(detail, R.id.fs_plnr_tv);
        assertEquals(2, server.row("suggestions", 801).getAsJsonArray("comments").size());
        assertTrue(AppHost.texts(detail.findViewById(R.id.rvPerson)).contains("下批次改进"));
        // A successful send clears the input box.
        assertEquals("", ((EditText) detail.findViewById(R.id.plnr_et)).getText().toString());
    }
}
