// Stand-in for the movie library's effect base type.
package effects;

public abstract class Effect {
}
