// Stand-in for the movie library's light effect.
package effects;

public class LightEffect extends Effect {
}
