/*
 * Checks two rules of MutationGuardList for each listed mutator: it calls checkModifiable exactly
 * once, and when that check throws, the list is left as it was. Each case starts from a fresh list
 * holding a, b and c.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class MutationGuardListTest {
    /** A list whose check refuses every change once locked, counting the checks. */
    static class LockableList extends MutationGuardList<String> {
        boolean locked;
        int checks;

        LockableList() {
            super(4);
        }

        @Override
        public void checkModifiable() {
            checks++;
            if (locked) {
                throw new UnsupportedOperationException("locked");
            }
        }
    }

    /**
     * Every mutator here would alter [a, b, c] if it were allowed, e.g. retainAll([a]) drops b and
     * c, and removeRange(0, 2) drops a and b. An unchanged list therefore proves the check ran
     * before any change.
     */
    private static final List<Consumer<LockableList>> MUTATORS = Arrays.asList(
            list -> list.add("x"),
            list -> list.add(0, "x"),
            list -> list.addAll(Arrays.asList("x", "y")),
            list -> list.addAll(1, Arrays.asList("x", "y")),
            list -> list.remove(0),
            list -> list.remove("a"),
            list -> list.removeAll(Arrays.asList("a")),
            list -> list.retainAll(Arrays.asList("a")),
            list -> list.set(0, "x"),
            list -> list.removeRange(0, 2),
            LockableList::clear);

    private static LockableList filled() {
        LockableList list = new LockableList();
        list.addAll(Arrays.asList("a", "b", "c"));
        // Filling the list also passes through the check, so the count is reset to measure only
        // the mutator's own calls.
        list.checks = 0;
        return list;
    }

    @Test
    public void everyMutatorAsksTheCheckOnce() {
        for (Consumer<LockableList> mutator : MUTATORS) {
            LockableList list = filled();
            mutator.accept(list);
            // Exactly one call: a bulk change such as adding two elements checks once, not once
            // per element.
            assertEquals(1, list.checks);
        }
    }

    @Test
    public void aRefusingCheckLeavesContentsAndSizeUnchanged() {
        for (Consumer<LockableList> mutator : MUTATORS) {
            LockableList list = filled();
            list.locked = true;
            try {
                mutator.accept(list);
                fail("the check should have refused the change");
            } catch (UnsupportedOperationException expected) {
                assertEquals(Arrays.asList("a", "b", "c"), list);
            }
        }
    }
}
