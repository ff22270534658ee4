// Stand-in for the movie library's tone effect.
package effects;

public class ToneEffect extends Effect {
}
