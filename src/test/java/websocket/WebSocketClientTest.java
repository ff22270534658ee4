/*
 * Feeds text frames and socket events straight into the client's handler tasks and records what
 * reaches the delegate. Each task is run at once on the test thread. A count frame joins the
 * frames after it into one JSON message. A failure followed by a close must mark the client closed
 * and report onClosed once.
 */
package websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import transport.SocketFailure;

@RunWith(RobolectricTestRunner.class)
public class WebSocketClientTest {
    private final List<String> messages = new ArrayList<>();
    private int closes;
    private final WebSocketClient client = new WebSocketClient(URI.create("ws://localhost:1/.ws"),
            new WebSocketClient.Delegate() {
                @Override
                public void onMessage(JSONObject message) {
                    messages.add(message.toString());
                }

                @Override
                public void onClosed(boolean wasOpened) {
                    closes++;
                }
            });

    private void receive(String... frames) {
        for (String frame : frames) {
            // A new task is run for each frame, in order, as the client would receive them.
            new ParseMessageTask(client.handler, frame).run();
        }
    }

    @Test
    public void countedFramesMakeOneMessage() {
        // A count of 3 makes the next three frames parts of one message, joined before parsing.
        receive("3", "{\"a\":", "1,\"b\"", ":2}");
        assertEquals(Arrays.asList("{\"a\":1,\"b\":2}"), messages);
    }

    @Test
    public void zeroAndNegativeCountsAreSwallowedAndShortTextIsOneFrame() {
        // Counts of 0 and -2 produce no message, and the short frame after them is parsed on its
        // own.
        receive("0", "-2", "{}");
        assertEquals(Arrays.asList("{}"), messages);
    }

    @Test
    public void eofFailureAndCloseCleanUpOnce() {
        new OnFailureTask(client.handler, new SocketFailure(new EOFException())).run();
        new OnClosedTask(client.handler).run();
        assertTrue(client.closed);
        assertEquals(1, closes);
    }
}
