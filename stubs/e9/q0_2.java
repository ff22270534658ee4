// Stand-in for the Realtime Database's ZombieEventManager: registrations recorded by key.
package e9;

import java.util.HashMap;
import java.util.List;

public class q0_2 {
    public static final q0_2 b = new q0_2();

    public final HashMap<f_2, List<f_2>> a = new HashMap<>();
}
