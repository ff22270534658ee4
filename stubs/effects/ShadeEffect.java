// Stand-in for the movie library's shade effect.
package effects;

public class ShadeEffect extends Effect {
}
