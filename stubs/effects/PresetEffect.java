// Stand-in for the movie library's preset colour effect (presets 1 to 5).
package effects;

public class PresetEffect extends Effect {
    public final int preset;

    public PresetEffect(int preset) {
        this.preset = preset;
    }
}
