/*
 * Checks individual app classes under Robolectric, which supplies an application context and
 * in-memory SQLite: a cross-process file lock, a reusable insert task, an event bus that holds
 * events until publishing is enabled, a video-size notification with no listener, and the message
 * of a dependency-cycle exception. Each test builds its own objects and shares nothing with the
 * others.
 */
package com.fensabex.army.video_status_for_whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dispatch.Component;
import app.dispatch.DependencyCycleException;
import app.dispatch.EventBus;
import app.events.Event;
import app.events.EventHandler;
import app.util.CrossProcessLock;
import app.util.Database;
import app.util.InsertTask;
import engine.VideoListener;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    @Test
    public void lockIsHeldUntilReleasedAndNullOnFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CrossProcessLock lock = CrossProcessLock.acquire(context, "app.lock");
        assertNotNull(lock);
        // acquire created the lock file under this name in the app's files directory.
        File file = new File(context.getFilesDir(), "app.lock");
        try (FileChannel other = new RandomAccessFile(file, "rw").getChannel()) {
            try {
                // Within one JVM, tryLock on a file already locked through another channel throws
                // OverlappingFileLockException, so reaching the catch shows the lock is held.
                other.tryLock();
                fail("the file should be locked");
            } catch (OverlappingFileLockException expected) {
            }
            lock.release();
            // After release, the other channel gets the lock, which shows that release freed it.
            FileLock second = other.tryLock();
            assertNotNull(second);
            second.release();
        }
        // A name whose parent directories do not exist makes acquire return null instead of
        // throwing.
        assertNull(CrossProcessLock.acquire(context, "no/such/dir/app.lock"));
    }

    @Test
    public void insertWritesRowsAndFreesStatementAfterFailure() {
        // Passing null creates an in-memory database that exists only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (id TEXT NOT NULL)");
        InsertTask<String> task = new InsertTask<String>(new Database(db)) {
            @Override
            public String createQuery() {
                return "INSERT INTO video (id) VALUES (?)";
            }

            @Override
            public void bindValues(SQLiteStatement statement, String id) {
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
            }
        };
        task.insert("a");
        try {
            // Binding null into the NOT NULL column makes the insert throw. The insert of "b" must
            // still work afterwards, so a failure must not leave the task unusable.
            task.insert(null);
            fail("a NOT NULL column takes no null");
        } catch (RuntimeException expected) {
        }
        task.insert("b");
        // Two rows are stored, "a" and "b", with nothing from the failed insert.
        assertEquals(2, DatabaseUtils.queryNumEntries(db, "video"));
        // After the failure and the next insert, the task's lock flag reads false again.
        assertEquals(false, task.lock.get());
    }

    @Test
    public void subscribedHandlerGetsEventsOfItsTypeOnce() {
        List<Object> got = new ArrayList<>();
        // Runs handlers on the calling thread, so delivery is visible as soon as publish returns.
        Executor direct = Runnable::run;
        EventBus bus = new EventBus(direct);
        EventHandler<String> handler = event -> got.add(event.payload);
        bus.subscribe(String.class, direct, handler);
        // Subscribing the same handler for the same type twice still delivers each event once,
        // which the final list of exactly two items proves.
        bus.subscribe(String.class, direct, handler);
        bus.subscribe(Integer.class, direct, event -> got.add("int"));
        // This event is published before enablePublishing, so it is held and delivered when
        // publishing is enabled, ahead of the later event. The Integer handler receives neither
        // event.
        bus.publish(new Event<>(String.class, "queued"));
        assertEquals(0, got.size());
        bus.enablePublishing();
        bus.publish(new Event<>(String.class, "live"));
        assertEquals(Arrays.asList("queued", "live"), got);
    }

    @Test
    public void videoSizeEventWithoutListenerIsDiscarded() {
        // The call only has to return without throwing when the listener is null.
        new CrossProcessLock(new Handler(Looper.getMainLooper()), (VideoListener) null).notifyVideoSizeChanged(640, 360, 0, 1f);
    }

    @Test
    public void cycleMessageListsItsMembers() {
        List<Component<?>> cycle = Arrays.asList(new Component<>(String.class), new Component<>(Integer.class));
        // The message lists the components in the given order, each written as Component<fully
        // qualified class name>.
        assertEquals("Dependency cycle detected: [Component<java.lang.String>, Component<java.lang.Integer>]",
                new DependencyCycleException(cycle).getMessage());
    }
}
