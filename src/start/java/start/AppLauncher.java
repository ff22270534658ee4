/*
 * Runs one loop that alternates settle and step. Each host event (a permission request, a started
 * activity or a finished one) counts as activity. Once no event has come for over two seconds, the
 * current screen is printed if it has not been already, and the next requested tap is made. The
 * run ends at the deadline, when the activity stack empties, or when the screen is quiet and no
 * taps remain. The stack, the last answered request, the screen counter and the shown flag are
 * shared by all these methods.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import dbserver.DatabaseServer;

/**
 * The start: plays the Android host's part under Robolectric. It starts the database stand-in,
 * launches the manifest's launcher activity, follows every activity the app starts (returning
 * results to the caller), grants runtime permissions as a user tapping Allow would, and after each
 * screen prints its name, visible texts and buttons and writes a PNG of it into target/.
 * Options (system properties): start.seconds (time limit, default 60), start.clicks (view id names
 * or texts to tap in turn, "list@N" for a list's item N, e.g. "btnCreateVideo,@0,Apply"), start.pictures (image files to place in the device's
 * Pictures folder first).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * A started intent with this action stands for the system permission dialog. step answers the
     * recorded request instead and never opens this intent.
     */
    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The top of the deque (peek, push, pop) is the activity on screen, and the launcher activity
     * sits at the bottom.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * Numbers the screens, both in the printed header and in the PNG file names.
     */
    private int screens = 0;
    /**
     * The shadow keeps reporting the most recent request, so comparing by identity grants each
     * request only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Set once the current state is printed. Any event or tap clears it, so a quiet screen is
     * printed once before the next tap.
     */
    private boolean shownSinceChange;

    @Test
    public void start() throws Exception {
        // With -Dstart.seconds=90 the deadline is 90 000 ms from now; without the property it is
        // 60 000 ms.
        long deadline = System.currentTimeMillis() + Long.getLong("start.seconds", 60) * 1000;
        // The chosen port is published as "database.port" before any activity is opened.
        DatabaseServer server = DatabaseServer.start(0);
        System.setProperty("database.port", String.valueOf(server.getPort()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Files.copy does not overwrite, so two pictures with the same file name make the second
        // copy throw.
        for (String path : split(System.getProperty("start.pictures", ""))) {
            File source = new File(path);
            Files.copy(source.toPath(), new File(pictures, source.getName()).toPath());
        }
        // split drops blank items, so "btnCreateVideo,,Apply" queues two taps.
        Deque<String> clicks = new ArrayDeque<>(split(System.getProperty("start.clicks", "")));
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        long quietSince = System.currentTimeMillis();
        // An empty stack means the last activity finished and was popped, so nothing is left to
        // drive.
        while (System.currentTimeMillis() < deadline && !stack.isEmpty()) {
            settle();
            if (step()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 2000) {
                if (!shownSinceChange) {
                    show(stack.peek());
                }
                // The screen has just been printed, so running out of taps ends the run with the
                // final state recorded.
                if (clicks.isEmpty()) {
                    break;
                }
                click(clicks.poll());
                shownSinceChange = false;
                quietSince = System.currentTimeMillis();
            }
        }
        server.stop();
    }

    /** Handles one event of the host: a permission request, a started activity or a finished one. */
    private boolean step() throws Exception {
        Activity current = stack.peek();
        // Finished activities below the top are dropped quietly. A finished top is left for the
        // branch further down, which passes its result to the caller.
        stack.removeIf(activity -> activity != current && activity.isFinishing());
        ShadowActivity shadow = shadowOf(current);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shownSinceChange = false;
            // Granting at application level makes later permission checks see the permissions as
            // held.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            System.out.println("host: granted " + Arrays.toString(request.requestedPermissions));
            // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // permission is reported as granted.
            int[] results = new int[request.requestedPermissions.length];
            current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            return true;
        }
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent is handled in exactly one step.
        Intent next = shadowOf(app).getNextStartedActivity();
        // This is checked before the general branch, so the permission intent is neither opened
        // nor reported as having no activity.
        if (next != null && PERMISSION_REQUEST.equals(next.getAction())) {
            return true; // the system's permission dialog, answered above
        }
        if (next != null) {
            // Implicit intents without a component, such as a share, are only logged, because this
            // host launches app activities by class.
            if (next.getComponent() == null) {
                System.out.println("host: no activity here for " + next);
            } else {
                open(next);
            }
            return true;
        }
        if (current.isFinishing()) {
            shownSinceChange = false;
            stack.pop();
            System.out.println("host: " + current.getClass().getSimpleName() + " finished");
            Activity caller = stack.peek();
            // A result goes back only if the caller has a pending start-for-result, which this
            // call consumes. An empty stack gives no caller, and the main loop then ends.
            ShadowActivity.IntentForResult forResult = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
            if (forResult != null) {
                shadowOf(caller).receiveResult(forResult.intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            return true;
        }
        return false;
    }

    private void open(Intent intent) throws Exception {
        // Needs an explicit component naming a class on the classpath; otherwise Class.forName
        // throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // With CLEAR_TOP and an existing instance, everything above it and that instance itself
        // are popped, and then a new instance is pushed. For example, Main, Selected, Movie (top)
        // becomes a fresh Main alone.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(a -> a.getClass() == type)) {
            while (stack.pop().getClass() != type) {
                // the activities above the one that is cleared to the top finish with it
            }
        }
        System.out.println("host: starting " + type.getSimpleName());
        // setup drives the new activity through create, start and resume so its views exist.
        stack.push(Robolectric.buildActivity(type, intent).setup().get());
        settle();
        // A newly opened activity is printed at once, without waiting for quiet.
        show(stack.peek());
    }

    /** Presses "back", or taps a view named by its id, by its visible text, or the item "list@N" of a list ("@N": the first list). */
    private void click(String step) {
        if (step.equals("back")) {
            System.out.println("user: presses back");
            stack.peek().onBackPressed();
            return;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog covers the activity, so its views are searched instead.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : stack.peek().getWindow().getDecorView();
        // "photos@2" gives the name "photos", and "@0" gives an empty name, meaning the first list
        // on screen.
        String name = step.contains("@") ? step.substring(0, step.indexOf('@')) : step;
        // An unknown id name makes getIdentifier return 0, and the label search below then takes
        // over.
        View view = name.isEmpty() ? find(root, null) : root.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
        if (view == null) {
            // So a view can be named by its id or by its visible text, matched without regard to
            // case.
            view = find(root, name);
        }
        System.out.println("user: taps " + step + (view == null ? " (not on screen)" : ""));
        if (view == null) {
            return;
        }
        if (step.contains("@")) {
            // The text after '@' must be an integer; anything else throws NumberFormatException.
            int position = Integer.parseInt(step.substring(step.indexOf('@') + 1));
            if (view instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view;
                // getChildAt counts the rows now laid out, so the child index and the adapter
                // position agree only while the first row is at index 0.
                list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
            } else {
                RecyclerView list = (RecyclerView) view;
                list.scrollToPosition(position);
                // Idling lets the scroll lay out and bind the row; before that,
                // findViewHolderForAdapterPosition returns null for it.
                shadowOf(Looper.getMainLooper()).idle();
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
            }
        } else {
            view.performClick();
        }
    }

    /** The first shown view with this text, or with no text given, the first shown list. */
    private View find(View view, String text) {
        // A hidden view hides its whole subtree, so nothing inside it can match.
        if (!view.isShown()) {
            return null;
        }
        if (text == null ? view instanceof AdapterView || view instanceof RecyclerView
                : view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so the topmost and leftmost match in the layout tree
            // wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main thread's work and gives background threads time to answer. */
    private void settle() throws InterruptedException {
        // Each round advances the main looper by 100 ms and also sleeps 100 ms of real time, so
        // other threads get about half a second to post their replies.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private void show(Activity activity) throws Exception {
        shownSinceChange = true;
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + (++screens) + ": " + name + " ==");
        View root = activity.getWindow().getDecorView();
        List<String> lines = new ArrayList<>();
        describe(root, lines);
        // Dialog texts follow a "dialog:" marker, after the activity's own texts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("dialog:");
            describe(dialog.getWindow().getDecorView(), lines);
        }
        // The latest toast is never cleared here, so it is listed again on later screens until
        // another toast appears.
        if (ShadowToast.getTextOfLatestToast() != null) {
            lines.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (String line : lines) {
            System.out.println("  " + line);
        }
        // A view that has not been laid out has zero size, and creating a bitmap of that size
        // would throw, so no picture is taken.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // For example, the third screen of MainActivity becomes
            // target/screen-3-MainActivity.png. FileOutputStream does not create the target
            // directory, so it must already exist.
            File png = new File("target", "screen-" + screens + "-" + name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + png.getPath() + ")");
        }
    }

    private void describe(View view, List<String> lines) {
        if (!view.isShown()) {
            return;
        }
        // Only app resource ids, whose top byte is 0x7f (e.g. 0x7f0a0123 >>> 24 = 0x7f), are
        // named. Framework ids such as 0x01020002 give 1, and generated ids are skipped.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : null;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Clickable views that have an app id but no text, such as image buttons, are listed
            // below by their id in brackets.
            lines.add((view instanceof Button || view.isClickable() ? "button: " : "text: ") + ((TextView) view).getText());
        } else if (view.isClickable() && id != null) {
            lines.add("button: [" + id + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), lines);
            }
        }
    }

    /**
     * Splits on commas and trims each item, so " a, ,b " gives [a, b] and an empty string gives an
     * empty list.
     */
    private static List<String> split(String list) {
        List<String> items = new ArrayList<>();
        for (String item : list.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
