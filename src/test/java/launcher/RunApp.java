package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import testsupport.DeviceMediaStore;
import testsupport.DeviceMicrophone;

/**
 * The host's part of a run (not part of the app): starts the manifest's launcher activity as
 * Android would, runs the main looper, starts the activities and services the app asks for, hands
 * results back, and takes commands on standard input: tap, hold, swipe, type, enter, back, wait,
 * screen, quit (the README tells each). Its name matches no surefire test pattern, so `mvn test`
 * leaves it out; the README gives the run command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    /** A started activity, its intent and the activity that started it. */
    static class Entry {
        ActivityController<? extends Activity> controller;
        Intent intent;
        Activity caller;
    }

    private final List<Entry> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Application app;
    private int screens;
    private String lastToast;

    @Test
    public void run() throws Exception {
        // the host draws its windows each frame, as a device does, so view animations end through the view
        ShadowView.setUseRealDrawTraversals(true);
        app = RuntimeEnvironment.getApplication();
        // the person allows each permission that the manifest asks for, as the system's dialog would
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        DeviceMediaStore.install(DeviceMediaStore.folder(System.getProperty("gallery")));
        DeviceMicrophone.install();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        app.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        pump();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!stack.isEmpty() && (line = in.readLine()) != null) {
            String[] cmd = line.trim().split("\\s+", 3);
            try {
                if ("quit".equals(cmd[0])) {
                    break;
                } else if ("tap".equals(cmd[0]) || "hold".equals(cmd[0])) { // tap ID|TEXT|X,Y, hold ID|TEXT|X,Y MS
                    String target = line.trim().substring(4).trim();
                    long ms = 50;
                    if ("hold".equals(cmd[0])) {
                        ms = Long.parseLong(target.substring(target.lastIndexOf(' ') + 1));
                        target = target.substring(0, target.lastIndexOf(' ')).trim();
                    }
                    float[] at = new float[2];
                    View root = window(at);
                    if (target.matches("\\d+,\\d+")) { // a point of the saved screen, in pixels
                        String[] xy = target.split(",");
                        at[0] = Float.parseFloat(xy[0]) - at[0];
                        at[1] = Float.parseFloat(xy[1]) - at[1];
                    } else {
                        View view = find(target);
                        int[] inWindow = new int[2];
                        view.getLocationInWindow(inWindow);
                        root = view.getRootView();
                        at = new float[]{inWindow[0] + view.getWidth() / 2f, inWindow[1] + view.getHeight() / 2f};
                    }
                    touch(root, at[0], at[1], at[0], at[1], ms);
                } else if ("swipe".equals(cmd[0])) { // swipe X1,Y1 X2,Y2 [MS]
                    float[] at = new float[2];
                    View root = window(at);
                    String[] from = cmd[1].split(","), to = cmd[2].split("[,\\s]+");
                    touch(root, Float.parseFloat(from[0]) - at[0], Float.parseFloat(from[1]) - at[1],
                            Float.parseFloat(to[0]) - at[0], Float.parseFloat(to[1]) - at[1], to.length > 2 ? Long.parseLong(to[2]) : 300);
                } else if ("type".equals(cmd[0])) {
                    ((TextView) editor(find(cmd[1]))).setText(cmd.length > 2 ? cmd[2] : "");
                } else if ("enter".equals(cmd[0])) { // the keyboard's action key (search, send, ...)
                    TextView editor = (TextView) editor(find(cmd[1]));
                    editor.onEditorAction(editor.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                } else if ("back".equals(cmd[0])) { // the back key, pressed and released on the window on top
                    View root = window(new float[2]);
                    long now = SystemClock.uptimeMillis();
                    root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                    root.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                } else if ("wait".equals(cmd[0])) {
                    run(Long.parseLong(cmd[1]));
                } else if ("screen".equals(cmd[0])) {
                    screen();
                } else if (!cmd[0].isEmpty()) {
                    System.out.println("commands: tap ID|TEXT|X,Y | hold ID|TEXT|X,Y MS | swipe X1,Y1 X2,Y2 [MS] | type ID TEXT | enter ID | back | wait MS | screen | quit");
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            pump();
        }
        System.out.println(stack.isEmpty() ? "app finished" : "bye");
    }

    private Activity top() { return stack.get(stack.size() - 1).controller.get(); }

    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs(); // the newest one still showing
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    private View popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() ? p.getContentView().getRootView() : null;
    }

    /** Runs the looper and does what Android does with started and finished activities. */
    private void pump() throws Exception {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                String name = intent.getComponent().getClassName();
                if (!services.containsKey(name)) {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
                }
                services.get(name).withIntent(intent).startCommand(0, 1);
                changed = true;
            }
            if ((intent = shadowOf(app).getNextStartedActivity()) != null && intent.getComponent() == null) {
                // for another app (installer, browser): on a device that app would take it
                System.out.println("intent: " + intent.getAction() + " " + intent.getData() + " " + intent.getType());
                changed = true;
            } else if (intent != null) {
                Entry entry = new Entry();
                entry.intent = intent;
                entry.caller = stack.isEmpty() ? null : top();
                if (entry.caller != null) stack.get(stack.size() - 1).controller.pause();
                entry.controller = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                if (entry.caller != null) stack.get(stack.size() - 1).controller.stop();
                stack.add(entry);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                if (!entry.controller.get().isFinishing()) continue;
                boolean wasTop = i == stack.size() - 1;
                if (wasTop) entry.controller.pause();
                stack.remove(i);
                if (entry.caller != null && !entry.caller.isFinishing()) {
                    try {
                        shadowOf(entry.caller).receiveResult(entry.intent,
                                shadowOf(entry.controller.get()).getResultCode(), shadowOf(entry.controller.get()).getResultIntent());
                    } catch (RuntimeException notForResult) { // started without a request code
                    }
                }
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).controller.restart().resume();
                entry.controller.stop().destroy();
                changed = true;
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + (lastToast = toast));
    }

    private View find(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> layers = new ArrayList<>(); // the popup over the dialog over the activity
        if (popup() != null) layers.add(popup());
        if (dialog() != null) layers.add(dialog().getWindow().getDecorView());
        layers.add(top().getWindow().getDecorView());
        View view = null;
        for (int i = 0; id != 0 && view == null && i < layers.size(); i++) view = layers.get(i).findViewById(id);
        for (int i = 0; view == null && i < layers.size(); i++) { // else a shown text or content description, touched at its centre
            view = withText(layers.get(i), idName);
        }
        if (view == null) throw new IllegalArgumentException("no view " + idName);
        return view;
    }

    /** Runs the looper for that long, in real time, doing what Android does meanwhile. */
    private void run(long ms) throws Exception {
        for (long left = ms; left > 0; left -= 20) {
            Thread.sleep(Math.min(20, left));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, left)));
            pump();
        }
    }

    /** The window on top (popup, dialog, activity); at gets where screen() draws it. */
    private View window(float[] at) {
        View decor = top().getWindow().getDecorView();
        if (popup() != null) return popup(); // drawn at the top left
        if (dialog() == null) return decor;
        View dialogDecor = dialog().getWindow().getDecorView(); // drawn centred
        at[0] = (decor.getWidth() - dialogDecor.getWidth()) / 2f;
        at[1] = (decor.getHeight() - dialogDecor.getHeight()) / 2f;
        return dialogDecor;
    }

    /**
     * A finger put down at x1,y1 of the window, drawn to x2,y2 in ms while the looper runs, and
     * lifted: given to the window as the touch screen would.
     */
    private void touch(View root, float x1, float y1, float x2, float y2, long ms) throws Exception {
        long down = SystemClock.uptimeMillis();
        dispatch(root, down, MotionEvent.ACTION_DOWN, x1, y1);
        long steps = Math.max(1, ms / 20);
        for (long i = 1; i <= steps; i++) {
            run(ms / steps);
            if (x1 != x2 || y1 != y2) dispatch(root, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
        }
        dispatch(root, down, MotionEvent.ACTION_UP, x2, y2);
    }

    private static void dispatch(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** In an editor of several fields: the focused one, else the first. */
    private static View editor(View view) {
        if (view instanceof TextView) return view;
        if (view.findFocus() instanceof TextView) return view.findFocus();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = editor(((ViewGroup) view).getChildAt(i));
            if (found instanceof TextView) return found;
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (text.equals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void screen() throws Exception {
        System.out.println("activity: " + top().getClass().getName());
        View decor = top().getWindow().getDecorView();
        printTexts(decor);
        Dialog dialog = dialog();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (popup() != null) { // drawn at the top left
            System.out.println("popup: " + popup().getClass().getName());
            printTexts(popup());
            popup().draw(canvas);
        }
        if (dialog != null) { // drawn centred over the activity
            View dialogDecor = dialog.getWindow().getDecorView();
            System.out.println("dialog: " + dialog.getClass().getName());
            printTexts(dialogDecor);
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File file = new File(System.getProperty("screens", "target/screens"), "screen-" + (++screens) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getAbsolutePath());
    }

    private void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String name = "-";
            try {
                if (view.getId() != View.NO_ID) name = view.getResources().getResourceEntryName(view.getId());
            } catch (Exception noName) { // an id without a resource name
            }
            System.out.println("  [" + name + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
