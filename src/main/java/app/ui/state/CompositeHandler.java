/*
 * Packs several unrelated roles into one class. The final mode field says which role an instance
 * plays, and the loosely typed owner, target, state and released fields mean different things per
 * role. Mode 4 is a single-slot text decoder: dequeueInput hands out the one input buffer,
 * queueInput takes it back, and dequeueOutput turns its parcelled bundle into timed cues inside
 * one of two pooled output buffers. In that role state cycles 0, 1, 2 and back to 0. settle posts
 * a task to a bottom sheet's view in mode 0 and to a side sheet's view otherwise. Mode 2 sets up
 * an ad activity's window and orientation, and mode 5 holds a link result that buildEvent turns
 * into JSON.
 */
package app.ui.state;

import camera.ControlsHideTask;

import app.compat.ViewCompatHelper;

import util.SdkUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.internal.C_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.WeakHashMap;

import app.text.TextInputBuffer;

import org.json.JSONException;
import org.json.JSONObject;

import app.activity.AdActivity;
import app.api.ApiFeature;
import ad.telemetry.TelemetryEvent;
import app.text.TextCue;
import app.text.TextDecoder;
import app.text.TextOutputBuffer;
import app.timing.TimedCues;
import app.util.Checks;

public final class CompositeHandler implements TextDecoder, TelemetryEvent
{
    /**
     * Set once by the constructor that was called. settle branches on it as 0 versus anything
     * else. The other methods simply cast the shared fields and rely on the caller having used the
     * matching constructor.
     */
    public final int mode;
    /**
     * The output buffer deque in mode 4, the sheet behavior in modes 0 and 1, and the message in
     * mode 5. build casts it to an ApiFeature array.
     */
    public Object owner;
    /**
     * The ad presenter in mode 2, the sole input buffer in mode 4, the task that settle posts in
     * modes 0 and 1, and the URL in mode 5.
     */
    public Object target;
    /**
     * The buffer phase in mode 4 (0 free, 1 handed out, 2 queued), the last accuracy passed to
     * settle in modes 0 and 1, the code in mode 5, and a measured status bar value in mode 2.
     */
    public int state;
    /**
     * In the decoder, once true every buffer method fails its state check. In settle, true means a
     * task was already posted, so later calls only record accuracy. In mode 5 it holds the fourth
     * constructor argument and is written as "success".
     */
    public boolean released;

    /**
     * Mode 2 prepares the ad activity: it copies the display mode, picks the orientation, measures
     * the status bar into state, then changes window features.
     */
    public CompositeHandler(app.loading.AdPresenter presenter)
    {
        this.mode = 2;
        this.released = true;
        this.state = 0;
        this.target = presenter;
        presenter.displayMode=presenter.model.getDisplayMode();

        // On API 26 the orientation comes from the current configuration instead of the model: 1
        // stays 1 and anything else becomes 2.
        if (26==Build.VERSION.SDK_INT)
        {
            if(presenter.activity.getResources().getConfiguration().orientation==1)
            {
                presenter.orientation=1;
            }
            else
            {
                presenter.orientation=2;
            }
        }
        else
        {
            presenter.orientation = presenter.model.getOrientation();
        }

        // Log tag, used only by the catch below.
        String str = "TTAD.RFSM";

        try
        {
            AdActivity activity=presenter.activity;
            // If the measurement throws, no window feature or flag is applied.
            // requestWindowFeature must run before the activity's content is set, or the platform
            // throws.
            this.state = SdkUtils.measure(activity, SdkUtils.getStatusBarHeight());
            // no title bar
            activity.requestWindowFeature(1);
            // hardware acceleration and keep screen on
            activity.getWindow().addFlags(16777344);

            // Fullscreen is skipped only on a notch screen whose orientation is not 2. The early
            // return leaves the earlier flags in place.
            if (presenter.orientation!=2)
            {
                if (SdkUtils.isNotchScreen(activity))
                {
                    return;
                }
            }

            // fullscreen
            activity.getWindow().addFlags(1024);
        }
        catch(Throwable e)
        {
            // Any failure is logged and swallowed, so construction completes with whatever window
            // changes were already made.
            Log.e(str,"init: ",e);
            return;
        }
    }

    /**
     * Mode 5 record, with no validation. description may be null because buildEvent writes it with
     * putOpt, which leaves out null values.
     */
    public CompositeHandler(String url, int errorCode, String description, boolean isError)
    {
        this.mode = 5;
        this.released = isError;
        this.target = url;
        this.state = errorCode;
        this.owner = description;
    }

    /**
     * Accepts only the buffer dequeueInput just handed out. It fails when released, when state is
     * not 1, or when a different object is passed, then marks the buffer queued (state 2) for
     * dequeueOutput.
     */
    @Override
    public final void queueInput(TextInputBuffer inputBuffer)
    {
        boolean z = !this.released;
        Checks.checkState(z);

        if (this.state == 1)
        {
            z = true;
        }
        else
        {
            z = false;
        }

        Checks.checkState(z);

        if (this.target == inputBuffer)
        {
            z = true;
        }
        else
        {
            z = false;
        }

        Checks.checkArgument(z);
        this.state = 2;
    }

    /**
     * The decoder keeps no position, so this call has no effect.
     */
    @Override
    public final void setPosition(long positionUs)
    {
    }

    /**
     * Returns null unless an input is queued and a pooled output buffer remains. Otherwise it
     * fills the first pooled buffer, clears the input and resets state to 0, so dequeueInput can
     * hand the input out again.
     */
    @Override
    public Object dequeueOutput()
    {
        Checks.checkState(this.released ^ true);

        if(state==2)
        {
            ArrayDeque arrayDeque= (ArrayDeque) this.owner;
            // With the pool empty, state stays 2 and the queued input is kept, so a later call can
            // still produce its output.
            if (!arrayDeque.isEmpty())
            {
                TextOutputBuffer outputBuffer= (TextOutputBuffer) arrayDeque.removeFirst();
                TextInputBuffer inputBuffer = (TextInputBuffer) this.target;
                // flag 4 marks the end of the stream
                if (inputBuffer.hasFlag(4))
                {
                    outputBuffer.addFlag(4);
                }
                else
                {
                    long timeUs=inputBuffer.timeUs;
                    ByteBuffer byteBuffer = inputBuffer.data;
                    byte[] array = byteBuffer.array();
                    // The input bytes are a marshalled Parcel holding a Bundle whose "c" entry is
                    // a list of bundled cues. The Parcel is recycled as soon as the bundle has
                    // been read.
                    Parcel obtain = Parcel.obtain();
                    obtain.unmarshall(array, 0, array.length);
                    obtain.setDataPosition(0);
                    Bundle readBundle = obtain.readBundle(Bundle.class.getClassLoader());
                    obtain.recycle();
                    ArrayList parcelableArrayList = readBundle.getParcelableArrayList("c");

                    // Every cue gets the input's timestamp. For example, an input at 2,000,000 us
                    // gives one TimedCues at 2,000,000 us holding all cues in the list.
                    TimedCues timedCues=new TimedCues(timeUs, Checks.fromBundleList(TextCue.FROM_BUNDLE,parcelableArrayList));
                    outputBuffer.setContent(inputBuffer.timeUs, timedCues, 0);
                    inputBuffer.clear();
                    this.state=0;
                    return outputBuffer;
                }

                // An end-of-stream output carries the flag but no cues. The input is still cleared
                // and released for reuse.
                inputBuffer.clear();
                this.state=0;
                return outputBuffer;
            }
        }

        return null;
    }

    /**
     * Hands out the single input buffer only in state 0. It returns null while the buffer is out
     * or queued, so the caller must queue it and drain the output before asking again.
     */
    @Override
    public Object dequeueInput()
    {
        Checks.checkState(this.released^true);
        if (this.state!=0)
        {
            return null;
        }
        this.state=1;
        return (TextInputBuffer)target;
    }

    public void applyOrientation()
    {
        app.loading.AdPresenter presenter = (app.loading.AdPresenter) this.target;

        // Only orientation 2 requests a landscape variant; any other stored value requests
        // portrait.
        if (presenter.orientation==2)
        {
            if (presenter.reverseLandscape)
            {
                // reverse landscape
                presenter.activity.setRequestedOrientation(8);
            }
            else
            {
                // landscape
                presenter.activity.setRequestedOrientation(0);
            }

        }
        else
        {
            // portrait
            presenter.activity.setRequestedOrientation(1);
        }
    }

    /**
     * owner must hold an ApiFeature array here; any other object throws ClassCastException at the
     * cast.
     */
    public C_2 build()
    {
        D_2.a("execute parameter required", (o_2) this.target != null);
        return new C_2(this, (ApiFeature[]) this.owner, this.released, this.state);
    }

    /**
     * Drops the input whether it is handed out or queued and returns to state 0. The output pool
     * is left untouched.
     */
    @Override
    public void flush()
    {
        Checks.checkState(this.released ^ true);
        ((TextInputBuffer)target).clear();
        state=0;
    }

    /**
     * Posts the sheet's task on the sheet view's next animation frame, at most once while released
     * is true. Without a live view reference it returns before recording accuracy.
     */
    public void settle(int accuracy)
    {
        switch (mode)
        {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.owner;
                Reference reference = bottomSheetBehavior.U;
                if (reference == null || reference.get() == null)
                {
                    return;
                }

                // Stored before the released check, so repeated calls while a task is pending
                // still update state.
                this.state = accuracy;

                if (this.released)
                {
                    return;
                }

                View view = (View) bottomSheetBehavior.U.get();
                app.dispatch.TaskDispatcher settleTask = (app.dispatch.TaskDispatcher) this.target;
                WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                view.postOnAnimation(settleTask);
                this.released = true;
                return;
            // Covers mode 1 and every other non-zero mode, all of which treat owner as a
            // SideSheetBehavior.
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.owner;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 == null || reference2.get() == null)
                {
                    return;
                }

                this.state = accuracy;

                if (this.released)
                {
                    return;
                }

                View view2 = (View) sideSheetBehavior.p.get();
                ControlsHideTask hideTask = (ControlsHideTask) this.target;
                WeakHashMap weakHashMap2 = ViewCompatHelper.viewMap;
                view2.postOnAnimation(hideTask);
                this.released = true;
        }
    }

    /**
     * code and msg are added only when released is false. For example, false, 404 and "Not Found"
     * give {"success":false,"url":…,"code":404,"msg":"Not Found"}.
     */
    @Override
    public app.events.AdEventBuilder buildEvent() throws JSONException {
        JSONObject jSONObject=new JSONObject();
        jSONObject.put("success",this.released);
        jSONObject.put("url", (String) this.target);
        if (!this.released) {
            jSONObject.put("code",this.state);
            jSONObject.putOpt("msg", (String) this.owner);
        }
        app.events.AdEventBuilder eventBuilder=app.events.AdEventBuilder.create();
        eventBuilder.label = "track_link_result";
        eventBuilder.extra=jSONObject.toString();
        return eventBuilder;
    }

    /**
     * After this, every decoder method fails its state check. No buffers are freed here.
     */
    @Override
    public void release() {
        this.released = true;
    }

    /**
     * Only mode 4 gets any setup; other modes leave owner, target and state at their defaults.
     */
    public CompositeHandler(int mode)
    {
        this.mode = mode;

        switch (mode)
        {
            case 4:
                this.target = new TextInputBuffer(1);
                this.owner = new ArrayDeque();

                // Two output buffers are pooled; dequeueOutput returns null once the deque is
                // empty.
                for (int i = 0; i < 2; i++)
                {
                    ArrayDeque arrayDeque= (ArrayDeque) this.owner;
                    arrayDeque.addFirst(new TextOutputBuffer(this, 0));
                }

                this.state = 0;
                break;
        }
    }

    /**
     * Mode 1: the task built around this handler is stored in target for settle to post.
     */
    public CompositeHandler(SideSheetBehavior behavior)
    {
        this.mode = 1;
        this.owner= behavior;
        this.target= new ControlsHideTask(this, 7);
    }

    /**
     * Mode 0: the dispatcher built around this handler is stored in target for settle to post.
     */
    public CompositeHandler(BottomSheetBehavior behavior)
    {
        this.mode = 0;
        this.owner= behavior;
        this.target= new app.dispatch.TaskDispatcher(this, 5);
    }
}
