/*
 * Bundles many unrelated two-value helpers in one class: each constructor records a variant number
 * and stores two objects in first and second, and the interface methods cast those fields back to
 * the types that constructor stored. Several methods switch on variant to pick their behavior, so
 * each method should only be called on an instance built by a constructor whose stored types it
 * casts to. The file-lock role begins at acquire, which opens a file under the app's files
 * directory, blocks on an exclusive lock and returns an instance holding the channel and lock;
 * release then unlocks and closes them. Other roles post listener events to a Handler, wrap data
 * sources around stored bytes, build caption tracks, read a section table, report ad results and
 * insert a ping row into SQLite.
 */
package app.util;

import ads.MediationResult;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.widget.l_2;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.ads.internal.util.o_2;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.et;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.pf;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.wi;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.yl;
import com.google.android.gms.ads.AdError;

import core.Target;

import data.DataRecord;

import engine.AdCallback;
import engine.AudioListener;
import engine.BitReader;
import engine.ByteReader;
import engine.ByteSlice;
import engine.DataSourceFactory;
import engine.DatabaseFunction;
import engine.DecoderInitTask;
import engine.DecoderSourceFactory;
import engine.DefaultSourceFactory;
import engine.DroppedFramesTask;
import engine.EngineCallback;
import engine.EngineError;
import engine.FormatBuilder;
import engine.FrameTask;
import engine.JsonHandler;
import engine.LoadTracker;
import engine.MessageHandler;
import engine.OfflinePingStore;
import engine.PageTracker;
import engine.PingRecord;
import engine.ProgramTableReader;
import engine.ResultCallback;
import engine.SectionAdapter;
import engine.SectionReader;
import engine.StateListener;
import engine.TimeAdjuster;
import engine.TrackFormat;
import engine.TrackIds;
import engine.TrackOutputs;
import engine.VideoListener;
import engine.VideoSizeTask;

import events.DecoderNameTask;

import inject.Provider;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import model.Entry;

import org.json.JSONObject;

import packs.ContextHolder;
import packs.PackStore;

import query.Transform;
import query.Value;

import state.Registry;
import state.TaskHolder;

import wrapper.Wrapper;

/**
 * Holds two values whose meaning depends on {@link #variant}; each constructor sets its own variant.
 */
public class CrossProcessLock implements ResourceEncoder, DataSourceFactory, DatabaseFunction, com.google.android.gms.ads.mediation.b_2, DecoderSourceFactory, SectionReader, ResultCallback, yl, StateListener, Transform, Provider {
    /**
     * Set by each constructor; the switch statements branch on it, and default covers every value
     * not named in a case.
     */
    public int variant;
    /**
     * Holds the first value; the constructor taking a single delegate does not assign it, so it
     * stays null there.
     */
    public Object first;
    /**
     * Final, so every constructor must assign it exactly once; in the int constructor it is the
     * reference queue, sparse array or simple map that pairs with first.
     */
    public final Object second;

    /**
     * acquire passes in an open channel together with the lock already taken on it; release later
     * frees both.
     */
    public CrossProcessLock(final FileChannel fileChannel, final FileLock fileLock) {
        super();
        this.variant = 27;
        this.first = fileChannel;
        this.second = fileLock;
    }

    @Override
    public void onStateChanged(final boolean loaded) {
        // The loaded flag is not read; only the variant decides what happens.
        switch (this.variant) {
            // Reached for the PageTracker pairing (variant 16): the tracker is marked loaded
            // before the calls on the second value.
            default: {
                final PageTracker tracker = (PageTracker) this.first;
                final xf view = (xf) this.second;
                tracker.markLoaded();
                view.H();
                ((yf) view.O0()).t();
                break;
            }
            // Variant 13 forwards an htmlLoaded message carrying the id from the stored map; the
            // id is cast to String, so a non-string id fails here.
            case 13: {
                final lh bridge = (lh) this.first;
                final Map map = (Map) this.second;
                // Throws NullPointerException if the bridge is null, before any message map is
                // built.
                bridge.getClass();
                final HashMap hashMap = new HashMap<>();
                hashMap.put("messageType", "htmlLoaded");
                hashMap.put("id", (String)map.get("id"));
                bridge.b.d("sendMessageToNativeJs", hashMap);
                break;
            }
        }
    }

    @Override
    public void deliverAd(final Object o) {
        switch (this.variant) {
            // Variant 14 hands the stored string and message handler to the delivered object.
            case 14: {
                ((xf) o).z0((String)this.first, (MessageHandler) this.second);
                break;
            }
            // Serves variant 17: the holder's tracker is cast to LoadTracker and its listener gets
            // onLoaded with the stored value; onFailure is the failure counterpart.
            default: {
                ((LoadTracker)((TaskHolder) this.second).tracker).listener.onLoaded((am) this.first);
                break;
            }
        }
    }

    @Override
    public boolean encode(final Object o, final File file, final Options options) {
        // The cast requires the resource to hold a BitmapDrawable.
        final Resource holder = (Resource)o;
        // first must be a BitmapPool. The drawable's bitmap is wrapped with it and encoded by the
        // ResourceEncoder in second.
        return ((ResourceEncoder) this.second).encode(new BitmapResource(((BitmapDrawable)holder.get()).getBitmap(), (BitmapPool) this.first), file, options);
    }

    /**
     * The lock is released before the channel is closed; an IOException from either is logged and
     * swallowed, and if release throws, the close is skipped.
     */
    public void release() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException ex) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", ex);
        }
    }

    @Override
    public void onFailure(final Throwable t) {
        switch (this.variant) {
            // Every variant except 14 reports the throwable to the tracker listener together with
            // the stored value; the missing break only falls into the empty case 14, which does
            // nothing.
            default: {
                ((LoadTracker)((TaskHolder) this.second).tracker).listener.onFailed((am) this.first, t);
            }
            case 14: {}
        }
    }

    @Override
    public DataRecord withHeader(final Value value) {
        final DataRecord base = (DataRecord) this.first;
        // The method writes only to the copy: the key is set on it and recorded in the copy's
        // setKeys map, and the copy is returned.
        final DataRecord copy = base.copy();
        final String key = (String) this.second;
        copy.set(key, value);
        ((Map) copy.setKeys).put(key, Boolean.TRUE);
        return copy;
    }

    public void notifyDecoderInitialized(final String s, long timestampMs, final long durationMs) {
        // Variant 4 tolerates a null handler, which its constructor stores when no listener is
        // given, and then drops the event; the default path posts unconditionally.
        switch (this.variant) {
            default: {
                ((Handler) this.first).post(new DecoderNameTask(this, s));
                break;
            }
            case 4: {
                final Handler handler = (Handler) this.first;
                if (handler != null) {
                    handler.post(new DecoderInitTask(this, s, timestampMs, durationMs));
                }
                break;
            }
        }
    }

    public void consumeCaptions(final long timeUs, final ByteReader reader) {
        // The caption outputs are the ones createTracks fills; before it runs the array holds only
        // nulls.
        s1_2.d(timeUs, reader, (t0_2[]) this.second);
    }

    public void notifyDroppedFrames(final int count, final long elapsedMs) {
        // Both paths post a DroppedFramesTask; the default uses the four-argument form with a
        // trailing null, and only variant 4 checks the handler for null.
        switch (this.variant) {
            default: {
                ((Handler) this.first).post(new DroppedFramesTask(this, count, elapsedMs, null));
                break;
            }
            case 4: {
                final Handler handler = (Handler) this.first;
                if (handler != null) {
                    handler.post(new DroppedFramesTask(this, count, elapsedMs));
                }
                break;
            }
        }
    }

    /**
     * Same null rule as in notifyDecoderInitialized: with no handler the event is discarded.
     */
    public void notifyVideoSizeChanged(final int width, final int height, final int rotation, final float ratio) {
        if ((Handler) this.first != null) {
            ((Handler) this.first).post(new VideoSizeTask(this, width, height, rotation, ratio));
        }
    }

    public void notifyEvent(final Object o) {
        if ((Handler) this.first != null) {
            // The timestamp is taken when the event is posted, not when the task runs, so the task
            // carries the time of this call.
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            ((Handler) this.first).post(new FrameTask(this, o, elapsedRealtime));
        }
    }

    /**
     * Left empty: no state here depends on the time adjuster or outputs; the table data arrives
     * through consume.
     */
    @Override
    public void onUpdate(final TimeAdjuster adjuster, final TrackOutputs outputs, final TrackIds ids) {
    }

    @Override
    public void consume(final ByteReader reader) {
        // only the first table id with its section flag set is read
        if (reader.readUnsignedByte() != 0) {
            return;
        }
        // Requires the top bit of the second byte, the section flag; the remaining bits of that
        // byte are not read.
        if ((reader.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        // Skips six bytes, finishing an eight-byte header counted from the two bytes already read.
        reader.skip(6);
        // Entries are 4 bytes each and count rounds down, e.g. 13 bytes left gives 3 entries and
        // the last byte is never read; after the loop the entry for pid 0 is removed from the map.
        for (int count = reader.bytesLeft() / 4, n = 0; n < count; ++n) {
            // Each entry is copied into the 4-byte bit reader made by the variant-20 constructor,
            // which is reused for every entry.
            reader.readBytes((BitReader) this.first, 4);
            // A 16-bit number of zero marks an entry whose 13-bit pid is skipped rather than
            // registered.
            if (((BitReader) this.first).readBits(16) == 0) {
                ((BitReader) this.first).skipBits(3);
                ((BitReader) this.first).skipBits(13);
            } else {
                ((BitReader) this.first).skipBits(3);
                final int pid = ((BitReader) this.first).readBits(13);
                // Only new pids get a reader; a pid seen twice keeps its first adapter, and k
                // rises once per distinct pid.
                if (((et) this.second).e.get(pid) == null) {
                    ((et) this.second).e.put(pid, new SectionAdapter(new ProgramTableReader((et) this.second, pid)));
                    ((et) this.second).k++;
                }
            }
        }
        ((et) this.second).e.remove(0);
    }

    @Override
    public f2_2 createDecoderSource() {
        final DecoderSourceFactory factory = (DecoderSourceFactory) this.first;
        final byte[] data = (byte[]) this.second;
        final int k = of.K;
        // A new inner source is made on every call, so each wrapper gets its own, wrapped with the
        // stored bytes and their length.
        final f2_2 source = factory.createDecoderSource();
        return new pf(new e2_2(data), data.length, source);
    }

    @Override
    public d0_2 createDataSource() {
        switch (this.variant) {
            // Variant 3 casts second to DefaultSourceFactory, which the Context constructor
            // stores, and builds a fresh inner source per call around the application context.
            case 3: {
                return new e0_2((Context) this.first, ((DefaultSourceFactory)((DataSourceFactory) this.second)).createDataSource());
            }
            // Variant 10 mirrors createDecoderSource: a fresh inner source is wrapped with the
            // stored bytes and their length.
            default: {
                final DataSourceFactory factory = (DataSourceFactory) this.first;
                final byte[] data = (byte[]) this.second;
                final int l = vf.L;
                final d0_2 source = factory.createDataSource();
                return new uf(new com.google.android.gms.internal.ads.z_2(data), data.length, source);
            }
        }
    }

    @Override
    public void h(final AdError error) {
        try {
            final rb adapter = (rb) this.second;
            final String canonicalName = adapter.o.getClass().getCanonicalName();
            final int code = error.code;
            final String message = error.message;
            final String domain = error.domain;
            // The capacity is only a size hint: 85 allows for the 74 characters of fixed text plus
            // up to 11 for the code, and String.valueOf counts a null part as four characters.
            final StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length());
            sb.append(canonicalName);
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(code);
            sb.append(". ErrorMessage = ");
            sb.append(message);
            sb.append(". ErrorDomain = ");
            sb.append(domain);
            l_2.h(sb.toString());
            ((ib) this.first).I1(error.a());
            ((ib) this.first).X3(error.code, error.message);
            ((ib) this.first).S(error.code);
        } catch (RemoteException ex) {
            l_2.k("", ex);
        }
    }

    @Override
    public Object createSplitManager() {
        // Both providers are consulted on every call: first must also be a ContextHolder, and the
        // result from second must be a PackStore.
        return new com.google.android.play.core.assetpacks.c_2(((ContextHolder)(Provider) this.first).getContext(), (PackStore)((Provider) this.second).createSplitManager());
    }

    @Override
    public Object f(final Object o) {
        // The result is stored on the adapter before first is signalled; a RemoteException is
        // logged and the AdCallback is still returned.
        final MediationResult result = (MediationResult) o;
        try {
            ((rb) this.second).v = result;
            ((ib) this.first).h();
        } catch (RemoteException ex) {
            l_2.k("", ex);
        }
        return new AdCallback((ib) this.first);
    }

    public String keyOf(final Entry entry) {
        // Joins group, name and kind id with no separator, so group "ab" with name "c" gives the
        // same prefix as group "a" with name "bc".
        return entry.group + entry.name + entry.kind.id;
    }

    public void createTracks(final TrackOutputs outputs, final TrackIds ids) {
        // Fills the output array one slot per format in list order, each slot with a new track of
        // type 3.
        for (int i = 0; i < ((t0_2[]) this.second).length; ++i) {
            ids.next();
            final t0_2 output = outputs.track(ids.trackId(), 3);
            final TrackFormat format = (TrackFormat) ((List) this.first).get(i);
            final String mimeType = format.mimeType;
            boolean valid;
            // Only the CEA-608 and CEA-708 caption types count as valid; the message is built on
            // every pass, even for valid types.
            if (!"application/cea-608".equals(mimeType) && !"application/cea-708".equals(mimeType)) {
                valid = false;
            } else {
                valid = true;
            }
            final String value = String.valueOf(mimeType);
            String concat;
            // For a null mime type String.valueOf gives "null", so the message ends in null and
            // valid is false.
            if (value.length() != 0) {
                concat = "Invalid closed caption mime type provided: ".concat(value);
            } else {
                concat = new String("Invalid closed caption mime type provided: ");
            }
            k0_2.c(valid, concat);
            String id = format.id;
            // A format without its own id takes one from the id generator.
            if (id == null) {
                id = ids.formatId();
            }
            // Only id, mime type, flags, language, channel and initData carry over into the new
            // format.
            final FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.mimeType = mimeType;
            builder.flags = format.flags;
            builder.language = format.language;
            builder.channel = format.channel;
            builder.initData = format.initData;
            output.f(new TrackFormat(builder));
            ((t0_2[]) this.second)[i] = output;
        }
    }

    @Override
    public Object apply(final Object database) {
        final OfflinePingStore store = (OfflinePingStore) this.first;
        final PingRecord record = (PingRecord) this.second;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)database;
        // Throws NullPointerException if the store is null, before the row is written.
        store.getClass();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(record.timestamp));
        contentValues.put("gws_query_id", (String)record.queryId);
        contentValues.put("url", (String)record.url);
        contentValues.put("event_state", Integer.valueOf(record.state - 1));
        sqLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        final o_2 util = Registry.services.util;
        final com.google.android.gms.ads.internal.util.h_2 scheduler = o_2.c(store.context);
        if (scheduler != null) {
            try {
                final Context context = store.context;
                scheduler.zzf(new Wrapper<>(context));
            } catch (RemoteException ex) {
                l_2.f("Failed to schedule offline ping sender.", ex);
            }
        }
        return null;
    }

    @Override
    public void onUnavailable() {
        ((gf) this.first).c(new EngineError("Unable to obtain a JavascriptEngine."));
        ((EngineCallback) this.second).onUnavailable();
    }

    /**
     * Variants 23 and 28 pick specific container pairs; any other number gets an AtomicReference
     * and a SimpleArrayMap.
     */
    public CrossProcessLock(final int variant) {
        this.variant = variant;
        if (variant == 23) {
            // Default capacity and load factor, with a concurrency level of 10.
            this.first = new ConcurrentHashMap<>(16, 0.75F, 10);
            this.second = new ReferenceQueue<>();
        } else if (variant == 28) {
            this.first = new HashMap();
            this.second = new SparseArray();
        } else {
            this.first = new AtomicReference<>();
            this.second = new SimpleArrayMap<>();
        }
    }

    /**
     * The name argument is not used, and the application context is kept in place of the given
     * one.
     */
    public CrossProcessLock(final Context context, final String name) {
        this.variant = 3;
        final DefaultSourceFactory factory = new DefaultSourceFactory();
        factory.listener = null;
        this.first = context.getApplicationContext();
        this.second = factory;
    }
    
    /**
     * With no listener the handler is dropped and first stays null, which the variant-4 paths
     * check; with a listener, getClass rejects a null handler.
     */
    public CrossProcessLock(final Handler first, final VideoListener second) {
        this.variant = 4;
        Handler first2 = null;
        if (second != null) {
            first.getClass();
            first2 = first;
        }
        this.first = first2;
        this.second = second;
    }
    
    public CrossProcessLock(final Handler first, final AudioListener second) {
        this.variant = 6;
        // getClass rejects a null handler at construction.
        first.getClass();
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final rb second, final ib first) {
        this.variant = 8;
        this.second = second;
        this.first = first;
    }
    
    public CrossProcessLock(final gf first, final EngineCallback second) {
        this.variant = 7;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final lh first, final Map second) {
        this.variant = 13;
        this.first = first;
        this.second = second;
    }
    
    /**
     * first is an identity-based set, so members are compared by reference rather than equals.
     */
    public CrossProcessLock(final Database database) {
        this.variant = 0;
        this.first = Collections.newSetFromMap(new IdentityHashMap<>());
        this.second = database;
    }
    
    public CrossProcessLock(final wi delegate) {
        this.variant = 18;
        this.second = delegate;
    }
    
    public CrossProcessLock(final BitmapPool first, final ResourceEncoder second) {
        this.variant = 1;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final DataSourceFactory first, final byte[] second) {
        this.variant = 10;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final OfflinePingStore first, final PingRecord second) {
        this.variant = 15;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final PageTracker first, final xf second) {
        this.variant = 16;
        this.first = first;
        this.second = second;
    }
    
    /**
     * The 4-byte bit reader matches the 4-byte entries read in consume.
     */
    public CrossProcessLock(final et reader) {
        this.variant = 20;
        this.second = reader;
        this.first = new BitReader(new byte[4], 4, 0);
    }
    
    public CrossProcessLock(final TaskHolder second, final am first) {
        this.variant = 17;
        this.second = second;
        this.first = first;
    }
    
    public CrossProcessLock(final UUID first, final byte[] second) {
        this.variant = 11;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final JSONObject first, final JsonHandler second) {
        this.variant = 12;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final String first, final MessageHandler second) {
        this.variant = 14;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final HashMap first, final SparseArray second) {
        this.variant = 28;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final DecoderSourceFactory first, final byte[] second) {
        this.variant = 9;
        this.first = first;
        this.second = second;
    }
    
    /**
     * The output array is sized to the format list; createTracks fills its slots.
     */
    public CrossProcessLock(final List list) {
        this.variant = 19;
        this.first = list;
        this.second = new t0_2[list.size()];
    }
    
    public CrossProcessLock(final List first, final List second) {
        this.variant = 26;
        // One fewer element is required in first than in second, e.g. 3 hashes need 2 posts;
        // otherwise construction throws.
        if (first.size() != second.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.first = first;
        this.second = second;
    }

    public CrossProcessLock(final DataRecord first, final String second) {
        this.variant = 22;
        this.first = first;
        this.second = second;
    }
    
    /**
     * Stored crosswise: the target goes into second and the string into first.
     */
    public CrossProcessLock(final Target target, final String second) {
        this.variant = 24;
        this.second = target;
        this.first = second;
    }
    
    public CrossProcessLock(final String s, final String[] second) {
        this.variant = 5;
        this.first = s;
        this.second = second;
    }
    
    public CrossProcessLock(final Provider first, final Provider second) {
        this.variant = 25;
        this.first = first;
        this.second = second;
    }
    
    public CrossProcessLock(final byte[] array, final byte[] array2) {
        this.variant = 21;
        // Each slice is given its whole array's length.
        this.first = new ByteSlice(array, array.length);
        this.second = new ByteSlice(array2, array2.length);
    }
    
    /**
     * Returns null rather than throwing when the file cannot be opened or locked, so the caller
     * must check the result.
     */
    public static CrossProcessLock acquire(final Context context, final String child) {
        FileChannel channel = null;
        FileLock lock = null;
        Throwable error;
        try {
            // Mode rw creates the file under the app's files directory if it does not exist.
            channel = new RandomAccessFile(new File(context.getFilesDir(), child), "rw").getChannel();
            // lock() blocks until no other process holds the file; a lock already held in this JVM
            // on the same file raises OverlappingFileLockException, caught below.
            lock = channel.lock();
            return new CrossProcessLock(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException ex) {
            error = ex;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        // Cleanup is best effort: failures on release or close are ignored before null is
        // returned.
        if (lock != null) {
            try {
                lock.release();
            } catch (IOException ex3) {}
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ex4) {}
        }
        return null;
    }
    
    @Override
    public EncodeStrategy getEncodeStrategy(final Options options) {
        // Defers to the wrapped encoder so the strategy matches the encoder that does the work.
        return ((ResourceEncoder) this.second).getEncodeStrategy(options);
    }
}
