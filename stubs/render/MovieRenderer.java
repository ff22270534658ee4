// Stand-in for the movie library's renderer: holds the effect drawn over the movie (no pixels are drawn here).
package render;

import effects.Effect;

public class MovieRenderer {
    public final Object effectLock = new Object();
    public Effect effect;
}
