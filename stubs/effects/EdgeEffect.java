// Stand-in for the movie library's edge effect.
package effects;

public class EdgeEffect extends Effect {
}
