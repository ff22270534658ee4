package callback;

/**
 * Marks the callback the tune tab adapter keeps; the tune pages cast it back to reach the editor.
 */
public interface TuneCallback {
}
