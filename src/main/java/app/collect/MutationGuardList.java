/*
 * Extends ArrayList so that each overridden add, addAll, set, remove, removeAll, retainAll,
 * removeRange and clear first calls the subclass's checkModifiable hook. Because the hook runs
 * before the ArrayList call, a hook that throws leaves the list's contents unchanged.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collection;

public abstract class MutationGuardList<E> extends ArrayList<E> {
    /**
     * This is the only constructor, so every subclass passes a capacity through, and ArrayList
     * throws IllegalArgumentException when that capacity is negative.
     */
    public MutationGuardList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public void add(int index, E element) {
        checkModifiable();
        super.add(index, element);
    }

    @Override
    public boolean add(E e) {
        checkModifiable();
        return super.add(e);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        checkModifiable();
        return super.addAll(index, c);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        checkModifiable();
        return super.addAll(c);
    }

    // Invoked before each modification of the list.
    public abstract void checkModifiable();

    @Override
    public void clear() {
        checkModifiable();
        super.clear();
    }

    @Override
    public E remove(int index) {
        checkModifiable();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        checkModifiable();
        return super.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        checkModifiable();
        return super.removeAll(c);
    }

    /**
     * Widens ArrayList's protected removeRange to public, so callers outside the class can drop a
     * span directly, still behind the hook; for example, fromIndex 1 and toIndex 3 removes two
     * elements.
     */
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        checkModifiable();
        super.removeRange(fromIndex, toIndex);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        checkModifiable();
        return super.retainAll(c);
    }

    @Override
    public E set(int index, E element) {
        checkModifiable();
        return super.set(index, element);
    }
}
