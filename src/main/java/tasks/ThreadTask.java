package tasks;

import java.util.ArrayList;

import app.tasks2.DispatchTask;

import weldero.io.irecorder.service.FloatingControlService;

/**
 * Kind 7: opens the floating menu beside the bubble once the blur cover is up, then re-centres it on
 * the bubble when it has been measured (DispatchTask 10, which also shows the first view of the list).
 */
public final class ThreadTask implements Runnable {

    public final Object target;
    public final int kind;
    public final Object payload;

    public ThreadTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 7) {
            FloatingControlService service = (FloatingControlService) target;
            service.openMenu();
            service.panelView.post(new DispatchTask(service, 10, (ArrayList) payload));
        }
    }
}
