/*
 * Gathers many small unrelated callbacks into one class whose kind and payload fields each method
 * reads in its own way, so an instance must be built with the payload type its method casts to.
 * readData, seekTo and isReady reach one track's queue inside a ListOwner at index kind.
 * compressBitmap and apply process bitmaps. The two varint readers decode into a scratch buffer
 * and add the bytes consumed to kind. putValue and getMaxSize treat payload as an int array with
 * kind as a bitmask. increment and decrement make kind a counter that runs a task at zero, and
 * computeHash builds a Base64 string from hashed token windows.
 */
package app.ui.state;

import ads.AdsGlobals;

import app.accessibility.ViewAction;

import app.load.LoadOptions;
import app.load.SourceException;

import app.engine.Resource;

import app.media.SampleQueue;
import app.media.SampleStream;

import android.graphics.Bitmap;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.common.internal.D_2;
import com.google.android.gms.internal.ads.C3_2;
import com.google.android.gms.internal.ads.G3_2;
import com.google.android.gms.internal.ads.G_2;
import com.google.android.gms.internal.ads.Ks;
import com.google.android.gms.internal.ads.Kv;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.m2;
import com.google.android.gms.internal.ads.un;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.bytes.NetworkStateReceiver;

import app.source.DelayedPlayTask;
import app.source.ListOwner;

import app.handler.MainHandlerHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import app.core2.MediaPlayerWrapper;

import app.tasks2.DispatchTask;

import app.util.ByteHolder;

import ads.log.AdLog;
import app.api.ApiHandle;
import ad.widget.BaseWidget;
import app.config.AdConfig;
import app.decoder.SampleBuffer;
import app.extract.InputSource;
import app.hardware.HardwareChecker;
import app.callback.BitmapFilter;
import app.tasks.PlayerTask;
import app.throttle.ThrottledTask;

import camera.SignalTask;

public final class MultiHolder implements ViewAction,app.adlog.JsonWritable,BitmapFilter,Kv,Continuation,SampleStream,app.transcode.BitmapTranscoder
{
    public static MultiHolder instance;
    /**
     * Means, by method: a track index, a compression quality, a bitmask, a byte count, a counter,
     * or a priority queue capacity.
     */
    public int kind;
    /**
     * Cast to whatever type the calling method expects; a mismatch throws ClassCastException.
     */
    public Object payload;

    public MultiHolder(int kind, Object payload)
    {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Because T is erased, the cast does nothing at run time, so any Throwable, checked ones
     * included, leaves unwrapped from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T)th;
    }

    /**
     * Throws the owner's stored load error, if one is set, without wrapping it.
     */
    @Override
    public void throwIfError()
    {
        try
        {
            SourceException error = ((ListOwner)this.payload).error;

            if (error != null)
            {
                throw error;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Compresses with payload as the format and kind as the quality (the 20 preset gives JPEG at
     * 100). It recycles the source resource after compressing and returns the bytes in a new
     * resource.
     */
    @Override
    public Resource compressBitmap(Resource resource, LoadOptions options) {
        ByteArrayOutputStream byteArrayOutputStream =new ByteArrayOutputStream();
        ((Bitmap)resource.get()).compress((Bitmap.CompressFormat)payload,kind,byteArrayOutputStream);
        resource.recycle();
        NetworkStateReceiver bytesResource=new NetworkStateReceiver(byteArrayOutputStream.toByteArray());
        return bytesResource;
    }

    /**
     * Passes the widget's host and kind, as the third argument, to AdConfig.applyFilter.
     */
    @Override
    public Bitmap apply(Bitmap bitmap) {
        return AdConfig.applyFilter(((BaseWidget)payload).host,bitmap,kind);
    }

    /**
     * Returns -3 once the owner is released. Otherwise it delegates to the queue of the holder at
     * index kind, passing that holder's loadingFinished flag.
     */
    @Override
    public int readData(ThrottledTask throttledTask, SampleBuffer buffer, int flags) {
        ListOwner owner=(ListOwner)payload;

        if (owner.released)
        {
            return -3;
        }
        else
        {
            DelayedPlayTask holder = (DelayedPlayTask)owner.holders.get(this.kind);
            return holder.queue.read(throttledTask, buffer, flags, holder.loadingFinished);
        }
    }

    /**
     * Moves the bottom sheet to the state held in kind and always reports the touch as handled.
     */
    @Override
    public boolean onViewTouched(View view) {
        ((BottomSheetBehavior)this.payload).setState(this.kind);
        return true;
    }

    /**
     * The queue computes a skip count for the position; that same count is skipped and returned. A
     * released owner gives -3.
     */
    @Override
    public int seekTo(long positionUs) {
        ListOwner owner=(ListOwner)payload;

        if (owner.released)
        {
            return -3;
        }
        else
        {
            DelayedPlayTask holder = (DelayedPlayTask)owner.holders.get(kind);
            SampleQueue queue=holder.queue;
            int skipCount=queue.getSkipCount(positionUs,holder.loadingFinished);
            queue.skip(skipCount);
            return skipCount;
        }
    }

    /**
     * Does its work only while kind is 0. It creates the wrapper if needed, attaches the view on
     * the main thread or posts that step there, then notifies the player. kind becomes 1, so later
     * calls do nothing.
     */
    public void attachWebView(WebView view) {
        if (view==null) {
            return;
        }
        if (this.kind==0) {
            if (((MediaPlayerWrapper)payload)==null) {
                this.payload=new MediaPlayerWrapper(19);
            }
            MediaPlayerWrapper wrapper=(MediaPlayerWrapper)payload;
            // The attach step is skipped when the wrapper already has a player.
            if ((app.player.MediaPlayer2) wrapper.player==null) {
                if (HardwareChecker.isMainThread()) {
                    wrapper.attach(view);
                } else {
                    MainHandlerHolder.mainHandler().post(new DispatchTask(wrapper, 9, view));
                }
            }
            MediaPlayerWrapper currentWrapper=(MediaPlayerWrapper)payload;
            // On the main thread a present player is notified directly and any failure is ignored.
            // Otherwise a task is posted, and the main handler runs it after the attach task
            // posted above.
            if (HardwareChecker.isMainThread()) {
                if ((app.player.MediaPlayer2) currentWrapper.player!=null) {
                    try {
                        currentWrapper.apply(null,null);
                        ((app.player.MediaPlayer2) currentWrapper.player).notifyState(1);
                    } catch (Throwable unused) {
                    }
                }
            } else {
                MainHandlerHolder.mainHandler().post(new PlayerTask(currentWrapper,0));
            }
            // Set even when the posted tasks have not run yet, so a second call cannot post them
            // again.
            this.kind = 1;
        }
    }

    /**
     * Shares this object's lock with decrement, so concurrent counting stays consistent.
     */
    public synchronized void increment() {
        kind++;
    }

    @Override
    public void i(Object obj) {
        String str=(String)obj;
        int value= kind;
        ((vq) payload).b(value, str);
    }

    /**
     * False once released; otherwise true only when the holder's queue at index kind reports
     * ready.
     */
    @Override
    public boolean isReady() {
        ListOwner owner=(ListOwner)payload;

        if (!owner.released)
        {
            DelayedPlayTask holder = (DelayedPlayTask)owner.holders.get(kind);

            if (holder.queue.isReady(holder.loadingFinished))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Bit 7 of kind means putValue stored slot 7; without that bit the result is 65535. For
     * example, after putValue(7, 16384) kind has 128 set and this returns 16384.
     */
    public int getMaxSize() {
        return (this.kind & 128) != 0 ? ((int[])this.payload)[7] : 65535;
    }

    /**
     * Every call that leaves kind at or below zero runs the payload task, on the calling thread
     * and while the lock is held. A null payload makes the count only decrease.
     */
    public synchronized void decrement() {
        if (--kind <= 0) {
            DispatchTask runnable=(DispatchTask)payload;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Leading zero bits in the first byte count the extra bytes. The first set bit is a marker
     * that is cleared, and the extra bytes follow big-endian. For example, 0x41 0x02 has one
     * leading zero and marker 0x40, giving (0x01<<8)+0x02 = 258, and kind grows by 2.
     */
    public long readVarLong(InputSource input) throws IOException {
        ByteHolder scratch =(ByteHolder)payload;
        byte[] data= scratch.data;
        int index=0;
        input.readFully(data,0,1,false);
        int first= scratch.data[0] & 255;
        // A zero first byte has no marker bit, so the search below would never end. It returns
        // Long.MIN_VALUE without reading further or changing kind.
        if (first==0) {
            return Long.MIN_VALUE;
        }
        int mask=128;
        int extraBytes=0;
        while ((first&mask)==0) {
            mask>>=1;
            extraBytes++;
        }
        long value=first&(~mask);
        // At most seven extra bytes follow (first byte 0x01), written at indexes 1 to 7, so the
        // scratch must hold 8 bytes, as the preset ByteHolder(8) does.
        input.readFully(((ByteHolder)this.payload).data,1,extraBytes,false);
        while (index<extraBytes) {
            index+=1;
            value=(((ByteHolder)this.payload).data[index]&255)+(value<<8);
        }
        this.kind+=extraBytes+1;
        return value;
    }

    /**
     * Out-of-range indexes are ignored. Otherwise the bit for i is set in kind and the value
     * stored. The ten-slot array from the preset with i = 4 accepts 0 to 9.
     */
    public void putValue(int i, int i2) {
        if (i>=0&&i<((int[])this.payload).length) {
            this.kind |= 1 << i;
            ((int[])this.payload)[i]=i2;
        }
    }

    /**
     * Writes the firstline object with kind as code, then lets DebugLogState.writeMap add the
     * payload map's entries inside the same params object.
     */
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.kind);
        jsonWriter.endObject();

        app.adlog.DebugLogState.writeMap(jsonWriter, (Map)payload);

        jsonWriter.endObject();
    }

    /**
     * Lowercases each entry with Locale.US and re-splits the joined text on newlines, so
     * multi-line entries become separate lines. Each tokenized line is hashed over windows of up
     * to six tokens into a queue, and the payload's output for each queued entry is
     * Base64-encoded. kind is the queue's initial capacity and must be at least 1.
     */
    public String computeHash(ArrayList arrayList) {
        StringBuilder sb=new StringBuilder();
        for (int i=0,j= arrayList.size(); i<j; i++) {
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] lines = sb.toString().split("\n");
        String hash = "";
        // lines is empty only when the joined text is made up of newlines alone; the empty string
        // is then returned.
        if (lines.length != 0) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
            // flags 10 = NO_WRAP | URL_SAFE
            Base64OutputStream outputStream = new Base64OutputStream(byteArrayOutputStream, 10);
            PriorityQueue priorityQueue = new PriorityQueue(kind, new m2(3));
            for (String line : lines) {
                String[] split = vs.K(line, false);
                if (split.length != 0) {
                    int splen = split.length;
                    int size = kind;
                    // A line of fewer than six tokens is hashed once as a whole. Longer lines hash
                    // their first six tokens and then roll forward one token at a time, the last
                    // window ending at the final token.
                    if (splen < 6) {
                        long hashValue = ew.P(split, splen);
                        ew.K(size, hashValue, ew.u(split, 0, splen), splen, priorityQueue);
                    } else {
                        long longHashFromBytes = ew.P(split, 6);
                        ew.K(size, longHashFromBytes, ew.u(split, 0, 6), 6, priorityQueue);
                        // rolling hash over windows of six tokens
                        for (int i = 1; i < split.length - 5; i++) {
                            int removed = vs.d(split[i - 1]);
                            int added = vs.d(split[i + 5]);
                            String ngram = ew.u(split, i, 6);
                            long power = ew.c(5, 16785407L);
                            // Adding 1073807359 before subtracting the outgoing token's scaled
                            // term keeps the difference positive. The result is multiplied by the
                            // base, and the next line adds the incoming token. Token values are
                            // offset and reduced the same way on both sides.
                            longHashFromBytes = ((((longHashFromBytes + 1073807359) - ((((removed + 2147483647L) % 1073807359) * power) % 1073807359)) % 1073807359) * 16785407L) % 1073807359;
                            longHashFromBytes = (longHashFromBytes + ((added + 2147483647L) % 1073807359)) % 1073807359;
                            ew.K(size, longHashFromBytes, ngram, split.length, priorityQueue);
                        }
                    }
                }
            }
            // A PriorityQueue iterator follows heap order, not sorted order, so entries are
            // encoded in heap order.
            Iterator it = priorityQueue.iterator();
            while (it.hasNext()) {
                try {
                    // A write failure stops further entries, but the bytes already written are
                    // still returned.
                    outputStream.write(((x5_2) payload).n1(((y5_2) it.next()).b));
                } catch (IOException e2) {
                    AdLog.error("Error while writing hash to byteStream", e2);
                    break;
                }
            }
            try {
                // Closing flushes the last partial Base64 group, so it must come before the bytes
                // are read.
                outputStream.close();
            } catch (IOException e3) {
                AdLog.error("HashManager: Unable to convert to Base64.", e3);
            }
            try {
                byteArrayOutputStream.close();
                // Base64 output is ASCII, so converting with the default charset reproduces it
                // exactly.
                return byteArrayOutputStream.toString();
            } catch (IOException e4) {
                AdLog.error("HashManager: Unable to convert to Base64.", e4);
                return "";
            } catch (Throwable e) {
                throw e;
            }
        }
        return hash;
    }

    /**
     * Same decoding as readVarLong through a different reader and scratch type. Here length
     * includes the marker byte, so kind grows by extraBytes + 1 as before.
     */
    public long readVarLongFromStream(G_2 input) {
        un scratch =(un)payload;
        byte[] data= scratch.a;
        int index=0;
        input.z(data,0,1,false);
        int first= scratch.a[0] & 255;
        if (first==0) {
            return Long.MIN_VALUE;
        }
        int mask=128;
        int extraBytes=0;
        int length;
        while (true) {
            length=extraBytes+1;
            if ((first&mask)!=0) {
                break;
            }
            mask>>=1;
            extraBytes=length;
        }
        long value=first&(~mask);
        ((G_2)input).z(((un)this.payload).a,1,extraBytes,false);
        while (index<extraBytes) {
            index+=1;
            value=(((un)this.payload).a[index]&255)+(value<<8);
        }
        this.kind+=length;
        return value;
    }

    /**
     * Reports the throwable to the global error reporter under a fixed label instead of rethrowing
     * it.
     */
    @Override
    public void r(Throwable th) {
        AdsGlobals.current.errorReporter.reportError("BufferingUrlPinger.attributionReportingManager", th);
    }

    /**
     * A failed task resolves to false without its error being looked at. On success a SignalTask
     * is built from the result and the payload's bytes, tagged with kind and executed, then true
     * is returned.
     */
    @Override
    public Object then(Task task) {
        Boolean valueOf;
        if (!task.isSuccessful()) {
            valueOf = Boolean.FALSE;
        } else {
            Ks result=(Ks)task.getResult();
            byte[] data=((G3_2)((C3_2)payload).b()).d();
            SignalTask signalTask=new SignalTask(result,data);
            signalTask.code=this.kind;
            signalTask.execute();
            valueOf = Boolean.TRUE;
        }
        return valueOf;
    }

    public MultiHolder(ApiHandle handle, int i) {
        D_2.i(handle);
        this.payload=handle;
        this.kind=i;
    }

    public MultiHolder(Object obj, int i) {
        this.payload=obj;
        this.kind=i;
    }

    /**
     * The boolean is ignored and i only picks a preset payload. 4 gives the ten-slot array for
     * putValue, 10 a scratch of type un, and 16 leaves payload null. 20 gives JPEG at quality 100,
     * and any other i gives the 8-byte scratch for readVarLong; kind stays 0 except for 20.
     */
    public MultiHolder(int i, boolean z) {
        switch (i) {
            case 4:
                this.payload=new int[10];
                return;
            case 10:
                this.payload=new un(8);
                return;
            case 16:
                this.kind=0;
                return;
            case 20:
                this.payload= Bitmap.CompressFormat.JPEG;
                this.kind=100;
                return;
            default:
                this.payload=new ByteHolder(8);
                return;
        }
    }

    public MultiHolder() {
    }
}
